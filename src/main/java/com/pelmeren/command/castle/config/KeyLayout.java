/*
 * Config command offering six key layouts. The first two set the landscape layout and the last
 * four set the portrait layout. Either change reinitializes the drawn buttons and confirms the
 * choice.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.button.DrawButton;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class KeyLayout extends CommandBase {
	public KeyLayout() {
		text = Main.getString("key_layout");
		id = 0;
	}

	public void execute() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Main.getString("Type_A"));
		list.add(Main.getString("Type_B"));
		list.add(Main.getString("Type_C"));
		list.add(Main.getString("Type_D"));
		list.add(Main.getString("Type_E"));
		list.add(Main.getString("Type_F"));
		int intValue = SelectBox.show(list);
		// A and B are landscape layouts, C to F portrait layouts
		if (0 == intValue || 1 == intValue) {
				GameSwitch.setKeyLandscapeLayout(intValue);
				DrawButton.getInstance().initButton();
				MessageBox.Show(list.get(intValue) + Main.getString("was_set"));
		}
		// Any other result, such as a negative one, matches neither branch and only leads to the
		// redraw.
		if (2 == intValue || 3 == intValue || 4 == intValue || 5 == intValue) {
			// Portrait layouts are numbered from the third entry, so Type_C stores 0 and Type_F
			// stores 3, while Type_A and Type_B store 0 and 1 as landscape.
			GameSwitch.setKeyPortraitLayout(intValue - 2);
			DrawButton.getInstance().initButton();
			MessageBox.Show(list.get(intValue) + Main.getString("was_set"));
		}
		MainWindow.getInstance().draw();
	}

}
