/*
 * Lists each item kind that has shop stock, in kind id order; entering a kind opens the buy
 * selection for the buyer set by Buy, charges the item's cost, gives it to the buyer and removes
 * it from shop stock, and the list stays open for further buys.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Gold;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectShopBuyItem;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The kinds of the items the shop has in stock; a kind opens its items for the buyer.
 */
public class BuyItemKind extends CommandList {
	/**
	 * Static so that Buy can set it before this window exists or shows; show reads its name, so it
	 * must be set first.
	 */
	private static Player _Buyer;
	/**
	 * Kept in the same order as the rows, so _ListIndex of a row indexes its kind.
	 */
	private ArrayList<IItemType> _Kinds = new ArrayList<IItemType>();

	public BuyItemKind() {
		commandKey = COMMAND_KEY.BuyItemKind;
	}

	public static void setBuyer(Player p) {
		_Buyer = p;
	}

	@Override
	public void show() {
		super.show();
		text = _Buyer.getName();
		// Keyed by type id, so many stocked items of one kind make one row and rows come out in id
		// order, e.g. stocked types 3, 1, 3 give rows for 1 and 3.
		TreeMap<Integer, IItemType> kinds = new TreeMap<Integer, IItemType>();
		for (Item i : AllItem.getInstance()) {
			if (0 < i.getShopStockCount()) {
				kinds.put(i.getItemType().getID(), i.getItemType());
			}
		}
		_Kinds = new ArrayList<IItemType>(kinds.values());
		clear();
		for (IItemType t : _Kinds) {
			// The Empty row only carries the kind's name and id; keyEnter takes the kind itself
			// from _Kinds.
			add(new Empty(t.getName(), t.getID()));
		}
		setCurrListindex();
	}

	@Override
	public void keyEnter() {
		if (getSelected() == null) return;
		// A full inventory is checked before any item is offered, so nothing is chosen that cannot
		// be held.
		if (!_Buyer.getHaveItemList().isAddItem()) {
			MessageBox.ShowRes("full");
			return;
		}
		ICommand c = SelectShopBuyItem.selectItem(AllItem.getInstance().getShopBuyKind(_Kinds.get(_ListIndex), _Buyer));
		if (c == null) return;
		// The id of the chosen row is the item id in AllItem.
		Item i = AllItem.getInstance().get(c.getID());
		if (!Gold.hasGold(i.getCost())) {
			MessageBox.ShowRes("no_money");
			return;
		}
		Gold.addGold(-i.getCost());
		_Buyer.getHaveItemList().addHaveItem(i.getID(), false, false, true, i.getCanEquip(_Buyer));
		// The item leaves shop stock only after the gold is taken and the buyer holds it.
		AllItem.getInstance().RemoveShopItem(i.getID());
		MainWindow.getInstance().draw();
	}

	@Override
	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
