/*
 * Branches to TrueID only when no member's level exceeds DataId. The first member above it gives
 * FalseID, and an empty party yields TrueID.
 */
package com.pelmeren.event;

import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;

public class JunctionOfLvLower extends EventContentAbs {
	public JunctionOfLvLower() {}
	public JunctionOfLvLower(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		for (Player p : nowParty) {
			if (this.DataId < p.getLV()) {
				return this.FalseID;
			}
		}
		return this.TrueID;
	}
}
