/*
 * Castle command that sends the current party into the maze. It refuses with a message when MParty
 * reports no party or when every member is dead. Otherwise it gives the party a fresh number from
 * AllMember, resets its location to the start position, and switches to the maze view.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class InMaze extends CommandBase{
	public InMaze(){
		text = Main.getString("maze");
		id = 6;
	}
	public void execute(){
		if(MParty.Extinct()){
			MessageBox.ShowRes("formed_party");
		}else if(MParty.getParty().isAllDead()){
			MessageBox.ShowRes("not_maze");
		}else{
			MainWindow.hideWindow(COMMAND_KEY.CASTLE);
			int intNewNo = AllMember.getNewPartyNo();
			PlayerParty newParty = MParty.getParty();
			newParty.setPartyNo(intNewNo);
			newParty.locate.SetStartPosition();
			MParty.SetParty(newParty);
			MessageBox.ShowRes("entering");
			MainView.setMaze();
		}
	}
}
