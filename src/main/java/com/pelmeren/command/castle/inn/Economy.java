/*
 * Cheap inn room: after the shared rest steps in InnBase, it calls heal with 20 on the member's HP
 * and charges 50 gold.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.Player;

/**
 * 格安宿
 *
 */
@SuppressWarnings("serial")
public class Economy extends InnBase {

	public Economy() {
		this.text = Main.getString("Economy");
		this.id = 3;
	}

	@Override
	protected void inn(Player p) {
		p.getHP().heal(20);
		Gold.addGold(-50);
	}
}
