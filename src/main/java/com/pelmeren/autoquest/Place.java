/*
 * Fixed-data entry with ID, name and type fields for a quest place.
 */
package com.pelmeren.autoquest;

import com.pelmeren.AbsFixData;

public class Place  extends AbsFixData
{
	private int ID;
	private String Name;
	private int Type;
}
