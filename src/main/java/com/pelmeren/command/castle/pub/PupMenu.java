package com.pelmeren.command.castle.pub;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

/**
 * The pub: forms the party from the characters on standby and serves lunch.
 */
public class PupMenu extends CommandList {
	public PupMenu() {
		commandKey = COMMAND_KEY.PUP;
	}

	public void init() {
		super.init();
		add(new AddMember());
		add(new RemoveMember());
		add(new Lunch());
		add(new ReturnCastle());
	}

	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
