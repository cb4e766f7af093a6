/*
 * Camp command that asks for a party member and opens that member's status screen. The main window
 * is redrawn afterwards whether or not a member was chosen.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase{
	public Inspect(){
		text = Main.getString("inspect");
		id = 1;
	}
	public void execute(){
		Player p = PartyWindow.selectParty();
		if(p != null){
			StateMenu.ShowStateCamp(p);
		}
		MainWindow.getInstance().draw();
	}
}
