/*
 * Castle command that hides the castle menu and shows the window registered under the Independent
 * key.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Independent extends CommandBase{
	public Independent(){
		text = Main.getString("expedition");
		id = 8;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.Independent);
	}
}
