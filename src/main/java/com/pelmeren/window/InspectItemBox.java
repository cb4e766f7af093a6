/*
 * Builds an item's description as a list of lines and opens the shared instance with them, as a
 * message that waits for a key. The lines are the name, the combat values, the allowed race, job,
 * alignment and sex keys, and then the augment and resistance lines. Null entries are dropped and
 * the rest are joined with "|".
 */
package com.pelmeren.window;

import com.pelmeren.Main;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.item.Item;
import com.pelmeren.item.ItemResistList;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An item's details, read until Enter or Cancel: its values, who can equip it, its augments and
 * resistances.
 */
public class InspectItemBox extends MessageBox {
	private static InspectItemBox instance = new InspectItemBox();

	private InspectItemBox(){
		commandKey = COMMAND_KEY.InspectItemBox;
	}

	public static InspectItemBox getInstance(){
		return instance;
	}

	public static void show(Item item, int inspectorLv){
		ArrayList<String> lines = new ArrayList<String>();
		lines.add(item.getName());
		lines.add("WC " + item.getWC() + "  AC " + item.getAC() + "  ST " + item.getST() + "  RANGE " + item.getRange());
		// These four lines show only each map's keys, joined by spaces.
		lines.add(Main.getString("race") + String.join(" ", item.getRaceList().keySet()));
		lines.add(Main.getString("job") + String.join(" ", item.getJobList().keySet()));
		lines.add(Main.getString("alignment") + String.join(" ", item.getAlignmentList().keySet()));
		lines.add(Main.getString("sex") + String.join(" ", item.getSex().keySet()));
		lines.addAll(item.getAugmentData().getAugmentListString());
		// The resistance list appends its own lines to the same list, so they follow the augments.
		ItemResistList.getInstance().getResistList(item.getID()).addAugmentListString(lines);
		// a parameter without augment gives no line (null)
		lines.removeAll(Collections.singleton(null));
		// Each "|" becomes a line break in the message box, so every entry starts on a new line.
		instance.open(String.join("|", lines), true);
	}
}
