/*
 * Fills a family record from a parsed row: integer id, Japanese name, and the English name, which
 * is also used as markEn.
 */
package com.pelmeren.family;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;

public abstract class AbsFamily extends AbsObject implements IFamily, IFixData {
	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp=data[IDX_NAME_JP];
		nameEn=data[IDX_NAME_EN];
		markEn=data[IDX_NAME_EN];
	}
}
