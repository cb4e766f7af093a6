/*
 * Purpose setting with low gold and experience multipliers, one extra item and 50 added to
 * material chance.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;

public class Material extends PurposeBase {

	public Material(){
		this._CommandText = Main.getString("earn_material");
		this._gold = 0.1;
		this._exp = 0.4;
		this._item = 1;
		this._material = 50;
	}
}
