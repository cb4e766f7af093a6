/*
 * Back command that hides only the camp window, found by its command key.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Close extends CommandBase {
	public Close(){
		text = Main.getString("back");
		this.id = 5;
	}
	
	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.Camp);
	}
}
