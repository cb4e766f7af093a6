/*
 * Global list of every item loaded from item.dat, which also tracks shop stock per item. Shop
 * queries filter on a positive stock count and a matching item type ID, and the stock can be saved
 * as an id,count string and restored. Every lookup by id here uses the id as a list position, so
 * Load has to run before any other call.
 */
package com.pelmeren.item;

import android.content.Context;

import com.pelmeren.character.Player;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.itemtype.IItemType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllItem extends ArrayList<Item> {
	/**
	 * Set by Load to the id of the last row read.
	 */
	public static int LastID = 0;

	private static AllItem _AllItem = new AllItem();
	private AllItem() {
		super();
	}

	public final static AllItem getInstance() {
		return _AllItem;
	}

	/**
	 * Lists each item with positive stock as id,count with a trailing comma; for example, items 3
	 * (2 in stock) and 7 (1) give "3,2,7,1,", the format setShopItemCount reads back.
	 */
	public static StringBuilder getShopItemCount() {
		StringBuilder s = new StringBuilder("");
		for (Item i : _AllItem) {
			// このアイテムはある？
			if (0 < i.getShopStockCount()) {
				s.append( i.getID() + "," + i.getShopStockCount() + ",");
			}
		}
		return s;
	}

	/**
	 * Reads id,count pairs, and the loop index moves twice per pair. split drops the trailing
	 * empty field, so "3,2," gives two fields, and "" gives one empty field and no pair. Each id
	 * is used as a list position, so item ids are expected to equal load order.
	 */
	public static void setShopItemCount(String s) {
		String[] ss = s.split("\\Q,\\E");
		for (int i = 0; i + 1 < ss.length; i++) {
			Item item = _AllItem.get(Integer.parseInt(ss[i]));
			item.setShopStockCount(Integer.parseInt(ss[++i]));
		}
	}

	/**
	 * Adds one to the stock only when it is zero or more; a negative count stays as it is.
	 */
	public void addShopItem(int newID) {
		Item i = _AllItem.get(newID);
		if( 0 <= i.getShopStockCount() ){
			i.addShopStockCount();
		}
	}

	public void RemoveShopItem(int newID) {
		Item i = _AllItem.get(newID);
		i.decShopStockCount();
	}

	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType) {
		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for (Item i : _AllItem) {
			// このアイテムはある？
			if (0 < i.getShopStockCount()) {
				if (i.getItemType().getID() == ItemType.getID()) {
					newList.add(i);
				}
			}
		}
		return newList;
	}

	/**
	 * Same filter as the one-argument overload, but each entry is an Empty command carrying the
	 * player-specific shop row text and the item id.
	 */
	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType, Player p) {
		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		StringBuilder s;
		for (Item i : _AllItem) {
			// このアイテムはある？
			if (0 < i.getShopStockCount()) {
				if (i.getItemType().getID() == ItemType.getID()) {
					s = i.getShopListString(p);

					newList.add(new Empty(s.toString(),i.getID()));
				}
			}
		}
		return newList;
	}


	/**
	 * Same filter, returning only the item ids in load order.
	 */
	public ArrayList<Integer> getShopBuyKindId(IItemType ItemType) {
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for (Item i : _AllItem) {
			// このアイテムはある？
			if (0 < i.getShopStockCount()) {
				if (i.getItemType().getID() == ItemType.getID()) {
					newList.add(i.getID());
				}
			}
		}
		return newList;
	}

	/**
	 * Each line of the Shift_JIS asset becomes one Item built from its comma-split fields and is
	 * appended, so a second call adds duplicates. An IOException is swallowed, and any rows
	 * already read are kept.
	 */
	public void Load(Context c) {
		try {
			String FileName = "item.dat";
			// 指定ファイルのInputStreamを取得
			InputStream fileInputStream = c.getAssets().open(FileName);
			// InputStreamReaderを生成
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			String readString;
			while ((readString = in.readLine()) != null) {
				String[] ItemData = readString.split("\\Q,\\E");
				Item newItem = new Item(ItemData);
				_AllItem.add(newItem);
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
		// With no rows loaded, get(-1) throws IndexOutOfBoundsException.
		LastID = _AllItem.get(_AllItem.size() - 1).getID();
	}

}
