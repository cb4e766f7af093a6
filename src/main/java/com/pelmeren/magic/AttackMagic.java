/*
 * Deals elemental damage to each living target. The total of the generic magic resist and the
 * spell element's resist picks a resist type. The type then decides whether the hit is nullified,
 * heals the target, rebounds on the caster, or lands with the rolled damage.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.resist.ResistType;

/**
 * 属性のダメージを与える呪文
 */
public class AttackMagic extends AbsMagic {
	private final int elementId;
	private final int diceCount;
	private final int diceSides;

	public AttackMagic(String nameEn, String nameJp, int range, int elementId, int diceCount, int diceSides) {
		super(nameEn, nameJp, OTHER, range, true, false);
		this.elementId = elementId;
		this.diceCount = diceCount;
		this.diceSides = diceSides;
	}

	@Override
	protected void effect(ICharacter caster, ICharacter c) {
		// 基本魔法属性と呪文の属性の抵抗値、範囲呪文なら範囲魔法の抵抗も加える
		int point = c.getResist().getResistElementValue(ElementmasterList.MAGIC)
				+ c.getResist().getResistElementValue(elementId);
		// Group and all-target versions also add the target's area-magic augment to the resist
		// total, so a single-target bolt ignores that augment.
		if (getRange() != ONE) {
			point += c.getAllAugmentData().getAreaMagic();
		}
		ResistType type = c.getResist().getResistType(point);
		// The damage is computed once, before the switch, so a rebounded hit uses the same amount
		// the target would have taken.
		int damage = Battle.getDamage(Dice.getValue(diceCount, diceSides, 0), point, type);
		ICharacter victim = c;
		// Void and Drin return before the shared damage code. Drin heals the target by the
		// computed damage instead of hurting it.
		switch (type) {
		case Void:
			msg.append(c.getName() + Main.getString("spell_message_4"));
			return;
		case Drin:
			msg.append(c.getName() + Main.getString("spell_message_7"));
			msg.append(c.getHealMessage(damage));
			c.getHP().heal(damage);
			c.getStateList().cureOfDamage();
			return;
		case Refrex:
			msg.append(c.getName() + Main.getString("spell_message_6"));
			// Refrex swaps the victim, so the steps below lower the caster's HP and may kill the
			// caster.
			victim = caster;
			break;
		case Resist:
			msg.append(c.getName() + Main.getString("spell_message_5") + "|");
			break;
		default:
			break;
		}
		msg.append(victim.getName() + Main.getString("was_damag", damage));
		victim.getHP().heal(-damage);
		victim.getStateList().cureOfDamage();
		// HP at zero or below marks the victim dead and adds booty for the caster.
		if (victim.getHP().getValue() <= 0) {
			victim.setDead();
			msg.append(victim.getDeadMessage());
			Booty.AddBooty(caster, victim);
		}
		msg.append("@@");
	}
}
