package com.pelmeren.battle;

import com.pelmeren.Gold;
import com.pelmeren.Main;

public class DropGold extends AbsBattleAction {

	@Override
	public String getCommand() {
		return "";
	}

	@Override
	public void execute() {
		msg = new StringBuilder(attacker.getName() + Main.getString("battle_drop_gold"));

		int intGold = Gold.getGold();
		int dropGold = attacker.getLV() * 500;

		// The party loses the lesser of current gold and LV*500; level 3 caps at 1500.
		if (intGold < dropGold) {
			Gold.addGold(-intGold);
		} else {
			Gold.addGold(-dropGold);
		}
	}

}
