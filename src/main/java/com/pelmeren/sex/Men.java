/*
 * Singleton male sex entry with id 1, whose Japanese and English names share one localized string.
 */
package com.pelmeren.sex;

import com.pelmeren.Main;

public class Men extends Sex {
	static private final Sex sex = new Men();
	static public Sex getInstance(){ return sex;}
	
	private Men() {
		super();
		id = 1;
		nameJp = Main.getString("ii_man");
		nameEn = Main.getString("ii_man");
		markJp = "Men";
		markEn = "Men";
	}
}
