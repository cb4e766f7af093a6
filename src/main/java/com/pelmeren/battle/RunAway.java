/*
 * Battle action that asks the attacker whether it escapes and keeps the answer for isRunAway to
 * report after execute.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class RunAway extends AbsBattleAction {

	/**
	 * This stays false until execute runs.
	 */
	private boolean isRunAway = false;

	public RunAway(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
		isRunAway = attacker.isRunAway();
		if (isRunAway) {
			// A message is written only when the escape succeeds.
			msg.append(attacker.getName() + Main.getString("ran_away") + "@@");
		}
	}

	public boolean isRunAway() {
		return isRunAway;
	}

	@Override
	public String getCommand() {
		return Main.getString("run");
	}

}
