/*
 * Training command that changes a standby character's class. The player picks a character, and one
 * with PartyPos and PartyNo both -2 is refused. The player then picks from the classes offered for
 * that character, choosing the current class is refused, and a yes/no confirmation applies the
 * change.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.JobList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

/**
 * <b>解説：</b>転職所で転職
 */
public class ChangeClass extends CommandBase {

	public ChangeClass() {
		text = Main.getString("change_class");
		id = 0;
	}

	@Override
	public void execute() {
		PlayerParty pt = AllMember.getStanbyParty();
		if(pt.size()!=0){
			ArrayList<String> newList = new ArrayList<String>();
			for(ICharacter p : pt){
				newList.add(p.getName());
			}
			int intIndex = SelectBox.show(newList);
			if(-1 < intIndex){
				Player p = pt.get(intIndex);
				// The non-short-circuit & still yields true only when both fields are -2.
				boolean canNotChange =
					p.PartyPos == -2 &
					p.PartyNo  == -2;
				if(canNotChange){
					MessageBox.ShowRes("expeditionary_not_change_class");
					return;
				}
				newList = new ArrayList<String>();
				ArrayList<String> newJobList = JobList.getChangeClassArray(p);
				// An empty class list ends the command before a second selection box opens.
				if(newJobList.size() ==0){
					MessageBox.ShowRes("change_class_not_found");
					return;
				}
				int intJobIndex = SelectBox.show(newJobList);
				// -1 from the selection box means the player backed out, so nothing changes.
				if(-1 != intJobIndex){
					String strNewJob = newJobList.get(intJobIndex);
					// Matching by name means re-selecting the character's current class only shows
					// a message.
					if(strNewJob.equals(p.getJob().getName())){
						MessageBox.ShowRes("change_class_same");
						return;
					}
					if(-1 < intJobIndex){
						if(YesNoBox.Show(strNewJob+Main.getString("change_class_ok"))){
							p.changeClass(newJobList.get(intJobIndex));
							MessageBox.Show(strNewJob+Main.getString("changed"));
						}
					}
				}
			}
		}else{
			MessageBox.ShowRes("no_one");
		}
	}
}
