/*
 * Expedition purpose for earning money: gold 2.0, exp 0.5, item 0, material 10.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;

public class GoldPurpose extends PurposeBase {
	public GoldPurpose() {
		_CommandText = Main.getString("earn_money");
		
		_gold = 2.0;
		_exp = 0.5;
		_item = 0;
		_material = 10;
	}
}
