/*
 * Menu command whose label comes from the command_show_stock_item string and whose id is 2.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;

public class ShowStockItem extends CommandBase {
	public ShowStockItem() {
		text = Main.getString("command_show_stock_item");
		id = 2;
	}
	public void execute() {
	}

}
