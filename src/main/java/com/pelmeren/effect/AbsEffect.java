/*
 * Base for effect master rows: setData reads the id and both names from the fixed IEffect column
 * indices.
 */
package com.pelmeren.effect;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;

public abstract class AbsEffect extends AbsObject implements IEffect , IFixData{

	@Override
	public void setData(String[] d) {
		
		id = Integer.parseInt(d[IDX_ID]);
		nameJp = d[IDX_NAME_JP];
		nameEn = d[IDX_NAME_EN];
	}
	
}
