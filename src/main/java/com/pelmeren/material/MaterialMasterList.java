package com.pelmeren.material;

import com.pelmeren.Dice;
import com.pelmeren.FixedList;
import com.pelmeren.IFixData;

import java.util.ArrayList;

/**
 * Asset material.dat: id,nameJp,nameEn,floor. Ids from 1 (0 in monster.dat means no drop);
 * at least one row with floor 1.
 */
public class MaterialMasterList extends FixedList {
	private static final long serialVersionUID = 1L;
	private static MaterialMasterList _List = new MaterialMasterList();

	private MaterialMasterList() {
		className = "com.pelmeren.material.Material";
		fileName = "material.dat";
	}

	public static MaterialMasterList getInstance() {
		return _List;
	}

	@Override
	public Material get(Object key) {
		return (Material) super.get(key);
	}

	/**
	 * A random id among the materials found on this floor or above it.
	 */
	public static int getRandomMaterial(int floor) {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (IFixData d : _List.values()) {
			if (((Material) d).getFloor() <= floor) ids.add(d.getID());
		}
		return ids.get(Dice.getValue(1, ids.size(), -1));
	}
}
