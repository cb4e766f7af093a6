/*
 * Overrides execute because the base version skips dead targets, and those are exactly the ones
 * this spell needs. Each target either gets "no effect", is revived, or falls one step further.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateList;
import com.pelmeren.state.StateMasterList;

/**
 * 死者を蘇らせる呪文。full なら灰からも蘇り HP も全回復する。
 * 失敗すると寺院と同じく死は灰に、灰はロストになる
 */
public class RaiseMagic extends AbsMagic {
	private final boolean full;

	public RaiseMagic(String nameEn, String nameJp, boolean full) {
		super(nameEn, nameJp, OWN, ONE, true, true);
		this.full = full;
	}

	@Override
	public void execute(ICharacter caster, AbsParty<ICharacter> targets) {
		begin(caster);
		for (ICharacter c : targets) {
			StateList s = c.getStateList();
			boolean ash = s.isAsh();
			// No effect for non-players, the lost, the living, or ash when the spell is not the
			// full version.
			if (!(c instanceof Player) || s.isLost() || !(s.isDead() || ash) || (ash && !full)) {
				msg.append(c.getName() + Main.getString("no_effect") + "@@");
				continue;
			}
			Player p = (Player) c;
			// One die sized by the target's VIT plus the caster's raise augment is rolled against
			// a three-sided die. A result not above the second means failure, so higher VIT makes
			// failure less likely.
			if (Dice.getValue(1, p.getParameterList().getVit().getValue()
					+ caster.getAllAugmentData().getRaiseMagicUp(), 0) <= Dice.getValue(1, 3, 0)) {
				// Failure moves ash to lost and death to ash.
				s.addState(ash ? StateMasterList.LOST : StateMasterList.ASH);
				msg.append(p.getName() + (ash ? Main.getString("temple_lost") : Main.getString("is") + Main.getString("was_ash")) + "@@");
			} else {
				// The full spell uses resarectDead; the other uses raiseDead.
				if (full) {
					p.resarectDead();
				} else {
					p.raiseDead();
				}
				msg.append(p.getName() + Main.getString("was_revived") + "@@");
			}
		}
	}
}
