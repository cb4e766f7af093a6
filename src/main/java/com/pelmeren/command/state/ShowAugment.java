/*
 * Opens the augment window for the player bound at construction; the window receives the whole
 * player object.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.window.AugmentBox;

public class ShowAugment extends StateCommand {

	public ShowAugment(Player newPlayer) {
		text = Main.getString("augment");
		this.id = 10;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		AugmentBox.Show(_player);		
	}

}
