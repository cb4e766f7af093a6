/*
 * Battle action that casts the attacker's chosen spell on the target party. The spell runs only
 * when the attacker's state allows casting and the party's current location permits spells. The
 * spell builds its own message, and player casters then spend MP for the spell's class and level.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class MagicAttack extends AbsBattleAction {

	public MagicAttack(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
		if (attacker.getStateList().canCastMagic()) {

			if (MapData.isSpell(MParty.getParty().locate)) {

				int i = attacker.getCastSpellID();
				IMagic m = MagicMasterList.getInstance().get(i);
				// The spell must run before its message is read, because the message reports this
				// cast.
				m.execute(attacker, targetParty);

				msg.append(m.getMessage());
				if (attacker instanceof Player) {
					((Player) attacker).decMp(m.getClassID(), m.getLV());
				}

			} else {
				msg.append(attacker.getName() + Main.getString("spell_void_floor"));
			}
		} else {
			// Only this failure branch ends its message with the "@@" marker.
			msg.append(attacker.getName() + Main.getString("was_not_cast_spell") + "@@");
		}
	}

	@Override
	public String getCommand() {
		return Main.getString("cast_spell");
	}

}
