/*
 * Castle command that swaps the castle menu for the training window, hiding the menu before
 * showing it.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Traning extends CommandBase{
	public Traning(){
		text = Main.getString("training");
		id = 4;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.TRANING);
	}
}
