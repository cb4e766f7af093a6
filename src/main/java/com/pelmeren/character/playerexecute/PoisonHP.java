/*
 * Applies the member's poison HP effect through Player.poisonHp.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

public class PoisonHP implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		p.poisonHp();
	}
}
