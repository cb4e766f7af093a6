/*
 * Tries to inflict the state tied to the spell's element on each living target. The resist total
 * can block it, rebound it on the caster, or let it land. If the state kills the victim, the
 * victim is marked dead and the caster gets booty.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

/**
 * 属性に対応する状態異常を与える呪文
 */
public class StateMagic extends AbsMagic {
	private final int elementId;

	public StateMagic(String nameEn, String nameJp, int range, int elementId) {
		super(nameEn, nameJp, OTHER, range, true, false);
		this.elementId = elementId;
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		// The state is looked up from the element id, so DEATH, SLAY and DEATH CLOUD all inflict
		// the same state.
		State s = StateMasterList.getElementToState(elementId);
		int point = c.getResist().getResistElementValue(ElementmasterList.MAGIC)
				+ c.getResist().getResistElementValue(elementId);
		ICharacter victim = c;
		switch (c.getResist().getResistType(point)) {
		case Void:
		// Drin shares Void's outcome here: the state is blocked and nothing is healed.
		case Drin:
			msg.append(c.getName() + Main.getString("spell_message_4"));
			return;
		case Refrex:
			msg.append(c.getName() + Main.getString("spell_message_6"));
			victim = caster;
			break;
		default:
			// 抵抗値か装備の抵抗で防ぐ
			if (Dice.get100() < point || c.isResist(elementId)) {
				msg.append(c.getName() + Main.getString("spell_message_5") + "@@");
				return;
			}
			break;
		}
		msg.append(victim.getName() + s.getMessage());
		victim.addState(s);
		// If the added state is death, setDead is still called and booty is added.
		if (victim.getStateList().isDead()) {
			victim.setDead();
			Booty.AddBooty(caster, victim);
		}
		msg.append("@@");
	}
}
