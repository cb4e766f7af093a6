/*
 * Heals each living target by a rolled amount. The caster's heal-magic augment is passed as the
 * roll's third argument.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.character.ICharacter;

/**
 * HPを回復する呪文。回復魔法の拡張能力が加わる
 */
public class HealMagic extends AbsMagic {
	private final int diceCount;
	private final int diceSides;

	public HealMagic(String nameEn, String nameJp, int range, int diceCount, int diceSides) {
		super(nameEn, nameJp, OWN, range, true, true);
		this.diceCount = diceCount;
		this.diceSides = diceSides;
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		// Taking HP before and after makes the message show the actual change in HP rather than
		// the raw roll.
		int before = c.getHP().getValue();
		c.getHP().heal(Dice.getValue(diceCount, diceSides, caster.getAllAugmentData().getHealMagic()));
		msg.append(c.getHealMessage(c.getHP().getValue() - before));
	}
}
