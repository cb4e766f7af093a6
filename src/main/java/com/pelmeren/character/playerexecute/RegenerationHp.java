/*
 * Applies the member's HP regeneration through Player.regenerationHp.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

public class RegenerationHp implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		p.regenerationHp();
	}
}
