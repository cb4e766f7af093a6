/*
 * Menu command whose label comes from the command_compose_item string and whose id is 1.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;

public class ComposeItem extends CommandBase {
	public ComposeItem() {
		text = Main.getString("command_compose_item");
		id = 1;
	}
	public void execute() {
	}

}
