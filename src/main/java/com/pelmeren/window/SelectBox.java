package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

import java.util.ArrayList;

/**
 * A list of text rows to choose from (a modal).
 */
public class SelectBox extends CommandList {
	private static SelectBox instance = new SelectBox();

	private SelectBox(){
		commandKey = COMMAND_KEY.SelectBox;
	}

	public static SelectBox getInstance(){
		return instance;
	}

	/**
	 * @return the index of the chosen row, or -1 on cancel
	 */
	public static int show(ArrayList<String> items){
		instance.setRows(items);
		return instance.select(0, true);
	}
}
