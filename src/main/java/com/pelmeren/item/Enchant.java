/*
 * Enchant row linking an item to a family: setData reads the id, the item id and a family id
 * resolved through FamilyMasterList, so the family table has to be loaded before enchants.
 */
package com.pelmeren.item;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.family.IFamily;

public class Enchant extends AbsObject implements IFixData, IFamily{
	private int _itemID;
	private Family _Family;

	@Override
	public void setData(String[] data) {
		id=Integer.parseInt(data[0]);
		_itemID=Integer.parseInt(data[1]);
		_Family = (Family) FamilyMasterList.getInstance().get(Integer.parseInt(data[2]));
	}

	public Family getFamily() {
		return _Family;
	}

	public int getItemID() {
		return _itemID;
	}
}
