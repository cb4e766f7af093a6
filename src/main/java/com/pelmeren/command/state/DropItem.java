/*
 * Drops one item chosen from the player's droppable items and removes it from the held list after
 * the message.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

public class DropItem extends StateCommand {
	public DropItem(Player newPlayer){
		text = Main.getString("drop");
		this.id = 6;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		HaveItemList h = _player.getHaveItemList().getDropItemList();
		// An empty droppable list ends the command before any selection box opens.
		if (h.size()==0){
			MessageBox.ShowRes("no_drop_item");
			return;
		}
		HaveItem i = SelectItem.selectItem(h);
		// A null choice means the selection was cancelled.
		if (null==i) return;
		MessageBox.Show(i.getName() + Main.getString("droped"));
		_player.getHaveItemList().RemoveHaveItem(i);
	}
}
