/*
 * Shop entry id 0: the chosen member is stored as the static buyer of BuyItemKind before its
 * window is shown, because its show reads the buyer's name.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.PartyWindow;

/**
 * Chooses who buys, then opens the item kinds of the shop.
 */
public class Buy extends CommandBase {
	public Buy() {
		text = Main.getString("buy");
		id = 0;
	}

	public void execute() {
		Player p = PartyWindow.selectParty();
		// A cancelled choice leaves the shop menu open and the previous buyer in place.
		if (p == null) return;
		BuyItemKind.setBuyer(p);
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.BuyItemKind);
	}
}
