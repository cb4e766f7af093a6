/*
 * Battle action that kills living members of the target party when the first member is identified,
 * belongs to a fixed undead family name and has a level no higher than the attacker's. Each living
 * member dies on its own die roll, bounded by the attacker's base plus augmented Pie. Every other
 * case ends with the same failure message.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateMasterList;

public class DispelUndead extends AbsBattleAction {
	/**
	 * A member is killed only when its roll is strictly greater than this value.
	 */
	private final int DISPEL_POINT = 5;

	public DispelUndead(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public void execute() {

		msg = new StringBuilder();
		// Only the first member is checked, so an unidentified leader stops the dispel for the
		// whole party.
		if (!targetParty.get(0).isIdent()) {
			msg.append(attacker.getName() + Main.getString("no_dispell"));
			return;
		}
		Monster mon = (Monster) targetParty.get(0);
		if (!mon.getFamily().getNameJp().equals("アンデッド")) {
			msg.append(attacker.getName() + Main.getString("no_dispell"));
			return;
		}

		// The level comparison uses the first member only; for example, an attacker of level 8
		// fails against a leader of level 9.
		if (attacker.getLV() >= targetParty.get(0).getLV()) {

			int intCount = 0;
			for (ICharacter c : targetParty) {
				if (c.getStateList().isDead()) {
					continue;
				}

				if (DISPEL_POINT < Dice.getValue(1, attacker.getParameterList().getPie().getValue()
						+ attacker.getAllAugmentData().getParameter().getPie().getValue(), 1)) {
					// Members are killed by the Dead state, not by HP loss.
					c.addState(StateMasterList.getInstance().getDead());
					intCount++;
				}
			}
			msg.append(attacker.getName() + Main.getString("dispelled", intCount));
			return;
		}

		msg.append(attacker.getName() + Main.getString("no_dispell"));
		return;
	}

	@Override
	public String getCommand() {
		return Main.getString("uncursed");
	}
}
