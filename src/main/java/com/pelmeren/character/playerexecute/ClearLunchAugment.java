/*
 * Runs for each member through IPlayerExecute.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;

/**
 * 食料の満腹度を歩数が超えたら食料の効果を消す
 */
public class ClearLunchAugment implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		Food f = (Food) FoodMasterList.getInstance().get(p.getLunchId());
		// An unknown lunch id also clears the effect; with a filling of 30, the effect clears once
		// walkCount reaches 31, and walkCount then restarts.
		if (f == null || f.getFilling() < p.getWalkCount()) {
			p.clearLunchAugment();
			p.clearWalkCount();
		}
	}
}
