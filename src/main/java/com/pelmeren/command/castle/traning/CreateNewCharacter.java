/*
 * Menu command that hands control to the main program to start character creation.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;

public class CreateNewCharacter extends CommandBase {
	public CreateNewCharacter(){
		text = Main.getString("create_character");
		id = 0;
	}
	@Override
	public void execute(){
		Main.StartCreateChara();
	}
}
