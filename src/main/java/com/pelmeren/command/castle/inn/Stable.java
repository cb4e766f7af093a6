/*
 * Free inn room: only the shared rest steps from InnBase run, with no healing call and no gold
 * cost.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class Stable extends InnBase {

	public Stable() {
		this.text = Main.getString("Stables");
		this.id = 1;
	}

	@Override
	protected void inn(Player p) {
		// 処理なし
	}

	@Override
	public void execute() {
		super.execute();
	}
}
