/*
 * An item kind whose single mark string serves as both marks and both names, in Japanese and in
 * English.
 */
package com.pelmeren.item.itemtype;

import com.pelmeren.AbsObject;

public class ItemType extends AbsObject implements IItemType {
	public ItemType(int id, String mark) {
		this.id = id;
		markJp = mark;
		markEn = mark;
		nameJp = mark;
		nameEn = mark;
	}
}
