package com.pelmeren;

import com.pelmeren.command.COMMAND_KEY;

public class SelectPartyMember {
	/**
	 * Hands the name from Main's dialog to the character creation window and shows it.
	 */
	public static void startCreate(String name) {
		MainWindow.setNewCharacterName(name);
		MainWindow.showWindow(COMMAND_KEY.CreateNewCharacter);
	}
}
