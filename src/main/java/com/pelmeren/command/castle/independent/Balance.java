/*
 * Expedition purpose for normal battle that sets gold 0.5, exp 1.0, item 3 and material 5.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;

public class Balance extends PurposeBase {
	public Balance() {
		_CommandText = Main.getString("normal_battle");
		
		_gold = 0.5;
		_exp = 1.0;
		_item = 3;
		_material = 5;
	}
}
