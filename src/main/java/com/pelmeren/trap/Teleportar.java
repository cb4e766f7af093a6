/*
 * Level 3 trap that relocates the whole party through locate.Teleporter, then calls isInStone. The
 * trigger p is ignored.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

public class Teleportar extends Trap {
	
	public Teleportar(){
		trapLV = 3;
	}
	
	@Override
	public String getJpName() {
		return Main.getString("Teleporter");
	}
	
	@Override
	public void execute(Player p) {
		MParty.getParty().locate.Teleporter();
		MParty.getParty().isInStone();
	}
	
}
