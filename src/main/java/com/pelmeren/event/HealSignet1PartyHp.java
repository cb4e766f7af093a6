/*
 * Heals party members who can act and whose signet value has bit 1 or bit 2 set, using a separate
 * Dice roll from Da, Db and Dc for each. Members who can act but lack both bits get a no_effect
 * message. It then continues at Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class HealSignet1PartyHp extends EventContentAbs {
	public HealSignet1PartyHp() {}
	public HealSignet1PartyHp(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		for (Player p : nowParty) {
			if (p.getStateList().canAction()) {
				// Either bit is enough: a value of 2 heals, while a value of 4 passes neither test
				// and shows no_effect.
				if(((p.getSignet().getValue() & 1) == 1) || ((p.getSignet().getValue() & 2) == 2)){
					int intHealHp = Dice.getValue(this.Da, this.Db, this.Dc);
					p.getHP().heal(intHealHp);
					MessageBox.Show(p.getName() + Main.getString("heal_hp", intHealHp));
				}
				else {
					MessageBox.Show(p.getName() + Main.getString("no_effect"));
				}
			}
		}
		return this.Id + 1;
		}
}
