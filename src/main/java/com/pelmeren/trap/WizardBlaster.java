/*
 * Level 2 trap that applies the playerexecute WizardBlaster effect to all members, then runs the
 * all-dead check.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

public class WizardBlaster extends Trap {
	public WizardBlaster(){
		trapLV = 2;
	}

	@Override
	public String getJpName() {
		return Main.getString("Wizard_blaster");
	}

	@Override
	public void execute(Player p) {
		MParty.getParty().ExecuteAll(new com.pelmeren.character.playerexecute.WizardBlaster());
		if(MParty.getParty().isAllDead())MParty.getParty().setAllDead();
	}
}
