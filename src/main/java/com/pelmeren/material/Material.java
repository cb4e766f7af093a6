package com.pelmeren.material;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;

/**
 * A material ("card") dropped by monsters and found on expeditions.
 * Row of material.dat: id,nameJp,nameEn,floor (floor = first expedition floor where it is found).
 */
public class Material extends AbsObject implements IFixData {
	private int floor;

	public int getFloor() {
		return floor;
	}

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[0]);
		nameJp = data[1];
		nameEn = data[2];
		markJp = nameJp;
		markEn = nameEn;
		floor = Integer.parseInt(data[3]);
	}
}
