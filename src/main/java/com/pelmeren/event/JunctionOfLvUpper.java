/*
 * Branches to TrueID only when no member's level is below DataId. The first member under it gives
 * FalseID, and an empty party yields TrueID.
 */
package com.pelmeren.event;

import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;

public class JunctionOfLvUpper extends EventContentAbs {
	public JunctionOfLvUpper() {}
	public JunctionOfLvUpper(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		for (Player p : nowParty) {
			if (p.getLV() < this.DataId) {
				return this.FalseID;
			}
		}
		return this.TrueID;
	}
}
