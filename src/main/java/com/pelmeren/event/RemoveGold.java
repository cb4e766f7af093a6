/*
 * Takes DataId gold by passing its negation to Gold.addGold, then continues at Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Gold;
import com.pelmeren.party.PlayerParty;

public class RemoveGold extends EventContentAbs {
	@Override public int execute(PlayerParty nowParty) {
		Gold.addGold(-this.DataId);
		return this.Id + 1;
	}
}
