/*
 * Shop entry id 3: gathers the chosen member's cursed items, charges the full cost of the one
 * picked, removes it from the member and recomputes the equip effects.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * Takes a cursed item off a member for its full cost; the shop takes the item away.
 */
public class RemoveCurse extends CommandBase {
	public RemoveCurse() {
		text = Main.getString("remove_curse");
		id = 3;
	}

	public void execute() {
		Player p = PartyWindow.selectParty();
		if (p == null) return;
		// h and rows are filled together in the same order, so the index SelectBox returns picks
		// the matching item in h.
		HaveItemList h = new HaveItemList();
		ArrayList<String> rows = new ArrayList<String>();
		for (HaveItem i : p.getHaveItemList()) {
			if (i.isCurse()) {
				h.add(i);
				rows.add(i.getRemoveCurseName());
			}
		}
		if (h.size() == 0) {
			MessageBox.ShowRes("nothing");
			return;
		}
		int index = SelectBox.show(rows);
		// A negative index is a cancelled selection; nothing is charged.
		if (index < 0) return;
		HaveItem i = h.get(index);
		if (!Gold.hasGold(i.getItem().getCost())) {
			MessageBox.ShowRes("no_money");
			return;
		}
		Gold.addGold(-i.getItem().getCost());
		p.getHaveItemList().RemoveHaveItem(i);
		// Equip effects are recomputed after the item is gone, so the member's stats stop counting
		// it.
		p.setEquipEffect();
		MainWindow.getInstance().draw();
	}
}
