/*
 * Player melee attack. Each killed target adds loot. Damage is enchanted when the player's enchant
 * list contains the target monster's family. Protection never applies. A player set to attack its
 * own side is turned on one random living member of the party.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class NormalAttackOfPlayer extends NormalAttackBase {

	public NormalAttackOfPlayer(Player newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	protected boolean isProtection(ICharacter a, ICharacter b) {
		return false;
	}

	@Override
	protected void AddBooty(ICharacter c) {
		// 宝物ﾄﾞﾛｯﾌﾟ
		if (c.getStateList().isDead()) {
			Booty.AddBooty(attacker, c);
		}
	}

	@Override
	protected boolean isEnchant(ICharacter c) {
		boolean enchanted = false;
		// A failed cast, such as a target that is not a Monster, means no enchantment.
		try {
			enchanted = ((Player) attacker).getEnchant().contains(((Monster) c).getFamily());
		} catch (Exception e) {
		}
		return enchanted;
	}

	/**
	 * ターゲットが全滅していたらターゲット変更
	 */
	@Override
	protected void reTarget() {

		// A new target is sought only when every member of a non-empty target list is dead. The
		// dead members stay in the list, and the attack loop skips them.
		int intCount = 0;
		for (ICharacter c : targetParty) {
			if (!c.getStateList().isDead()) {
				intCount++;
			}
		}

		// 一匹も生き残っていないなら、新ターゲットを得る
		if (intCount == 0 && targetParty.size() > 0) {
			String monName = targetParty.get(0).getName();
			// The new monster is looked up by the first target's name and added after the dead
			// members.
			Monster m = Battle.getInstance().getMonsterParty().getNewTarget(monName);
			if (m != null) {
				targetParty.add(m);
			}
		}
	}

	@Override
	protected void reTargetPartyAttack() {

		Player p = MParty.getParty().getRandomLivePlayer();
		targetParty.clear();
		targetParty.add(p);

	}
}
