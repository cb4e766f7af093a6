/*
 * A loaded record, filled from split fields and keyed by its id.
 */
package com.pelmeren;

public interface IFixData {
	int getID();
	void setData(String[] data);
}
