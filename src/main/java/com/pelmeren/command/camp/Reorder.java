/*
 * Camp command that opens the reorder window through its static entry point.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;

public class Reorder extends CommandBase{
	public Reorder(){
		text = Main.getString("reorder");
		id = 2;
	}
	public void execute(){
		com.pelmeren.window.Reorder.showReorder();
	}
}
