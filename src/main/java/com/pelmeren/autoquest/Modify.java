/*
 * Fixed-data entry that adds time and treasure fields for a quest modifier.
 */
package com.pelmeren.autoquest;

import com.pelmeren.AbsFixData;

public class Modify extends AbsFixData 
{
	private int Time;
	private int Tresure;
}
