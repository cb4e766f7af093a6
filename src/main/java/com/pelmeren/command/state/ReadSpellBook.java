/*
 * Opens the spell book window for the player bound at construction, passing the player's Magic
 * field directly.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.window.MagicBookBox;

public class ReadSpellBook extends StateCommand {
	public ReadSpellBook(Player newPlayer){
		text = Main.getString("read");
		this.id = 8;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		MagicBookBox.Show(_player.Magic);		
	}

}
