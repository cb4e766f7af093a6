/*
 * Holds the shared add-attack master list, setting the inherited FixedList fields to the
 * add-attack class name and its data file.
 */
package com.pelmeren.addattack;

import com.pelmeren.FixedList;

/**
 * 付加攻撃一覧.<br>
 * 攻撃に付与するAddAttack一覧.<br>
 */
public class AddAttackMasterList extends FixedList {

	private static AddAttackMasterList singleton = new AddAttackMasterList();
	public static AddAttackMasterList getInstance()
	{
		return singleton;
	}



	public AddAttackMasterList() {
		className = "com.pelmeren.addattack.AddAttack";
		fileName = "add_attack.dat";
	}
}
