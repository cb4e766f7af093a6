/*
 * Restores the member's HP to full through its HP point's healFull.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

public class HeallFullHp implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		p.getHP().healFull();
	}
}
