/*
 * Config command that lets the player choose automatic, portrait or landscape display. It stores
 * the index 0 to 2 in GameSwitch and asks Main to change orientation at once.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class OrientationHold extends CommandBase {
	public OrientationHold() {
		text = Main.getString("display_layout");
		id = 0;
	}

	public void execute() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Main.getString("display_layout_auto"));
		list.add(Main.getString("display_layout_portlate"));
		list.add(Main.getString("display_layout_landscape"));
		int intValue = SelectBox.show(list);
		// A negative result skips storing and the orientation change; the window is redrawn in
		// both cases.
		if (0 <= intValue) {
				GameSwitch.setOrientationHold(intValue);
				Main.getInstance().changeOrientation();
				MessageBox.Show(list.get(intValue) + Main.getString("was_set"));
		}
		MainWindow.getInstance().draw();
	}

}
