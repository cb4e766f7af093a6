/*
 * Holds a storm effect's element and dice parameters. The dice count also serves as the remaining
 * duration: decPoint lowers it toward zero, and getDamage rolls with whatever count is left.
 */
package com.pelmeren.party;

import com.pelmeren.AbsObject;
import com.pelmeren.Dice;
import com.pelmeren.element.Element;

public abstract class AbsStorm extends AbsObject implements IStorm {
	private Element element;
	private int diceCount = 0;
	private int diceSides = 0;
	private int diceBonus = 0;

	public int setZero() {
		diceCount = 0;
		return 0;
	}

	public boolean isZero() {
		return diceCount <= 0;
	}

	/**
	 * Stops at zero, so repeated calls on an expired storm keep returning 0.
	 */
	public int decPoint() {
		if (diceCount > 0)
			diceCount--;
		return diceCount;
	}

	public Element getElement() {
		return element;
	}

	public int getDamage() {
		return Dice.getValue(this.diceCount, this.diceSides,
				this.diceBonus);
	}

	public void setStorm(Element newElement, int diceCount, int diceSides,
			int diceBonus) {
		this.element = newElement;
		this.diceCount = diceCount;
		this.diceSides = diceSides;
		this.diceBonus = diceBonus;
	}
}
