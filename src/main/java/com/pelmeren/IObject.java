/*
 * Read access to an object's id, names and marks, by language.
 */
package com.pelmeren;

public interface IObject {
	int getID();
	String getName();
	String getNameJp();
	String getNameEn();
	String getMark();
	String getMarkEn();
}
