/*
 * Base for add-attack records built from one parsed data row. setData fills the fields from the
 * string columns at the IDX positions of IAddAttack. It resolves the state and element objects
 * once from their master lists, so those lists need their data first. The getters return the
 * stored values, with the message chosen by locale.
 */
package com.pelmeren.addattack;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

import java.util.Locale;

/**
 * 付加攻撃を表すクラス.<br>
 *
 */
public abstract class AbsAddAttack extends AbsObject implements
		IAddAttack, IFixData {


	protected String shortName;
	protected String messageJp;
	protected String messageEn;
	protected int elementID = 0;
	protected int stateID = 0;
	protected boolean isDrin = false;

	protected State state;
	protected Element element;


	/* (非 Javadoc)
	 * @see com.pelmeren.IFixData#setData(java.lang.String[])
	 */
	@Override
	public void setData(String[] data) {

		// Every integer column goes through Integer.parseInt, so a non-numeric value throws
		// NumberFormatException and stops the load.
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		// The short name copies the Japanese name column, since the IDX constants define no column
		// of its own.
		shortName = data[IDX_NAME_JP];
		messageJp = data[IDX_MESSAGE_JP];
		messageEn = data[IDX_MESSAGE_EN];
		elementID = Integer.parseInt(data[IDX_ELEMENT]);
		stateID = Integer.parseInt(data[IDX_STATE]);
		// Only the value 1 marks a draining attack; 0, 2 or any other number leaves it off.
		if(Integer.parseInt(data[IDX_IS_DRAIN]) == 1){
			isDrin = true;
		}
		else{
			isDrin = false;
		}
		state = StateMasterList.getInstance().get(stateID);
		element = (Element) ElementmasterList.getInstance().get(elementID);

	}

	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#getMessage()
	 */
	@Override
	public String getMessage() {
		// Japanese text is used only when the default locale equals ja_JP exactly; a plain ja
		// locale or any other locale falls back to English.
		return  (Locale.JAPAN.equals(Locale.getDefault()))? messageJp : messageEn;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#getShortName()
	 */
	@Override
	public String getShortName() {
		return shortName;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#getElementID()
	 */
	@Override
	public int getElementID(){
		return elementID;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#getStateID()
	 */
	@Override
	public int getStateID(){
		return stateID;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#isDrin()
	 */
	@Override
	public boolean isDrin()
	{
		return isDrin;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#getState()
	 */
	@Override
	public  State   getState(){
		return state;
	}
	/* (非 Javadoc)
	 * @see com.pelmeren.addattack.IAddAttack#getElement()
	 */
	@Override
	public Element getElement(){
		return element;
	}
}
