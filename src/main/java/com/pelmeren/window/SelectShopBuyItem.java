package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;

import java.util.ArrayList;

/**
 * The shop's stock of one item kind (the rows of AllItem.getShopBuyKind, each carrying its item
 * id) to choose one from (a modal).
 */
public class SelectShopBuyItem extends CommandList {
	private static SelectShopBuyItem instance = new SelectShopBuyItem();

	private SelectShopBuyItem(){
		commandKey = COMMAND_KEY.SelectShopBuyItem;
	}

	public static SelectShopBuyItem getInstance(){
		return instance;
	}

	/**
	 * @return the chosen row, or null on cancel
	 */
	public static ICommand selectItem(ArrayList<ICommand> items){
		instance.clear();
		instance.add(items);
		int i = instance.select(0, true);
		return i < 0 ? null : items.get(i);
	}
}
