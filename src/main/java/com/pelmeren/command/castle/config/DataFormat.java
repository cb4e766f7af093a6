/*
 * Resets game data to a starting state: the party leaves the maze, members are recreated, items
 * reloaded, and switches, automap, event items and materials cleared. Gold is then set to 1000.
 * execute asks twice before resetting, while the static setFormatData does the reset with no
 * prompts and is also called by the SD load command.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class DataFormat extends CommandBase {
	public DataFormat() {
		text = Main.getString("Initialization");
		id = 0;
	}
	public void execute() {
		// Both questions must be answered yes; a no to either leaves all data as it is.
		if (YesNoBox.Show(Main.getString("want_Initialization"))) {
			if (YesNoBox.Show(Main.getString("really"))) {
				setFormatData();
				MessageBox.ShowRes("initialized");
			}
		}
	}
	public static void setFormatData() {
		MParty.getParty().outMaze();
		AllMember.CreateNew();
		// item
		AllItem.getInstance().clear();
		// Items are cleared first and then loaded again, so the list ends holding only what Load
		// supplies.
		AllItem.getInstance().Load(Main.getInstance());
		// switch
		GameSwitch.clearSwitchText();
		GameSwitch.setInit(0, 0, 0, "", "");
		// Automap
		AutoMapBox.clearAutoMap();
		// event item
		EventItemList.getInstance().removeAll();
		// material
		MaterialStockList.getInstance().clear();

		// gold
		Gold.setGold(1000);
	}

}
