/*
 * Forgets the member's inspected trap and treasure type by setting both to null.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

public class ClearTrap implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		p.setInspectTrap(null);
		p.setInspectTreasureType(null);
	}
}
