/*
 * Battle action with no effect: it leaves an empty message.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;

public class NoAction extends AbsBattleAction {

	@Override
	public void execute() {
		msg = new StringBuilder();
	}

	@Override
	public String getCommand() {
		return Main.getString("no_action");
	}
}
