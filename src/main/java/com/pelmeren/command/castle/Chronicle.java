/*
 * Castle command that hides the castle menu and then shows the chronicle window in its place.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Chronicle extends CommandBase{
	public Chronicle(){
		text = Main.getString("chronicle");
		id = 20;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.Chronicle);
	}
}
