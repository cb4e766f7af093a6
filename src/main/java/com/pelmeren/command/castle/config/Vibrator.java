/*
 * Config command that lets the player switch vibration off or on and stores the chosen index, 0
 * for off and 1 for on, in GameSwitch.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class Vibrator extends CommandBase {
	public Vibrator() {
		text = Main.getString("Vibration");
		id = 0;
	}

	public void execute() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Main.getString("Off"));
		list.add(Main.getString("On"));
		int intValue = SelectBox.show(list);
		// A negative result stores nothing; the window is redrawn either way.
		if (-1 < intValue) {
				GameSwitch.setVibrate(intValue);
				MessageBox.Show(list.get(intValue) + Main.getString("was_set"));
		}
		MainWindow.getInstance().draw();
	}

}
