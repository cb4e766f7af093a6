package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class Enjoy extends AbsBattleAction {
	private String[] _msgText = {
			Main.___3("enjoy_1"),
			Main.___3("enjoy_2"),
			Main.___3("enjoy_3"),
			Main.___3("enjoy_4"),
			Main.___3("enjoy_5"),
			Main.___3("enjoy_6"),
			Main.___3("enjoy_7"),
			Main.___3("enjoy_8"),
			Main.___3("enjoy_9"),
			Main.___3("enjoy_10"),
			Main.___3("enjoy_11"),
			Main.___3("enjoy_12"),
			Main.___3("enjoy_13"),
			Main.___3("enjoy_14"),
			Main.___3("enjoy_15"),
			Main.___3("enjoy_16") };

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
		// Subtracting 1 takes the roll as 1..length, giving an index 0..15. Adding texts widens
		// the range automatically.
		msg = new StringBuilder(attacker.getName() + _msgText[Dice.getValue(1, _msgText.length, 0) - 1]);
	}
}
