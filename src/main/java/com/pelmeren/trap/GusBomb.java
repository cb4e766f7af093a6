/*
 * Level 1 trap that applies the playerexecute GusBomb effect to the party through ExecuteAll. It
 * runs no all-dead check afterwards.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

public class GusBomb extends Trap {
	
	public GusBomb(){
		trapLV = 1;
	}
	
	@Override
	public void execute(Player player) {
		MParty.getParty().ExecuteAll(new com.pelmeren.character.playerexecute.GusBomb());
	}

	@Override
	public String getJpName() {
		return Main.getString("Gas_bomb");
	}
}
