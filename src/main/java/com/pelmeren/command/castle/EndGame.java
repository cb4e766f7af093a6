/*
 * Castle command that ends the game through Main.End, but only after the player confirms the
 * prompt.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.YesNoBox;

public class EndGame extends CommandBase{
	public EndGame(){
		text = Main.getString("leave_game");
		id = 10;
	}
	public void execute(){
		if(YesNoBox.Show(Main.getString("want_you_leave"))){
			Main.End();
		}
	}
}
