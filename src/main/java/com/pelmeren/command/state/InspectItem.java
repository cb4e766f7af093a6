/*
 * Shows details of inspectable party items one at a time until the user cancels or none remain.
 * The player's level is passed to the box with each item.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class InspectItem extends StateCommand {
	public InspectItem(Player newPlayer){
		text = Main.getString("inspect_item");
		this.id = 3;
		_player = newPlayer;
	}


	@Override
	public void execute() {
		
		if (SelectPartyItem.existInspect()==false){
			MessageBox.ShowRes("no_inspect_item");
			return;
		}
		HaveItem h;
		
		do{
			h = SelectPartyItem.selectInspect();
			// A null choice means the selection was cancelled.
			if (h==null)return;
			InspectItemBox.show(h.getItem(), _player.getLV());
		}while(SelectPartyItem.existInspect());
		
	}
}
