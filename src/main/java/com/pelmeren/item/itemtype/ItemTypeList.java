package com.pelmeren.item.itemtype;

import java.util.LinkedHashMap;

/**
 * Built in code (no asset). Ids: 1 weapon, 2 shield, 3 armor, 4 glove, 5 helm, 6 accessory
 * (the equip menu order), 7 tool, 8 valuables (never broken), 9 musical instrument ("Music").
 * item.dat column 6 holds one of these ids.
 */
public class ItemTypeList extends LinkedHashMap<Integer, ItemType> {
	private static final long serialVersionUID = 1L;
	private static ItemTypeList _List = new ItemTypeList();

	private ItemTypeList() {
		String[] marks = { "Weapon", "Shield", "Armor", "Glove", "Helm", "Accessory", "Tool", "Valuables", "Music" };
		for (int i = 0; i < marks.length; i++) {
			put(i + 1, new ItemType(i + 1, marks[i]));
		}
	}

	public static ItemTypeList getInstance() {
		return _List;
	}

	public static ItemType getWeapon() {
		return _List.get(1);
	}
}
