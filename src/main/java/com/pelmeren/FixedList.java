/*
 * An id-to-record map kept in insertion order, filled by LoadFile from the subclass's fileName and
 * className.
 */
package com.pelmeren;

import android.content.Context;

import com.pelmeren.data.LoadFile;

import java.util.LinkedHashMap;

public class FixedList extends LinkedHashMap<Integer, IFixData> {
	protected String className;
	protected String fileName;

	public void Load(Context c){
		LoadFile.Load(c,fileName,className,this);
	}
}
