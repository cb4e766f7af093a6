/*
 * Holds item augments as a singleton table that FixedList loads from item_augment.dat as Augment
 * objects. getAugmentList scans every entry and returns a new list of those whose target id equals
 * the item id, in the table's iteration order. An item with no match gets an empty list.
 */
package com.pelmeren.item;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.augment.IAugment;

import java.util.ArrayList;

public class ItemAugmentList extends FixedList {
	
	private static ItemAugmentList list = new ItemAugmentList();
	
	public ItemAugmentList(){
		className = "com.pelmeren.augment.Augment";
		fileName = "item_augment.dat"; // id,itemId,effectId,elementId,value
	}
	
	public static ItemAugmentList getInstance(){
		return list;
	}
	
	public ArrayList<IAugment> getAugmentList(int itemId){
		ArrayList<IAugment> augmentList = new ArrayList<IAugment>();
		for(IFixData fixData : list.values()){
			IAugment augment = (IAugment)fixData;
			if(augment.getTargetId() == itemId)augmentList.add(augment);
		}
		return augmentList;
	}

}
