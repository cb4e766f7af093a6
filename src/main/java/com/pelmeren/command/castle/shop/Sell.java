/*
 * Shop entry id 2: the rows are taken from the member's getCanTrade list in the same order, so the
 * index SelectBox returns picks the item that is paid for, stocked and removed.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * Sells an item that is neither equipped nor cursed for half its cost; the shop stocks it.
 */
public class Sell extends CommandBase {
	public Sell() {
		text = Main.getString("sell");
		id = 2;
	}

	public void execute() {
		Player p = PartyWindow.selectParty();
		if (p == null) return;
		HaveItemList h = p.getHaveItemList().getCanTrade();
		if (h.size() == 0) {
			MessageBox.ShowRes("nothing");
			return;
		}
		ArrayList<String> rows = new ArrayList<String>();
		for (HaveItem i : h) {
			rows.add(i.getSellName());
		}
		int index = SelectBox.show(rows);
		// A negative index is a cancelled selection; nothing changes.
		if (index < 0) return;
		HaveItem i = h.get(index);
		// Integer division rounds down: a cost of 75 pays 37, and a cost of 1 pays 0.
		Gold.addGold(i.getItem().getCost() / 2);
		// The item is read for its id before it is removed from the member.
		AllItem.getInstance().addShopItem(i.getItem().getID());
		p.getHaveItemList().RemoveHaveItem(i);
		MainWindow.getInstance().draw();
	}
}
