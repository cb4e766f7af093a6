package com.pelmeren.command.castle.temple;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

/**
 * The temple: cure a member, collect the dead of a lost party.
 */
public class TempleMenu extends CommandList {
	public TempleMenu() {
		commandKey = COMMAND_KEY.TEMPLE;
	}

	public void init() {
		super.init();
		add(new Cure());
		add(new WithdrawDeadParty());
		add(new ReturnCastle());
	}

	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
