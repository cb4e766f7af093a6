/*
 * Battle action whose only effect is a flavor message: the actor's name followed by one of sixteen
 * localized texts picked at random.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class Enjoy extends AbsBattleAction {
	/**
	 * The texts are looked up once for each instance, when it is constructed.
	 */
	private String[] _msgText = {
			Main.getString("enjoy_1"),
			Main.getString("enjoy_2"),
			Main.getString("enjoy_3"),
			Main.getString("enjoy_4"),
			Main.getString("enjoy_5"),
			Main.getString("enjoy_6"),
			Main.getString("enjoy_7"),
			Main.getString("enjoy_8"),
			Main.getString("enjoy_9"),
			Main.getString("enjoy_10"),
			Main.getString("enjoy_11"),
			Main.getString("enjoy_12"),
			Main.getString("enjoy_13"),
			Main.getString("enjoy_14"),
			Main.getString("enjoy_15"),
			Main.getString("enjoy_16") };

	public Enjoy(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public String getCommand() {
		return null;
	}

	@Override
	public void execute() {
		// The roll minus one is used as the array index, so a roll of 1 shows the first text and a
		// roll of 16 shows the last.
		msg = new StringBuilder(attacker.getName() + _msgText[Dice.getValue(1, _msgText.length, 0) - 1]);
	}
}
