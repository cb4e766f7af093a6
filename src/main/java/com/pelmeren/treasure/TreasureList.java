/*
 * A singleton of six Treasure kinds; getRandomTreasure picks one by using a dice roll as an index.
 */
package com.pelmeren.treasure;

import com.pelmeren.Dice;

import java.util.ArrayList;

/**
 * The kinds of chest contents, one per equip item type.
 */
public class TreasureList extends ArrayList<Treasure> {
	private static final long serialVersionUID = 1L;
	private static TreasureList _List = new TreasureList();

	private TreasureList() {
		String[] keys = { "weapons", "shield", "armor", "glove", "Heml", "Accessories" };
		for (int i = 0; i < keys.length; i++) {
			// Type ids start at 1, so "weapons" is type 1 and "Accessories" is type 6.
			add(new Treasure(i + 1, keys[i]));
		}
	}

	public static Treasure getRandomTreasure() {
		return _List.get(Dice.getValue(1, _List.size(), -1));
	}
}
