/*
 * Single shared tactics condition list, built once in a static field. Its private constructor only
 * names the record class and the data file.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.FixedList;

public class TacticsConditionMasterList extends FixedList {
	private TacticsConditionMasterList(){
		className = "com.pelmeren.tactics.condition.TacticsCondition";
		fileName = "tactics_condition.dat";
	}
	private static TacticsConditionMasterList _lst = new TacticsConditionMasterList();

	public static TacticsConditionMasterList getInstance() {
		return _lst;
	}
}
