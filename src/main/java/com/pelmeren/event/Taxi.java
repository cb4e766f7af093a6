/*
 * Offers a paid ride to locate and continues at Id + 1 whatever the outcome.
 */
package com.pelmeren.event;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Taxi extends EventContentAbs {
	public Taxi() {}
	public Taxi(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		MessageBox.Show(Main.getString("taxi_message_1"));
		if (YesNoBox.Show(Main.getString("taxi_message_2"))) {
			// The fare is fixed at 1000. The party is teleported first and charged afterwards;
			// without enough gold the no_money message shows and nothing else happens.
			if (Gold.hasGold(1000)) {
				nowParty.teleport(this.locate);
				Gold.addGold(-1000);
			}
			else {
				MessageBox.ShowRes("no_money");
			}
		}
		return this.Id + 1;
	}
}
