/*
 * Elemental resistance record loaded from a data row: id, item id, an element looked up in the
 * element master list, and a percentage value that isResist rolls against.
 */
package com.pelmeren.resist;

import com.pelmeren.Dice;
import com.pelmeren.IFixData;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;

public abstract class AbsResist implements IFixData  {
	private final int MAX_VALUE = 600;
	protected Element element;
	protected int value;
	private int id;
	private int itemId;
	
	public AbsResist(){ }
	
	/**
	 * 特殊抵抗の抵抗判定を行う<br />
	 * 特殊で通常使用としない
	 * @param other Element
	 * @return true:耐性無効化
	 */
	public boolean isResist( Element other ){
		// The roll is only made when the element ids match; with value 30, a roll of 30 or less
		// succeeds.
		return( element.getID() == other.getID() && Dice.get100() <= value );
	}
	public void addValue(int newValue) {
		value += newValue;
		// Only the upper bound of 600 is applied here; setValue and setData store values without
		// this cap.
		if( MAX_VALUE < value ){
			value = MAX_VALUE;
		}
	}
	public int getValue() { return value; }
	public void setValue(int newValue) { value = newValue; }
	public Element getElement() { return element; }
	
	public int getItemId(){ return itemId; }
	public void setItemId(int itemId) { this.itemId=itemId; }
	
	@Override public int getID() { return id; }
	@Override
	public void setData( String[] data ){
		id        = Integer.parseInt( data[0] );
		itemId    = Integer.parseInt( data[1] );
		element   = (Element)ElementmasterList.getInstance().get(Integer.parseInt( data[2] ));
		
		value  = Integer.parseInt( data[3] );
	}
	
	public String getAugmentString(){
		return( element.getName() + " " + value + "%" );
	}
}
