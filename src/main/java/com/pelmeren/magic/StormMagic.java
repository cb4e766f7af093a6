/*
 * Places a storm of the spell's element and dice on each living target's effect state instead of
 * dealing damage immediately. The target's effect message is then added to the cast text.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.party.AbsStorm;

/**
 * 対象に嵐をかける呪文。ターンの終わりごとにダメージを与え、ダイスが1つずつ減って消える
 */
public class StormMagic extends AbsMagic {
	private final int elementId;
	private final int diceCount;
	private final int diceSides;

	public StormMagic(String nameEn, String nameJp, int range, int elementId, int diceCount, int diceSides) {
		super(nameEn, nameJp, OTHER, range, true, false);
		this.elementId = elementId;
		this.diceCount = diceCount;
		this.diceSides = diceSides;
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		// A fresh anonymous AbsStorm for each target, so targets never share one storm object or
		// its dice.
		AbsStorm storm = new AbsStorm() { };
		// The element id is used as an index into ElementmasterList, and the entry is cast to
		// Element.
		storm.setStorm((Element) ElementmasterList.getInstance().get(elementId), diceCount, diceSides, 0);
		c.getEffectState().setStorm(storm);
		msg.append(c.getEffectMessage());
	}
}
