/*
 * Level 4 trap that picks one random living party member and drains one level from it. No party
 * death check follows.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class EnegyDrain extends Trap {
	public EnegyDrain(){
		trapLV = 4;
	}

	@Override
	public String getJpName() {
		return Main.getString("Enagy_drain");
	}

	@Override
	public void execute(Player p) {
		Player randomLivePlayer = MParty.getParty().getRandomLivePlayer();
		// Players at level 1 are skipped, so a level 2 player is the lowest one drained. The same
		// 1 goes to the message and to DrinLV.
		if(randomLivePlayer.isExeTrap() && 1 < randomLivePlayer.getLV()){
			MessageBox.Show(randomLivePlayer.getName() + Main.getString("lv_drain",1));			
			randomLivePlayer.DrinLV(1);
		}
	}
	
}
