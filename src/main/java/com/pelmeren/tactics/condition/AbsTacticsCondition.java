/*
 * Base for tactics conditions that fills id and the Japanese name from one split record row.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;

public abstract class AbsTacticsCondition extends AbsObject implements IFixData, ITacticsCondition{
	@Override
	public void setData(String[] data) {
		// Column 0 must hold a decimal integer, or parseInt throws.
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];					
	}
}
