/*
 * Purpose setting with low gold and experience multipliers that adds 10 to item count and material
 * chance.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;

public class Item extends PurposeBase {

	public Item() {
		this._CommandText = Main.getString("earn_item");
		this._gold = 0.1;
		this._exp = 0.3;
		this._item = 10;
		this._material = 10;
	}
}
