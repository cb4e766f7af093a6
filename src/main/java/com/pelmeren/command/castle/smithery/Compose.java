/*
 * Menu command that leaves the smithery window and opens the compose-selection window, hiding the
 * first before showing the second.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Compose extends CommandBase {
	public Compose() {
		text = Main.getString("command_compose_item");
		id = 0;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.SMITHERY);
		MainWindow.showWindow(COMMAND_KEY.SelectCompose);
	}
}
