/*
 * Opens the auto-map box without touching any target. The message is set to an empty builder,
 * since begin is never called.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.AutoMapBox;

/**
 * 歩いた場所の地図を見る
 */
public class SearchEye extends AbsMagic {
	public SearchEye(String nameEn, String nameJp) {
		super(nameEn, nameJp, OWN, ALL, false, true);
	}

	@Override
	public void execute(ICharacter caster, AbsParty<ICharacter> targets) {
		msg = new StringBuilder();
		AutoMapBox.Show();
	}
}
