/*
 * Neutral alignment as one shared instance with id 3 and mark N for both languages; both name
 * fields come from the same string resource.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.poh.f.R;

public class Neutral extends AbsAlignment {
	private static final AbsAlignment singleton = new Neutral();

	public static AbsAlignment getInstance() {
		return singleton;
	}

	private Neutral() {
        this.nameJp = Main.getRes(R.string.neutral);
        this.nameEn = Main.getRes(R.string.neutral);
        this.markJp = "N";
        this.markEn = "N";
        this.id = 3;
	}

}
