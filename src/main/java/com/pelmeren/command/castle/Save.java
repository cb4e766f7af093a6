/*
 * Castle command that saves game data after confirmation. Unlike the camp save, it copies no party
 * location first.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase{
	public Save(){
		text = Main.getString("save");
		id = 7;
	}
	public void execute(){
		if(YesNoBox.Show(Main.getString("want_you_save"))){
			Main.saveData();
			MessageBox.ShowRes("saved");
		}
	}
}
