/*
 * Holds one mutable integer stat tied to an element id, and looks up its display name in
 * ElementmasterList each time the name is asked for.
 */
package com.pelmeren.parameter;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;

/**
 * 1つのパラメータ値。名前は属性マスタの STR..LUK (25..31) から取る
 */
public class Parameter {
	private final int elementId;
	/**
	 * Starts at 0, and nothing here bounds it; ParameterList applies its own limits.
	 */
	private int value = 0;

	public Parameter(int elementId) {
		this.elementId = elementId;
	}

	public String getName() {
		return ((Element) ElementmasterList.getInstance().get(elementId)).getName();
	}
	public int getValue() { return value; }
	public void setValue(int newValue) { value = newValue; }
	public void addValue(int addValue) { value += addValue; }
	public void inc() { value++; }
	public void dec() { value--; }

	/**
	 * 拡張能力の表示。EffectMasterList.getDataString と同じ形 (0 は null)
	 */
	public String getAugmentDataString() {
		// Positive values get an explicit plus, e.g. 5 gives "name +5". Negatives carry their own
		// minus, so two spaces keep the width, e.g. -2 gives "name  -2". Zero yields null.
		if (value > 0) {
			return getName() + " +" + value;
		} else if (value < 0) {
			return getName() + "  " + value;
		}
		return null;
	}
}
