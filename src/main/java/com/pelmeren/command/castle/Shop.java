/*
 * Castle command that hides the open window, using the no-argument form, and then shows the shop
 * window.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class Shop extends CommandBase{
	public Shop(){
		text = Main.getString("shop");
		id = 1;
	}
	public void execute(){
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
