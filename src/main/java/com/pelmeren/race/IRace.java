/*
 * Column indexes of a race data row, read by AbsRace.setData, plus access to the race's stat
 * block.
 */
package com.pelmeren.race;

import com.pelmeren.IObject;
import com.pelmeren.parameter.ParameterList;

public interface IRace extends IObject {
	public static final int IDX_ID =  0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
	public static final int IDX_MARK_JP = 3;
	public static final int IDX_MARK_EN = 4;
	public static final int IDX_STR     = 5;
	public static final int IDX_INT     = 6;
	public static final int IDX_PIE     = 7;
	public static final int IDX_VIT     = 8;
	/**
	 * DEX is column 9 and AGI column 10.
	 */
	public static final int IDX_DEX     = 9;
	public static final int IDX_AGI     = 10;
	public static final int IDX_LUK     = 11;
	
	public ParameterList getParameter();
	
}
