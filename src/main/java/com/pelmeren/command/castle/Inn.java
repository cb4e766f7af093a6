/*
 * Castle command that swaps the castle menu for the inn window, hiding the menu before showing the
 * inn.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Inn extends CommandBase{
	public Inn(){
		text = Main.getString("inn");
		id = 2;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.INN);
	}
}
