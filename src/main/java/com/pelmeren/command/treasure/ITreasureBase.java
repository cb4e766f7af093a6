package com.pelmeren.command.treasure;

import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

/**
 * A command of the treasure menu; it acts on the chest's trap and contents.
 */
public interface ITreasureBase {
	void execute(Trap trap, Treasure treasure);
}
