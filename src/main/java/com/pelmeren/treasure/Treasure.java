package com.pelmeren.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * The contents of a chest: an item of one item type, of the chest's treasure level.
 */
public class Treasure {
	private int itemType;
	private String nameKey;

	public Treasure(int itemType, String nameKey) {
		this.itemType = itemType;
		this.nameKey = nameKey;
	}

	public String getJpName() {
		return Main.getString(nameKey);
	}

	/**
	 * Gives the party an unidentified item of this kind; p may be a blank Player, so the party
	 * receives it.
	 */
	public void Execute(Player p) {
		if (!MParty.getParty().isAddItem()) {
			MessageBox.ShowRes("full");
			return;
		}
		ArrayList<Item> drop = new ArrayList<Item>();
		for (Item i : AllItem.getInstance()) {
			if (i.getItemType().getID() == itemType && i.getDropLV() < Dice.getValue(1, Booty.getShareLv(), 0)) drop.add(i);
		}
		if (drop.size() == 0) {
			MessageBox.ShowRes("nothing");
			return;
		}
		int id = drop.get(Dice.getValue(1, drop.size(), -1)).getID();
		MParty.getParty().AddHaveItem(id, false, true);
		Chronicle.setNewItemId(id);
	}
}
