package com.pelmeren.autoquest;

/**
 * Asset modify.dat: id,name (ids 0..n-1, the draw takes the roll as the key).
 */
public class ModifyList extends TitleList {
	private static final ModifyList _List = new ModifyList();

	private ModifyList() {
		className = "com.pelmeren.autoquest.Modify";
		fileName = "modify.dat";
	}

	public static ModifyList getInstance() {
		return _List;
	}
}
