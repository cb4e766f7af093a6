/*
 * List of monster groups facing the party in one battle. Most methods fan out to each
 * MonsterParty. effectTurnEnd prunes dead monsters and emptied groups, which keeps the get(0)
 * lookups on groups working.
 */
package com.pelmeren.party;

import com.pelmeren.Dice;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;

import java.util.ArrayList;
import java.util.Iterator;

public class MonsterAllParty extends ArrayList<MonsterParty> {
	public StringBuffer areaAttack() {
		StringBuffer msg = new StringBuffer("");
		Iterator<MonsterParty> itePP = iterator();
		while (itePP.hasNext()) {
			MonsterParty pp = itePP.next();
			msg.append(pp.areaAttack());
		}
		return msg;
	}

	public void effectTurnEnd() {
		Iterator<MonsterParty> itePP = iterator();
		while (itePP.hasNext()) {
			MonsterParty pp = itePP.next();
			Iterator<Monster> iteP = pp.iterator();
			boolean blnIdentfy;
			// Once identified, a group stays identified. Otherwise it is re-rolled each turn and
			// succeeds when the player party identifies or the die shows 1.
			if (pp.isIdentfy())
				blnIdentfy = true;
			else
				blnIdentfy = MParty.getParty().isIdentfy()
						| (Dice.getValue(1, 2, 0) == 1);
			pp.setIdentfy(blnIdentfy);
			while (iteP.hasNext()) {
				ICharacter p = iteP.next();
				if (p.getStateList().isDead())
					iteP.remove();
				else {
					p.setIdent(blnIdentfy);
					p.effectTurnEnd();
				}
			}
			if (pp.size() == 0)
				itePP.remove();
		}
	}

	public boolean IsAllDead() {
		for (MonsterParty pp : this) {
			for (Monster p : pp) {
				if (!p.getStateList().isDead())
					return false;
			}
		}
		return true;
	}

	public String getMonsterName() {
		// Throws IndexOutOfBoundsException when no groups remain.
		return this.get(0).getName();
	}

	public void setMonsterOder() {
		for (MonsterParty m : this)
			m.setBattleOrder();
	}

	public void setBattleAction() {
		for (MonsterParty m : this)
			m.setBattleAction();
	}

	public Monster getNewTarget(String MonName) {
		for (MonsterParty mpt : this) {
			// Groups are matched by the first monster's name. The first living monster of the
			// first matching group is returned, or null if there is none.
			if (!MonName.equals(mpt.get(0).getName()))
				continue;
			for (Monster m : mpt) {
				if (m.getStateList().isDead())
					continue;
				return m;
			}
		}
		return null;
	}

}
