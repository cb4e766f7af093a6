/*
 * Inn room that, after the shared rest steps, calls heal with 10 on the member's HP and charges 10
 * gold.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class Cots extends InnBase {

	public Cots()
	{
		this.text = Main.getString("cots");
		this.id = 2;
	}

	@Override
	protected void inn (Player p)
	{
		p.getHP().heal(10);
		Gold.addGold(-10);
	}
}
