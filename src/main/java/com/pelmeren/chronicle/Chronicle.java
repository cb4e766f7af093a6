package com.pelmeren.chronicle;

import com.pelmeren.GameSwitch;

import java.util.ArrayList;

/**
 * The monsters met and the items found. GameSwitch keeps them in its text data.
 */
public class Chronicle {
	private static ArrayList<Integer> _monster = new ArrayList<Integer>();
	private static ArrayList<Integer> _item = new ArrayList<Integer>();

	public static void setNewMonsterId(int id){ add(_monster, id); }
	public static ArrayList<Integer> getMonsterId(){ return _monster; }
	/** an item the party found: the list keeps it once, the camp's ITEM count counts every find */
	public static void setNewItemId(int id){
		add(_item, id);
		GameSwitch.addItemCount(1);
	}
	public static ArrayList<Integer> getItemId(){ return _item; }

	private static void add(ArrayList<Integer> lst, int id){
		if( !lst.contains(id) ) lst.add(id);
	}
}
