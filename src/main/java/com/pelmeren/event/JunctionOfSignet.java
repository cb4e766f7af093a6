/*
 * Branches to TrueID if any member's signet value has every bit of DataId set. For example, DataId
 * 3 needs both bits 1 and 2. Otherwise it returns FalseID.
 */
package com.pelmeren.event;

import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;

public class JunctionOfSignet extends EventContentAbs {
	@Override public int execute(PlayerParty nowParty) {
		for (Player p : nowParty) {
			if ((p.getSignet().getValue() & this.DataId) == this.DataId) {
				return this.TrueID;
			}
		}
		return this.FalseID;
	}
}
