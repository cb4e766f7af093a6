/*
 * Deletes a character from the roster after a yes/no confirmation, refusing one whose PartyPos and
 * PartyNo are both -2.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

public class Delete extends CommandBase {
	public Delete(){
		text = Main.getString("delete_character");
		id = 0;
	}
	@Override
	public void execute() {
		// Only the standby party's size decides whether selection opens, but the pick itself comes
		// from the full list through selectAll.
		PlayerParty pt = AllMember.getStanbyParty();
		if(pt.size()==0){
			MessageBox.ShowRes("no_one");
		}else{
			Player p = SelectParty.selectAll();
			if(p != null){
				boolean partyMember =
					p.PartyPos == -2 &
					p.PartyNo  == -2;
				if(partyMember){
					MessageBox.ShowRes("expeditionary_not_deleted");
				}else{
					// Declining leaves the roster untouched. The name is read again after removal
					// for the message.
					if(true == YesNoBox.Show(p.getName()+Main.getString("delete_ok"))){
						AllMember.getInctance().RemoveMember(p);
						MessageBox.Show(p.getName()+Main.getString("deleted"));
					}
				}
			}
		}
	}
}
