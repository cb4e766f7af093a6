/*
 * Config command that lets the player pick a battle message speed from five labelled choices and
 * hands the chosen index to MessageBox as its wait type, then confirms it.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class BattleMessageSpeed extends CommandBase {
	public BattleMessageSpeed() {
		text = Main.getString("message_speed");
		id = 0;
	}

	public void execute() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Main.getString("Manual"));
		list.add(Main.getString("Super"));
		list.add(Main.getString("High"));
		list.add(Main.getString("Middle"));
		list.add(Main.getString("Low"));
		
		int intValue = SelectBox.show(list);
		// Index 0 is Manual and 4 is Low; a negative result sets nothing and shows no message, but
		// the window is redrawn either way.
		if (-1 < intValue) {
				MessageBox.setWaitType(intValue);
				MessageBox.Show(list.get(intValue) + Main.getString("was_set"));
		}
		MainWindow.getInstance().draw();
	}

}
