package com.pelmeren;

public abstract class AbsFixData extends AbsObject implements IFixData {
	/**
	 * data[0] = id, data[1] = name (Japanese), data[2] = English name if present.
	 */
	public void setData(String[] data){
		id = Integer.parseInt( data[0] );
		nameJp = data[1];
		nameEn = data.length > 2 ? data[2] : data[1];
	}
}
