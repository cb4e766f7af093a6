package com.pelmeren.command.battle;

import com.pelmeren.character.Player;

/**
 * A battle command. execute returns 0 to stay on this player, 1 for the next player, 2 to
 * start the turn and 3 for the previous player.
 */
public interface IBattleBase {
	int execute(Player player);
}
