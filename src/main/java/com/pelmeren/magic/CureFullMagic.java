/*
 * Fully restores HP and clears the states that full-cure magic removes, for each living target.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;

/**
 * HPを全回復し、全回復呪文で治る状態を治す呪文
 */
public class CureFullMagic extends AbsMagic {
	public CureFullMagic(String nameEn, String nameJp, int range) {
		super(nameEn, nameJp, OWN, range, true, true);
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		// The missing HP is measured before cureFull, so the message reports how much was
		// restored.
		int value = c.getHP().getMax() - c.getHP().getValue();
		c.cureFull();
		msg.append(c.getHealMessage(value));
	}
}
