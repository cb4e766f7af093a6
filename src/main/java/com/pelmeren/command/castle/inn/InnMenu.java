package com.pelmeren.command.castle.inn;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

/**
 * The inn: the rooms from the free stables up to the royal suite.
 */
public class InnMenu extends CommandList {
	public InnMenu() {
		commandKey = COMMAND_KEY.INN;
	}

	public void init() {
		super.init();
		add(new StableAll());
		add(new Stable());
		add(new Cots());
		add(new Economy());
		add(new SuiteRoom());
		add(new RoyalRoom());
		add(new ReturnCastle());
	}

	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
