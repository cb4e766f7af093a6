/*
 * Opens the detailed state view for a chosen character, unless the roster is empty or the
 * character's PartyPos and PartyNo are both -2.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
* <b>解説：</b>プレイヤー情報を表示
*/
public class Inspect extends CommandBase {
	public Inspect(){
		text = Main.getString("inspect_character");
		id = 80;
	}
	@Override
	public void execute() {
		if(AllMember.getInctance().size()==0){
			MessageBox.ShowRes("no_one");
		}else{
			Player p = SelectParty.selectAll();
			// A cancelled selection returns null, which ends the command without a message.
			if( p != null){
				boolean isExpeditionary = 
					p.PartyPos == -2 &
					p.PartyNo  == -2;
				if(isExpeditionary ){
					MessageBox.ShowRes("expeditionary_not_inspect_character");
				}else{
					// キャラクターの詳細状態表示フェーズへ移行
					StateMenu.ShowStateInTraning(p);
				}
			}
		}
	}
}
