package com.pelmeren.trap;

import com.pelmeren.character.Player;

/**
 * A chest trap. A trap is chosen for a chest only when its trapLV is below the floor.
 */
public abstract class Trap {
	protected int trapLV;

	public int getTrapLv() {
		return trapLV;
	}

	public abstract String getJpName();

	public abstract void execute(Player p);
}
