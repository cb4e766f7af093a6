/*
 * Clears, on each living target, the states that condition-cure magic removes, then notes that the
 * target is healthy.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;

/**
 * 状態回復呪文で治る状態を治す呪文
 */
public class CureStateMagic extends AbsMagic {
	public CureStateMagic(String nameEn, String nameJp, int range) {
		super(nameEn, nameJp, OWN, range, true, true);
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		c.getStateList().cureOfConditionCureMagic();
		msg.append(c.getName() + Main.getString("is_healthy") + "@@");
	}
}
