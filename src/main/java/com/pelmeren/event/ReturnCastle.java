/*
 * Asks a yes/no question. A yes calls the party's ReturnCastle and sets returnCastl to true, and a
 * no sets it to false. Either way it continues at Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

public class ReturnCastle extends EventContentAbs {

	public ReturnCastle() {}

	public ReturnCastle(String[] data) {
		super(data);
	}

	@Override public int execute(PlayerParty nowParty) {
		if (YesNoBox.Show(Main.getString("return_castle"))) {
			nowParty.ReturnCastle();
			returnCastl = true;
		}
		else {
			returnCastl = false;
		}
		return this.Id + 1;
	}

}
