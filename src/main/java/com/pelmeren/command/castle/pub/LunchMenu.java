/*
 * A single list, built once, is refilled from the food master list on each show; each row shows a
 * food and its price, enter feeds the whole party, and cancel goes back to the pub.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Gold;
import com.pelmeren.IFixData;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * The pub's lunch: every member of the party eats the chosen food, which costs its price per
 * member, and its augments last until the walk count passes its filling.
 */
public class LunchMenu extends CommandList {
	private static LunchMenu instance = new LunchMenu();

	private LunchMenu() {
		commandKey = COMMAND_KEY.LunchMenu;
	}

	public static LunchMenu getInstance() {
		return instance;
	}

	@Override
	public void show() {
		super.show();
		// Clearing before the refill keeps foods from piling up across repeated shows.
		clear();
		// Each master value is cast to Food, so the master list must hold only Food entries.
		for (IFixData f : FoodMasterList.getInstance().values()) {
			add((Food) f);
		}
		setCurrListindex();
	}

	@Override
	protected String getRowText(int index) {
		return super.getRowText(index) + " " + ((Food) get(index)).getPrice();
	}

	@Override
	public void keyEnter() {
		Food f = (Food) getSelected();
		if (f == null) return;
		MParty pt = MParty.getParty();
		if (pt.size() == 0) {
			MessageBox.ShowRes("formed_party");
			return;
		}
		// Example: a price of 30 and a party of 4 gives 120; the check and the charge use the same
		// total.
		int cost = f.getPrice() * pt.size();
		if (!Gold.hasGold(cost)) {
			MessageBox.ShowRes("no_money");
			return;
		}
		// Gold is taken once for the whole party before anyone eats, so a meal is all or nothing.
		Gold.addGold(-cost);
		for (Player p : pt) {
			p.eatLunch(f.getID());
			// Resetting the walk count starts the new food's duration from zero.
			p.clearWalkCount();
		}
		keyCancel();
	}

	@Override
	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.PUP);
	}
}
