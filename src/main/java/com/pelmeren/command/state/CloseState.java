/*
 * Back command for the state menu; it calls StateMenu's static close method.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;

public class CloseState extends CommandBase {
	public CloseState(){
		text = Main.getString("back");
		this.id = 9;
	}
	
	@Override
	public void execute() {
		StateMenu.close();
	}
}
