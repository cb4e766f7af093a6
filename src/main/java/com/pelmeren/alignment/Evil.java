/*
 * Evil alignment as one shared instance with id 2 and mark E for both languages; both name fields
 * come from the same string resource.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.poh.f.R;

public class Evil extends AbsAlignment {
	private static final AbsAlignment singleton = new Evil();

	public static AbsAlignment getInstance() {
		return singleton;
	}

	private Evil() {
        this.nameJp = Main.getRes(R.string.evil);
        this.nameEn = Main.getRes(R.string.evil);
        this.markJp = "E";
        this.markEn = "E";
        this.id = 2;
	}
}
