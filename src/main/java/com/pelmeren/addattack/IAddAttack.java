/*
 * Contract for an add-attack record. The IDX constants give the column positions used when a data
 * row is parsed. The getters expose its message, short name, drain flag, element and state, both
 * as IDs and as resolved objects.
 */
package com.pelmeren.addattack;

import com.pelmeren.IObject;
import com.pelmeren.element.Element;
import com.pelmeren.state.State;

public interface IAddAttack extends IObject {
	public int IDX_ID = 0;
	public int IDX_NAME_JP = 1;
	public int IDX_NAME_EN = 2;
	public int IDX_MARK_JP = 3;
	public int IDX_MARK_EN = 4;
	public int IDX_MESSAGE_JP = 5;
	public int IDX_MESSAGE_EN = 6;
	public int IDX_ELEMENT = 7;
	public int IDX_STATE = 8;
	public int IDX_IS_DRAIN = 9;

	/**
	 * 付加効果のメッセージ
	 * @return 付加効果のメッセージ
	 */
	public abstract String getMessage();

	public abstract String getShortName();

	/**
	 * 使用属性IDを取得する
	 * @return 使用属性ID
	 */
	public abstract int getElementID();

	/**
	 * 適用状態異常ID
	 * @return　適用状態異常ID
	 */
	public abstract int getStateID();

	public boolean isDrin();

	/**
	 * 使用属性を取得する
	 * @return　使用属性
	 */
	public abstract Element getElement();

	public abstract State getState();
}
