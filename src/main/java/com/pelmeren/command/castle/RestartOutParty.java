/*
 * Castle command that resumes a party left in the maze. After the player picks a character in the
 * maze, the current party sends its members to the pub and takes the chosen character's party
 * number. It then gathers every character with that number, moves to the chosen character's
 * location, and switches to the maze view.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class RestartOutParty extends CommandBase{
	public RestartOutParty(){
		text = Main.getString("restart");
		id = 1;
	}
	public void execute(){
		PlayerParty mazeParty = AllMember.getInMazeParty();
		if(mazeParty.size() == 0){
			MessageBox.ShowRes("maze_not_nobody");
		}else{
			Player p =  SelectParty.selectInMaze();
			if(p != null){
				
				// A party whose members are all dead cannot be resumed; the player is told it was
				// wiped out instead.
				if(!AllMember.isPartyAllDead(p.PartyNo)){
					
					PlayerParty newParty = MParty.getParty();
					newParty.goPubAllMember();
					
					// rebuild the party from every member sharing the chosen party number
					newParty.setPartyNo(p.PartyNo);
					for(Player c :AllMember.getInctance()){
						if(p.PartyNo == c.PartyNo){
							newParty.addParty(c);
						}
					}
					
					Locate l = p.getLocate();
					newParty.setLocate(l);
					
					newParty.orderSort();
					MainWindow.hideWindow(COMMAND_KEY.CASTLE);
					
					MainView.setMaze();
				}else{
					MessageBox.ShowRes("wiped_out");
				}
			}
		}
	}
}
