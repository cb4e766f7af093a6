package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.YesNoBox;

public class EndGame extends CommandBase{
	public EndGame(){
		text = Main.___3("leave_game");
		id = 10;
	}
	/**
	 * The game ends only after the player confirms.
	 */
	public void execute(){
		if(YesNoBox.Show(Main.___3("want_you_leave"))){
			Main.End();
		}
	}
}
