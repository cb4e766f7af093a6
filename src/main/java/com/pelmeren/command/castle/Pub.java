/*
 * Castle command that hides the castle menu and shows the window registered under the PUP key.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Pub extends CommandBase{
	public Pub(){
		text = Main.getString("pub");
		id = 0;
	}
	public void execute(){
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.PUP);
	}
}
