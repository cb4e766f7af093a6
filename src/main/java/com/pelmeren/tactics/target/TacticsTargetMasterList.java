/*
 * Single shared tactics target list, built once in a static field. Its private constructor only
 * names the record class and the data file.
 */
package com.pelmeren.tactics.target;

import com.pelmeren.FixedList;

public class TacticsTargetMasterList extends FixedList {
	private TacticsTargetMasterList(){
		className = "com.pelmeren.tactics.target.TacticsTarget";
		fileName = "tactics_target.dat";
	}
	private static TacticsTargetMasterList _lst = new TacticsTargetMasterList();

	public static TacticsTargetMasterList getInstance() {
		return _lst;
	}
}
