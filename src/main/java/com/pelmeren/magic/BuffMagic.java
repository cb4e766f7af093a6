/*
 * Adds a haste, shield or strike bonus of a fixed size to each living member of the caster's side,
 * chosen by kind. For example, GREAT SHIELD adds 20 through addSpellShield.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;

/**
 * 錬金術のヘイスト、シールド、ストライクの効果を加える呪文
 */
public class BuffMagic extends AbsMagic {
	public static final int HASTE = 0;
	public static final int SHIELD = 1;
	public static final int STRIKE = 2;
	private final int kind;
	private final int value;

	public BuffMagic(String nameEn, String nameJp, int range, int kind, int value) {
		super(nameEn, nameJp, OWN, range, true, false);
		this.kind = kind;
		this.value = value;
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		switch (kind) {
		case HASTE:
			c.addSpellHaste(value);
			break;
		case SHIELD:
			c.addSpellShield(value);
			break;
		// Any kind other than HASTE or SHIELD, including unknown values, falls through to strike.
		default:
			c.addSpellStrike(value);
			break;
		}
		msg.append(c.getName() + Main.getString("spell_effect") + "@@");
	}
}
