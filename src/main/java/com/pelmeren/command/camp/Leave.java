/*
 * Camp command that closes the open window and switches the view back to the maze.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;

public class Leave extends CommandBase{
	public Leave(){
		text = Main.getString("back");
		id = 5;
	}
	public void execute(){
		MainWindow.hideWindow();
		MainView.setMaze();
	}
}
