/*
 * Level 4 trap that picks one random living party member, not the trigger p. It kills that member
 * if isExeTrap is true, then checks the whole party for death.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class DeathWord extends Trap {
	public DeathWord(){
		trapLV = 4;
	}

	@Override
	public String getJpName() {
		return Main.getString("Death_word");
	}

	@Override
	public void execute(Player p) {
		Player randomLivePlayer = MParty.getParty().getRandomLivePlayer();
		if(randomLivePlayer.isExeTrap()){
			MessageBox.Show(randomLivePlayer.getName() + Main.getString("was_daid"));
			randomLivePlayer.setDead();
		}
		// Runs even when the chosen member was spared.
		if(MParty.getParty().isAllDead())MParty.getParty().setAllDead();
	}
	
}
