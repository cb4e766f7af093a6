/*
 * Inn room that, after the shared rest steps, calls heal with 100 on the member's HP and charges
 * 500 gold.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class RoyalRoom extends InnBase {

	public RoyalRoom() {
		this.text = Main.getString("Royal");
		this.id = 5;
	}

	@Override
	protected void inn(Player p) {
		p.getHP().heal(100);
		Gold.addGold(-500);
	}
}
