/*
 * Pub entry id 1: passes the member chosen in the party window to the party's RemoveMember, then
 * redraws the main window.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.window.PartyWindow;

/**
 * Sends a member of the party back to standby.
 */
public class RemoveMember extends CommandBase {
	public RemoveMember() {
		text = Main.getString("remove_member");
		id = 1;
	}

	public void execute() {
		MParty.getParty().RemoveMember(PartyWindow.selectParty());
		MainWindow.getInstance().draw();
	}
}
