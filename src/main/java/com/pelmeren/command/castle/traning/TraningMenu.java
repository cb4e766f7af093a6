/*
 * Registers the training menu under the TRANING key; init adds seven character commands and a back
 * entry, and cancel acts like that back entry.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

/**
 * The training grounds: create, inspect and change the characters of the roster.
 */
public class TraningMenu extends CommandList {
	public TraningMenu() {
		commandKey = COMMAND_KEY.TRANING;
	}

	public void init() {
		super.init();
		add(new CreateNewCharacter());
		add(new Inspect());
		add(new Delete());
		add(new ChangeName());
		add(new ChangeClass());
		add(new ChangeOrder());
		add(new Reincarnation());
		add(new ReturnCastle());
	}

	/**
	 * Cancel runs a new ReturnCastle, the same as choosing the back row.
	 */
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
