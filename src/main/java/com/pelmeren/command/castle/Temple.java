/*
 * Castle command that swaps the castle menu for the temple window, hiding the menu before showing
 * the temple.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Temple extends CommandBase{
	public Temple(){
		text = Main.getString("temple");
		id = 3;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.TEMPLE);
	}
}
