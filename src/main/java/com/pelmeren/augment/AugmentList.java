/*
 * Singleton table of fixed augment data. It hands FixedList the Augment class name and the
 * augment.dat file name. getAugmentList filters the loaded entries by target id.
 */
package com.pelmeren.augment;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;

import java.util.ArrayList;

public class AugmentList extends FixedList {

	private AugmentList() {
		super();
		this.className = "com.pelmeren.augment.Augment";
		fileName = "augment.dat"; // id,targetId,effectId,elementId,value
	}

	private static AugmentList singleton = new AugmentList();

	public static AugmentList getInstance() {
		return singleton;
	}

	/**
	 * Scans every loaded entry, casts each one to IAugment and collects matches into a new list;
	 * an unmatched target id gives an empty list.
	 */
	public ArrayList<IAugment> getAugmentList(int targetId) {
		ArrayList<IAugment> result = new ArrayList<IAugment>();
		for (IFixData iterator :singleton.values()) {
			IAugment e = (IAugment) iterator;
			if (e.getTargetId() == targetId) {
				result.add(e);
			}
		}
		return result;
	}
}
