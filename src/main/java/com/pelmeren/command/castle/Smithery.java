/*
 * Castle command that hides the castle menu and then shows the smithery window, so that window
 * takes the menu's place.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Smithery extends CommandBase{
	public Smithery(){
		text = Main.getString("smithery");
		id = 0;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.SMITHERY);
	}
}
