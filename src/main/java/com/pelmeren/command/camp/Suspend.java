/*
 * Camp command that acts only after the player confirms. It takes the party out of the maze, stops
 * the maze view, and swaps the camp window for the castle window; declining leaves everything
 * unchanged.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

public class Suspend extends CommandBase{
	public Suspend(){
		text = Main.getString("quit_party");
		id = 4;
	}
	public void execute(){
		if(YesNoBox.Show(Main.getString("want_you_disband"))){
			MParty.getParty().outMaze();
			MainView.setStop();
			MainWindow.hideWindow(COMMAND_KEY.Camp);
			MainWindow.showWindow(COMMAND_KEY.CASTLE);
		}
	}
}
