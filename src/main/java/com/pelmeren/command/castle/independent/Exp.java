/*
 * Expedition purpose for earning exp: gold 0.1, exp 1.5, item 0, material 5.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;

public class Exp extends PurposeBase {
	public Exp() {
		_CommandText = Main.getString("earn_exp");
		
		_gold = 0.1;
		_exp = 1.5;
		_item = 0;
		_material = 5;
	}
}
