/*
 * Branches to TrueID when Gold.hasGold(DataId) holds and to FalseID otherwise, so DataId serves as
 * the gold amount checked.
 */
package com.pelmeren.event;

import com.pelmeren.Gold;
import com.pelmeren.party.PlayerParty;

public class JunctionOfGold extends EventContentAbs {
	public JunctionOfGold() {}
	public JunctionOfGold(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		return Gold.hasGold(this.DataId)?this.TrueID:this.FalseID;
	}
}
