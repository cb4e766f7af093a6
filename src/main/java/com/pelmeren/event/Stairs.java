/*
 * Asks whether to take the stairs and, on yes, teleports the party to locate. The step always
 * continues at Id + 1, whatever the answer.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

public class Stairs extends EventContentAbs {
	public Stairs() {}
	public Stairs(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		// State 1 asks the up question and any other State asks the down one, but both lead to the
		// same locate.
		if(this.State == 1) {
			if (YesNoBox.Show(Main.getString("up_stairs"))) {
				this.Teleport(nowParty);
			}			
		}
		else {
			if (YesNoBox.Show(Main.getString("down_stairs"))) {
				this.Teleport(nowParty);
			}			
		}
		return this.Id + 1;
	}

	private void Teleport(PlayerParty newP) {
		newP.teleport(this.locate);
	}

}
