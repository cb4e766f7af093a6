/*
 * Hands the member's end-of-turn effect handling to Player.effectTurnEnd.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

public class EffectTurnEnd implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		p.effectTurnEnd();
	}
}
