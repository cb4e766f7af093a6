/*
 * Pub entry id 2: closes the window that has the focus and shows the window registered under the
 * LunchMenu key.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

/**
 * Opens the lunch menu over the pub.
 */
public class Lunch extends CommandBase {
	public Lunch() {
		text = Main.getString("lunch");
		id = 2;
	}

	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.LunchMenu);
	}
}
