/*
 * Column positions of id, Japanese name and English name in a family row.
 */
package com.pelmeren.family;

import com.pelmeren.IObject;

public interface IFamily extends IObject {
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
}
