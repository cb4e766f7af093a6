/*
 * Event content that acts only while switch Da is off: it shows a message naming item DataId, adds
 * that item to the shop, and turns the switch on, so later runs do nothing.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.item.AllItem;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * ふしぎなボード
 *
 */
public class Boltac extends EventContentAbs{

	public Boltac(){};
	
	public Boltac(String[] eventData) {
		super(eventData);
	}
	
	@Override
	public int execute(PlayerParty nowParty) {
		if (! GameSwitch.isOn( Da ) ){
			MessageBox.Show(
					Main.getString("boltac_messege_board_1") +
					AllItem.getInstance().get(DataId).getName() +
					Main.getString("boltac_messege_board_2") + getMessage() +
					Main.getString("boltac_messege_board_3"));

			AllItem.getInstance().addShopItem(DataId);
			GameSwitch.on(Da);
		}
		
		// EventList.EventAction uses the returned number as the index of the next entry to run.
		return Id + 1;
	}

}
