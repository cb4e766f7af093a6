/*
 * Pairs an element from ElementmasterList with an integer value; isVoid compares that value
 * against a Dice roll, and addValue caps it at MAX_VALUE.
 */
package com.pelmeren.element;

import com.pelmeren.Dice;
import com.pelmeren.IFixData;

public class ElementValue implements IFixData {
	private Element _element;
	private int value ;
	private final int MAX_VALUE = 100;
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getName(){
		return _element.getNameJp();
	}
	
	@Override
	public int getID(){
		return _element.getID();
	}
	
	public ElementValue(Element element, int value){
		_element = element;
		this.value = value;
	}
	
	/**
	 * True when Dice.get100() is at most value, so raising value can only widen the set of rolls
	 * that give true.
	 */
	public boolean isVoid(){
		return ( Dice.get100() <= value );
	}

	/**
	 * 現在の値に新しい値を追加
	 * @param newValue
	 */
	public void addValue(int newValue){
		// Only the upper bound is enforced: 90 plus 30 becomes 100, while negative additions can
		// take the value below zero.
		value += newValue;
		if ( MAX_VALUE < value ){
			value = MAX_VALUE;
		}
	}
	
	@Override
	public void setData(String[] data) {
		_element = (Element)ElementmasterList.getInstance().get(Integer.parseInt(data[1]));
		value = Integer.parseInt(data[2]);
	}



}
