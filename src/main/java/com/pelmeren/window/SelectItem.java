package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;

import java.util.ArrayList;

/**
 * One item of a character's list (a modal).
 */
public class SelectItem extends CommandList {
	private static SelectItem instance = new SelectItem();

	private SelectItem(){
		commandKey = COMMAND_KEY.SelectItem;
	}

	public static SelectItem getInstance(){
		return instance;
	}

	/**
	 * @return the chosen item, or null on cancel
	 */
	public static HaveItem selectItem(HaveItemList list){
		ArrayList<String> rows = new ArrayList<String>();
		for(HaveItem h : list) rows.add(h.getStateText());
		instance.setRows(rows);
		int i = instance.select(0, true);
		return i < 0 ? null : list.get(i);
	}
}
