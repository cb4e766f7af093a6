/*
 * Sets its encounter from DataId and reports the next event number.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * 部屋の番人。DataIdが1のとき、Stateのモンスターグループと戦い、勝てば宝箱。
 */
public class RoomGuarder extends EventContentAbs {

	@Override
	public int execute(PlayerParty nowParty) {
		boolean on = (DataId == 1);
		if (on) {
			MessageBox.Show(getMessage());
		}
		// Any DataId other than 1 clears the monster id and both flags, so a repeat run keeps no
		// earlier encounter.
		encountMonsterID = on ? State : 0;
		tresureDrop = on;
		runaway = on;
		// Returns the next number on the same square.
		return Id + 1;
	}

}
