/*
 * Pub entry id 0: checks that the party has room and that someone is on standby, lets the player
 * pick from the standby party, adds the pick and then redraws the main window.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
 * Adds a character on standby to the party, as the camp's FindCharacter does in the maze.
 */
public class AddMember extends CommandBase {
	public AddMember() {
		text = Main.getString("add_member");
		id = 0;
	}

	public void execute() {
		// A full party stops here, before the standby list is built or shown.
		if (MParty.getParty().IsFull()) {
			MessageBox.ShowRes("can_not_more_party");
			return;
		}
		PlayerParty pt = AllMember.getStanbyParty();
		if (pt.size() == 0) {
			MessageBox.ShowRes("no_one");
			return;
		}
		SelectParty.getInstance().setParty(pt);
		Player p = SelectParty.getInstance().selectPlayer();
		// A null pick is a cancelled selection; the main window is still redrawn.
		if (p != null) {
			MParty.getParty().addParty(p);
			// Sorting after addParty keeps the party in its order once the newcomer joins.
			MParty.getParty().orderSort();
		}
		MainWindow.getInstance().draw();
	}
}
