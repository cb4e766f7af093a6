/*
 * Monster melee attack. It skips player targets that carry protection against the monster's
 * family, never applies enchantment and drops no loot. When the monster is set to attack its own
 * side, the monster party supplies a new target.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;

public class NormalAttackOfMonster extends NormalAttackBase {

	public NormalAttackOfMonster(Monster newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	protected boolean isProtection(ICharacter m, ICharacter p) {
		boolean found = false;
		// Any failed cast, such as a target that is not a Player, leaves found false, so the
		// attack goes ahead.
		try {
			found = ((Player) p).getProtection().contains(((Monster) m).getFamily());
		} catch (Exception e) {
		}
		return found;
	}

	@Override
	protected void AddBooty(ICharacter c) {
		// ﾓﾝｽﾀｰは宝物をﾄﾞﾛｯﾌﾟしない
	}

	@Override
	protected boolean isEnchant(ICharacter c) {
		return false;
	}

	@Override
	protected void reTargetPartyAttack() {

		Monster m = Battle.getInstance().getMonsterParty().getNewTarget(attacker.getName());
		// The list is cleared first, so if no monster is found the round attacks nobody.
		targetParty.clear();
		if (m != null) {
			targetParty.add(m);
		}
	}

}
