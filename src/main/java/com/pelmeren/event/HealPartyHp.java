/*
 * Heals every party member whose state list allows action, then continues at Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class HealPartyHp extends EventContentAbs {
	public HealPartyHp() {}
	public HealPartyHp(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		for (ICharacter p : nowParty) {
			if (p.getStateList().canAction()) {
				// The roll happens inside the loop, so each member gets a separate Dice result
				// from Da, Db and Dc, and the amount is shown in that member's message.
				int intHealHp = Dice.getValue(this.Da, this.Db, this.Dc);
				p.getHP().heal(intHealHp);
				MessageBox.Show(p.getName() + Main.getString("heal_hp", intHealHp));
			}
		}
		return this.Id + 1;
		}
}
