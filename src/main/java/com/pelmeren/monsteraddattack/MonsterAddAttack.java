/*
 * Pairs an element with a chance value and finds the added attack for it by scanning
 * AddAttackMasterList for the first entry whose element id equals this one's. getState and
 * getMessage read through that lookup.
 */
package com.pelmeren.monsteraddattack;

import com.pelmeren.IFixData;
import com.pelmeren.addattack.AddAttackMasterList;
import com.pelmeren.addattack.IAddAttack;
import com.pelmeren.resist.Resist;
import com.pelmeren.state.State;

/**
 * 攻撃に付く付加攻撃 (属性, 確率%)。内容は同じ属性の AddAttackMasterList の付加攻撃
 */
public class MonsterAddAttack extends Resist {
	public MonsterAddAttack(int elementId, int value) {
		super(elementId, value);
	}

	/**
	 * Scans the master list on every call and returns null when no entry has this element, so
	 * getState and getMessage need a matching entry to exist.
	 */
	public IAddAttack getAddAttack() {
		for (IFixData a : AddAttackMasterList.getInstance().values()) {
			if (((IAddAttack) a).getElementID() == element.getID()) {
				return (IAddAttack) a;
			}
		}
		return null;
	}

	public State getState() {
		return getAddAttack().getState();
	}

	public String getMessage() {
		return getAddAttack().getMessage();
	}
}
