/*
 * Shared melee attack. Execute runs one attack round for each point of the attacker's attack
 * count. Each round lets the subclass choose new targets, then works out hit, damage, resistance
 * result, recoil, added effects and deaths for every living, unprotected target. Subclasses supply
 * target changes, protection and enchantment checks and loot. All text goes into the shared msg
 * builder, which execute resets.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.monsteraddattack.MonsterAddAttack;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistType;

import java.util.ArrayList;

public abstract class NormalAttackBase extends AbsBattleAction {

	@Override
	public void execute() {
		msg = new StringBuilder();
		final int attackCount = attacker.getAttackCount();
		for (int i = 0; i < attackCount; i++) {
			Attack();
		}
	}

	private void Attack() {
		// The party-attack change runs after reTarget, so it overrides any target reTarget chose.
		reTarget();

		if (attacker.getStateList().ispartyAttack()) {
			reTargetPartyAttack();
		}

		for (ICharacter p : targetParty) {
			if (p.getStateList().isDead()) {
				continue;
			}
			if (isProtection(attacker, p)) {
				continue;
			}

			msg.append(attacker.getName() + Main.getString("is_attack_2"));

			int intAC = p.getAC();
			// A defending target's AC is lowered by 20 before the hit check.
			if (p.getBattleAction() instanceof Defense) {
				intAC -= 20;
			}

			boolean isHit;
			if (p.getStateList().isAbsoluteHit()) {
				isHit = true;
			} else {
				isHit = attacker.isHit(intAC);
			}

			if (isHit) {
				// A hit with a hit count of zero deals no damage and produces the no-damage
				// message.
				final int intWC = attacker.getHitCount();
				if (intWC > 0) {
					int intDamege = getDamage(p, intWC);
					final Element e = attacker.getAttackElement();

					ResistType resistType;

					// An enchanted attack skips resistance and always takes the default damage
					// branch. Otherwise the physical and element resistance values are added
					// together to pick the result.
					final boolean enchant = isEnchant(p);
					if (enchant) {
						resistType = ResistType.Normal;
					} else {
						final int PhysicalPoint = p.getResist().getResistElementValue(ElementmasterList.PHYSICAL);
						final int elementPoint = p.getResist().getResistElementValue(e);
						resistType = p.getResist().getResistType(PhysicalPoint + elementPoint);
					}

					switch (resistType) {
					// On Drin the target is healed by the damage instead of losing HP, and no
					// added effects are rolled.
					case Drin:
						msg.append(p.getName() + Main.getString("attack_message_7") + p.getName()
								+ Main.getString("heal_hp", intDamege) + "|");
						p.getHP().heal(intDamege);
						p.getStateList().cureOfDamage();
						break;
					// On Refrex the attacker takes the damage and the target is untouched.
					case Refrex:
						msg.append(p.getName() + Main.getString("attack_message_6") + attacker.getName()
								+ Main.getString("was_damage_2", intDamege));
						attacker.getHP().heal(-intDamege);
						break;
					default:
						msg.append(p.getName() + String.format(Main.getString("attack_hit"), intWC, intDamege));
						p.getHP().heal(-intDamege);
						p.getStateList().cureOfDamage();

						// The recoil value is a percentage of the damage dealt; for example, 30
						// with 17 damage gives (int) 5.1, which is 5 HP of recoil.
						int grugeDamage = attacker.getStateList().getMyselfDamage();
						if (grugeDamage > 0) {
							grugeDamage = (int) (intDamege * (grugeDamage / 100f));
							msg.append(attacker.getName() + Main.getString("was_damage_2", grugeDamage));
							attacker.getHP().heal(-grugeDamage);
						}

						effectAddAttack(p, intWC);
						break;
					}

				} else {
					msg.append(p.getName() + Main.getString("no_damage"));
				}
			} else {
				msg.append(p.getName() + Main.getString("no_damage"));
			}

			// Deaths are checked after every target, so an attacker killed by Refrex or recoil
			// gets its death message in this round.
			if (attacker.getHP().getValue() == 0) {
				attacker.setDead();
			}
			if (attacker.getStateList().isDead()) {
				msg.append(attacker.getDeadMessage());
			}
			if (p.getHP().getValue() == 0) {
				p.setDead();
			}
			if (p.getStateList().isDead()) {
				msg.append(p.getDeadMessage());

				// 宝物
				AddBooty(p);
			}

			msg.append("@@");
		}
	}

	protected void AddBooty(ICharacter c) {
		// ﾀﾞﾐｰ
	}

	/**
	 * ﾀｰｹﾞｯﾄの選びなおし ﾀｰｹﾞｯﾄが死んでいたら
	 */
	protected void reTarget() {
		// ﾀﾞﾐｰ
	}

	/**
	 * ﾀｰｹﾞｯﾄを変更する
	 */
	protected abstract void reTargetPartyAttack();

	/**
	 * ﾀｰｹﾞｯﾄがprotectの場合
	 * 
	 * @param attacker
	 * @param target
	 */
	protected abstract boolean isProtection(ICharacter attacker, ICharacter target);

	/**
	 * ｴﾝﾁｬﾝﾄ()状態と相手が合っているかを判断する
	 * 
	 * @param target
	 */
	protected abstract boolean isEnchant(ICharacter target);

	/**
	 * ｴﾝﾁｬﾝﾄ状態のﾀﾞﾒｰｼﾞは2倍
	 * 
	 * @param target
	 * @param intWC
	 */
	protected int getDamage(ICharacter target, int intWC) {

		// ﾀﾞﾒｰｼﾞ
		int intDamege = 0;
		// Damage is built in this order: base hits, augment bonus, enchant doubling, weapon and
		// shield, state modifiers, resistance percentage, and a floor at zero.
		final Element e = attacker.getAttackElement();

		for (int i = 0; i < intWC; i++) {
			intDamege += attacker.getNomalDamage();
		}

		// add
		for (Resist resist : attacker.getAllAugmentData().getAttack()) {
			// An augment entry that matches the attack element adds (value / 100) times the
			// damage; for example, a value of 200 on 10 damage adds 20.
			if (resist.getElement().getID() == e.getID()) {
				intDamege += ((resist.getValue() / 100) * intDamege);
			}
		}

		// ｴﾝﾁｬﾝﾄ
		if (isEnchant(target)) {
			intDamege += intDamege;
		}

		// 武器と盾によるﾀﾞﾒｰｼﾞ補正
		final int intStrike = attacker.getStrikeDamege(intDamege);
		final int intShield = target.getShieldDamege(intDamege);
		// Both the strike and the shield adjustments are computed from the damage before either is
		// applied.
		intDamege = intDamege + intStrike - intShield;
		// Doubling comes before halving: 11 becomes 22 and then 11, while halving first would give
		// 5 and then 10.
		if (target.getStateList().is2Damege()) {
			intDamege *= 2;
		}
		if (attacker.getStateList().isHalfAttackDamege()) {
			intDamege = intDamege / 2;
		}

		// ﾀﾞﾒｰｼﾞを抵抗
		final int resistPoint = target.getResist().getResistElementValue(e)
				+ target.getResist().getResistElementValue(ElementmasterList.PHYSICAL);

		// The resistance percentage defaults to 100, which leaves the damage unchanged for normal
		// targets.
		int resistDamage = 100;

		switch (target.getResist().getResistType(e)) {
		case Resist:
			// For example, a resist point of 30 lets 70% of the damage through.
			resistDamage = 100 - resistPoint;
			break;
		case Void:
			resistDamage = 0;
			break;
		case Drin:
			// For example, a resist point of 250 gives 25%. Points below 200 give a negative
			// value, which the floor below turns into 0.
			resistDamage = (resistPoint - 200) / 2;
			break;
		case Refrex:
			resistDamage = (resistPoint - 400) / 2;
			break;
		default:
			break;
		
		}

		float resistRatio = resistDamage / 100.0F;
		// The result is truncated, so 15 at 70% is 10.
		intDamege = (int) (intDamege * resistRatio);
		
		// ﾀﾞﾒｰｼﾞは0未満にならない
		if (intDamege < 0) {
			intDamege = 0;
		}

		return intDamege;
	}

	@Override
	public String getCommand() {
		return Main.getString("fight");
	}

	@Override
	public StringBuilder getMessage() {
		return msg;
	}

	protected boolean isEnchant() {
		return true;
	}

	/**
	 * 付加攻撃を処理
	 * 
	 * @param c
	 * @param intWC
	 */
	protected void effectAddAttack(ICharacter c, int intWC) {

		// 付加効果
		ArrayList<MonsterAddAttack> lst = attacker.getAllAugmentData().getAddAttack();
		for (MonsterAddAttack addAttack : lst) {

			boolean success;
			// The effect succeeds when the percentile roll is at most the effect's value.
			if (Dice.get100() <= addAttack.getValue()) {
				success = true;
			} else {
				success = false;
			}

			if (success) {
				// PC所持のｱｲﾃﾑｽﾃｲﾄが抵抗するか
				boolean isVoid = c.getResist().isVoid(addAttack.getElement());
				if (!isVoid) {
					// The level-drain effect casts the target to Player and removes as many levels
					// as the hit count.
					if (addAttack.getAddAttack().isDrin()) {
						((Player) c).DrinLV(intWC);
						msg.append(c.getName() + String.format(Main.getString("lv_drain"), intWC));
					} else {
						c.addState(addAttack.getState());
						msg.append(c.getName() + addAttack.getMessage() + "|");
					}

				}

			}

		}

	}
}
