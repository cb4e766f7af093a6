/*
 * Castle command that opens the status screen for a member chosen from the party window, then
 * shows the window under the SHOP key.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase{
	public Inspect(){
		text = Main.getString("inspect");
		id = 80;
	}
	public void execute(){
		StateMenu.ShowStateInPub(PartyWindow.selectParty());
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
