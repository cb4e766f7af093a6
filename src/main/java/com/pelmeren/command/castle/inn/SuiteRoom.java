/*
 * Inn room that, after the shared rest steps, calls heal with 50 on the member's HP and charges
 * 100 gold.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class SuiteRoom extends InnBase {

	public SuiteRoom() {
		this.text = Main.getString("suites");
		this.id = 4;
	}

	@Override
	protected void inn(Player p) {
		p.getHP().heal(50);
		Gold.addGold(-100);
	}

}
