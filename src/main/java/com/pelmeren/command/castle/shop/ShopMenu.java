package com.pelmeren.command.castle.shop;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.Inspect;
import com.pelmeren.command.castle.pub.ReturnCastle;

/**
 * The shop: buy by item kind, sell, remove curses and inspect a member.
 */
public class ShopMenu extends CommandList {
	public ShopMenu() {
		commandKey = COMMAND_KEY.SHOP;
	}

	public void init() {
		super.init();
		add(new Buy());
		add(new Sell());
		add(new RemoveCurse());
		add(new Inspect());
		add(new ReturnCastle());
	}

	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
