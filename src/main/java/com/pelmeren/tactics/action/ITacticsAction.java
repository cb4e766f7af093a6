/*
 * Column positions of the id and the Japanese name in a tactics action row.
 */
package com.pelmeren.tactics.action;

import com.pelmeren.IObject;

public interface ITacticsAction extends IObject{
	public final static int IDX_ID = 0;
	public final static int IDX_NAME_JP = 1;
}
