/*
 * Holds item resistances as a singleton table of Resist rows loaded through FixedList from
 * item_resist.dat. Each getResistList call scans every row and copies the rows whose item id
 * matches into a fresh ResistList, so an unknown id yields an empty list.
 */
package com.pelmeren.item;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;

public class ItemResistList extends FixedList {

	private static ItemResistList _lst = new ItemResistList();
	
	private ItemResistList()
	{
		className = "com.pelmeren.resist.Resist";
		fileName = "item_resist.dat"; // id,itemId,elementId,value
	}

	public static ItemResistList getInstance()
	{
		return _lst;
	}
	
	/*
	 * アイテム単位に抵抗力をリストに変換して返す
	 */
	public ResistList getResistList(int itemID) {
		ResistList r = new ResistList();
		for(IFixData fixData : _lst.values()) {
			Resist e = (Resist)fixData;
			if(e.getItemId() == itemID) {
				r.add(e);
			}
		}
		return r;
	}

	
}
