/*
 * Single shared tactics action list, built once in a static field. Its private constructor only
 * names the record class and the data file.
 */
package com.pelmeren.tactics.action;

import com.pelmeren.FixedList;

public class TacticsActionMasterList extends FixedList {
	private TacticsActionMasterList(){
		className = "com.pelmeren.tactics.action.TacticsAction";
		fileName = "tactics_action.dat";
	}
	private static TacticsActionMasterList _lst = new TacticsActionMasterList();

	public static TacticsActionMasterList getInstance() {
		return _lst;
	}
}
