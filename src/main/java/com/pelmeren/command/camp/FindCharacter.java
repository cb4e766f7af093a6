/*
 * Camp command that lets the current party take in a character found in the maze. It refuses when
 * the party is full. Otherwise it searches all members using the party's location and number, asks
 * the player to pick one of the results, and moves the picked character into the current party.
 */
package com.pelmeren.command.camp;

import android.util.Log;

import com.pelmeren.Main;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class FindCharacter extends CommandBase{
	public FindCharacter(){
		text = Main.getString("inspect_member");
		id = 3;
	}
	public void execute(){
		if(MParty.getParty().IsFull()){
			MessageBox.ShowRes("can_not_more_party");
		}else{
			
			Log.e("debug", "find");
			AllMember.debugLog();
			PlayerParty pt = AllMember.findMazeParty(MParty.getParty().locate,MParty.getParty().getPartyNo());
			// An empty search ends with a message, so the selection step runs only when at least
			// one candidate exists.
			if(pt.size() == 0){
				MessageBox.ShowRes("not_find_anyone");
			}else{
				MessageBox.ShowRes("was_found");
				SelectParty.getInstance().setParty(pt);
				Player p = SelectParty.getInstance().selectPlayer();
				if(p != null){
					// The old party is looked up and both numbers are read before addParty runs,
					// so the size test still sees the party the character is leaving.
					PlayerParty ptLot = AllMember.getParty(p.PartyNo);
					int oldNo =p.PartyNo;
					int newNo= MParty.getParty().getPartyNo();
					// the last member of the old party brings its materials along
					if(ptLot.size() == 1){
						PartyMaterialStockList.getInstance().unionStock(oldNo, newNo);
					}
					MParty.getParty().addParty(p);
					MParty.getParty().orderSort();
				}
			}
		}
	}
}
