/*
 * Single shared master list of elements, built from the Element class and element.dat asset, with
 * named constants for element IDs 1 to 24.
 */
package com.pelmeren.element;

import com.pelmeren.FixedList;

public class ElementmasterList extends FixedList {
	
	/**
	 * IDs do not follow declaration order: MAGIC is 4, PHYSICAL 5 and BREATH 6, so refer to these
	 * values by name, not by their position here.
	 */
	public static final int FIRE = 1;
	public static final int ICE = 2;
	public static final int THUNDER = 3;
	public static final int BREATH = 6;
	public static final int MAGIC = 4;
	public static final int PHYSICAL = 5;
	public static final int SLEEP = 7;
	public static final int SILENCE = 8;
	public static final int POISON = 9;
	public static final int BIND = 10;
	public static final int BLAIN = 11;
	public static final int FEAR = 12;
	public static final int PARALYS = 13;
	public static final int STONE = 14;
	public static final int CRITICAL = 15;
	public static final int DRAIN = 16;
	public static final int DEAD = 17;
	public static final int BLOW = 18;
	public static final int CUT = 19;
	public static final int PIERCE = 20;
	public static final int NAUSEA = 21;
	public static final int INSANITY = 22;
	public static final int CONFUSION = 23;
	public static final int GRUGE = 24;

	/**
	 * Created during class initialization; ElementValue.setData resolves element IDs through this
	 * instance.
	 */
	private static ElementmasterList _List = 
		new ElementmasterList();
	
	public static ElementmasterList getInstance(){
		return _List;
	}
	
	public ElementmasterList(){
		className = "com.pelmeren.element.Element";
		fileName = "element.dat";
	}
	
}
