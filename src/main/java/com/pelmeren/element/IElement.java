/*
 * Column positions of the id, Japanese name and English name in an element row.
 */
package com.pelmeren.element;

import com.pelmeren.IObject;

public interface IElement extends IObject{
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
}
