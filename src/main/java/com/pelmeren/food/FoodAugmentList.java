/*
 * Shared table of augment rows from food_augment.dat; getAugmentList groups them by the food they
 * belong to.
 */
package com.pelmeren.food;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.augment.IAugment;

import java.util.ArrayList;

public class FoodAugmentList extends FixedList{
	private static FoodAugmentList list= new FoodAugmentList();

	public FoodAugmentList(){
		className = "com.pelmeren.augment.Augment";
		fileName = "food_augment.dat"; // id,foodId,effectId,elementId,value
	}
	public static FoodAugmentList getInstance() {
		return list;
	}

	/**
	 * Scans every loaded augment and returns a new list of those whose target id equals targetId,
	 * in the table's iteration order; no match gives an empty list, never null.
	 */
	public ArrayList<IAugment> getAugmentList(int targetId){
		ArrayList<IAugment> result= new ArrayList<IAugment>();
		for(IFixData e:list.values()){
			IAugment a = (IAugment)e;
			if(a.getTargetId()==targetId){
				result.add(a);
			}
		}
		return result;
	}
}
