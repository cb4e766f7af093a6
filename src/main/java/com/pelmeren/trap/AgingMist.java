/*
 * Level 2 trap that walks the whole party, not only the triggering player p. For each member whose
 * isExeTrap is true, it shows a message and then calls addAge.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class AgingMist extends Trap {
	public AgingMist(){
		trapLV = 2;
	}

	@Override
	public String getJpName() {
		return Main.getString("aging_mist");
	}

	@Override
	public void execute(Player p) {
		for(Player pp : MParty.getParty()){
			// Members failing isExeTrap are skipped without any message.
			if(pp.isExeTrap()){
				MessageBox.Show(pp.getName() + Main.getString("aging_mist_message"));
				pp.addAge();
			}
		}		
	}

}
