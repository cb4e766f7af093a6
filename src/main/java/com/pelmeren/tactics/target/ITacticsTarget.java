/*
 * Holds the column indexes of a target row and four target codes, 1 to 4. The codes form their own
 * number space apart from the column indexes.
 */
package com.pelmeren.tactics.target;

import com.pelmeren.IObject;

public interface ITacticsTarget extends IObject {
	public final static int IDX_ID = 0;
	public final static int IDX_NAME_JP = 1;
	
	public final static int MONSTER = 1;
	public final static int PLAYER = 2;
	public final static int LEADER = 3;
	public final static int ME = 4;
	
}
