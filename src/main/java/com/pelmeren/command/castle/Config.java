/*
 * Castle command that replaces the castle menu with the configuration window, hiding one before
 * showing the other.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Config extends CommandBase{
	public Config(){
		text = Main.getString("config");
		id = 9;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.CONFIG);
	}
}
