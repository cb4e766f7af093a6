/*
 * Level 1 trap that applies the playerexecute ExplodingBox effect to every member through
 * ExecuteAll, then runs the all-dead check. The class name is fully qualified because it matches
 * this one.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

public class ExplodingBox extends Trap {
	
	public ExplodingBox(){
		trapLV = 1;
	}
	
	@Override
	public String getJpName() {
		return Main.getString("Explodine_box");
	}
	
	@Override
	public void execute(Player p) {
		MParty.getParty().ExecuteAll(new com.pelmeren.character.playerexecute.ExplodingBox());
		if(MParty.getParty().isAllDead())MParty.getParty().setAllDead();
	}
	
}
