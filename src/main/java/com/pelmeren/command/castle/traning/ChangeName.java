/*
 * Renames any registered character, unless its PartyPos and PartyNo are both -2. In that case a
 * message refuses the change.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
* <b>解説：</b>名前を変更
*/
public class ChangeName extends CommandBase {
	public ChangeName(){
		text = Main.getString("change_name");
		id = 0;
	}
	@Override
	public void execute() {
		// An empty roster stops here before the selection window opens. Cancelling the selection
		// returns null, which does nothing.
		if(AllMember.getInctance().size()==0){
			MessageBox.ShowRes("no_one");
		}else{
			Player p = SelectParty.selectAll();
			if( p != null ){
				boolean canNotChangeName =
					p.PartyPos == -2 &
					p.PartyNo  == -2;
				if(canNotChangeName){
					MessageBox.ShowRes("expeditionary_not_change_name");
				}else{
					Main.changeCharaName(p);
				}
			}
		}
	}
}
