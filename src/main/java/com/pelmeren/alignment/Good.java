/*
 * Good alignment as one shared instance with id 1 and mark G for both languages; both name fields
 * come from the same string resource.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.poh.f.R;

public class Good extends AbsAlignment {
	private static final AbsAlignment singleton = new Good();

	public static AbsAlignment getInstance() {
		return singleton;
	}

	private Good() {
        this.nameJp = Main.getRes(R.string.good);
        this.nameEn = Main.getRes(R.string.good);
        this.markJp = "G";
        this.markEn = "G";
        this.id = 1;
	}
}
