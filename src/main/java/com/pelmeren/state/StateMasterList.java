/*
 * Singleton table of every State definition, filled through the inherited FixedList fields with
 * the class name and data file set in the constructor. It also names the IDs of the states that
 * other code refers to directly. getElementToState scans it for the state tied to an element.
 */
package com.pelmeren.state;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;

import java.util.Map;

public class StateMasterList extends FixedList {
	public static final int SLEEP = 1;
	public static final int SILENCE = 2;
	public static final int POISON = 3;
	public static final int BIND = 4;
	public static final int BLIN = 5;
	public static final int FEAR = 6;
	public static final int PARALYS = 7;
	public static final int STONE = 8;
	public static final int DEAD = 9;
	public static final int ASH = 10;
	public static final int LOST = 11;
	public static final int NAUSEA = 12;
	public static final int INSANITY = 13;
	public static final int CONFUSION = 14;
	public static final int GRUDGE = 15;

	private static StateMasterList _List = new StateMasterList();

	public static StateMasterList getInstance() {
		return _List;
	}

	/**
	 * Returns the first state whose element ID matches, in the map's iteration order, or null when
	 * none matches.
	 */
	public static State getElementToState(int elementId) {
		for (Map.Entry<Integer, IFixData> s : _List.entrySet()) {
			State ss = (State) s.getValue();
			if (ss.getElementID() == elementId) {
				return ss;
			}
		}
		return null;
	}

	public StateMasterList() {
		className = "com.pelmeren.state.State";
		fileName = "state.dat";
	}

	@Override
	public State get(Object key) {
		return (State) super.get(key);
	}

	public State getDead() {
		return get(DEAD);
	}
}
