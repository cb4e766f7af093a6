/*
 * Holds the single shared family table, which FixedList fills from family.dat using the class
 * named in className.
 */
package com.pelmeren.family;

import com.pelmeren.FixedList;

import java.util.Iterator;

public class FamilyMasterList extends FixedList {
	private static FamilyMasterList _List = new FamilyMasterList();
	public static FamilyMasterList getInstance() {
		return _List;
	}

	public FamilyMasterList() {
		className = "com.pelmeren.family.Family";
		fileName = "family.dat"; // id,nameJp,nameEn
	}

	/**
	 * Linear scan that returns the first family whose Japanese or English name equals type, or
	 * null when none matches; the order follows the map's key order.
	 */
	public static Family getFamily(String type) {
		Family data = null;
		Iterator<Integer> keyIte = _List.keySet().iterator();
		while (keyIte.hasNext()) {
			Integer mapKey = keyIte.next();
			data = (Family) _List.get(mapKey);
			if (data.getNameJp().equals(type) || data.getNameEn().equals(type)) {
				return data;
			}
		}
		return null;
	}
}
