package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

/**
 * The last entry of the castle's sub-menus: closes the menu that has the focus and shows the castle.
 */
public class ReturnCastle extends CommandBase {
	public ReturnCastle() {
		text = Main.getString("back");
		id = 99;
	}

	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}
}
