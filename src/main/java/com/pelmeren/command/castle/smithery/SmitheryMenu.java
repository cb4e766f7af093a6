/*
 * Smithery menu offering compose, stock view and return to castle. Cancel hides the
 * compose-selection window and then runs the return-to-castle command as if it had been chosen.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class SmitheryMenu extends CommandList {
	public SmitheryMenu(){
		commandKey = COMMAND_KEY.SMITHERY;
	}

	@Override
	public void init() {
		add(new Compose());
		add(new ViewStock());
		add(new ReturnCastle());
	}
	@Override
	public void keyCancel() {
		MainWindow.hideWindow(COMMAND_KEY.SelectCompose);
		new ReturnCastle().execute();
	}
}
