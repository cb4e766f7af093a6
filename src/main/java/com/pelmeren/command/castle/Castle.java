/*
 * Registers the castle menu under the CASTLE key and, on init, runs the base init and then adds
 * thirteen facility and system entries, one after another.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

/**
 * The castle menu, the root of every castle window.
 */
public class Castle extends CommandList {
	public Castle() {
		commandKey = COMMAND_KEY.CASTLE;
	}

	public void init() {
		super.init();
		add(new Pub());
		add(new Shop());
		add(new Smithery());
		add(new Inn());
		add(new Temple());
		add(new Traning());
		add(new RestartOutParty());
		add(new InMaze());
		add(new Save());
		add(new Independent());
		add(new Chronicle());
		add(new Config());
		add(new EndGame());
	}
}
