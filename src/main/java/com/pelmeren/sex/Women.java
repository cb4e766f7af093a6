/*
 * Singleton female sex entry with id 2, whose Japanese and English names share one localized
 * string.
 */
package com.pelmeren.sex;

import com.pelmeren.Main;

public class Women extends Sex {
	static private final Sex sex = new Women();
	static public Sex getInstance(){ return sex;}
	private Women() {
		super();
		id = 2;
		nameJp = Main.getString("ii_woman");
		nameEn = Main.getString("ii_woman");
		markJp = "Women";
		markEn = "Women";
	}
}
