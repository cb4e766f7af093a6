/*
 * Temple command that brings a dead character back from the maze to the castle. The fee is 1000
 * gold per floor of the body's location.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
* <b>解説：</b>祖遺体回収
*/
public class WithdrawDeadParty extends CommandBase {
	public WithdrawDeadParty(){
		text = Main.getString("dead_collected");
		id = 1;
	}
	@Override
	public void execute() {
		PlayerParty pt = AllMember.getInMazeDeadParty();
		if(pt.size()>0){
			ArrayList<String> newList = pt.getInMazeDeadListString();
			int intCharaIndex = SelectBox.show(newList);
			if(-1 < intCharaIndex){
				Player p = pt.get(intCharaIndex);
				// Example: a body on floor 3 costs 3000 gold, while a body on floor 0 costs
				// nothing.
				final int intCost = p.getLocate().floor * 1000;
				if(Gold.hasGold(intCost)){
					// PartyPos 0 and PartyNo -1 take the character out of its party before its
					// location is set to the castle. The gold is deducted only after the message
					// is shown.
					p.PartyPos=0;
					p.PartyNo=-1;
					p.getLocate().SetCastle();
					MessageBox.Show(p.getName() + Main.getString("was_collected"));
					Gold.addGold(-intCost);
				}else{
					MessageBox.ShowRes("no_money");
				}
			}
		}else{
			MessageBox.ShowRes("no_one");
		}
	}
}
