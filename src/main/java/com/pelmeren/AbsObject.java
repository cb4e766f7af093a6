/*
 * Base for named game objects: it holds an id plus Japanese and English names and marks, and
 * returns the Japanese or the English one depending on whether the default locale equals
 * Locale.JAPAN.
 */
package com.pelmeren;

import java.util.Locale;

public abstract class AbsObject implements IObject {
	protected int id;
	protected String nameJp;
	protected String nameEn;
	protected String markJp;
	protected String markEn;

	public int getID(){ return id; }
	public String getName(){ return isJapan() ? getNameJp() : getNameEn(); }
	public String getNameJp(){ return nameJp; }
	public String getNameEn(){ return nameEn; }
	public String getMark(){ return isJapan() ? markJp : getMarkEn(); }
	public String getMarkEn(){ return markEn; }

	private static boolean isJapan(){ return Locale.JAPAN.equals(Locale.getDefault()); }
}
