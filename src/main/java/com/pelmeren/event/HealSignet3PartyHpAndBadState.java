/*
 * Heals HP and cures bad states for each party member who can act and whose signet value has both
 * low bits set. It shows one combined message per healed member and a no-effect message for the
 * others, then continues at Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class HealSignet3PartyHpAndBadState extends EventContentAbs {
	public HealSignet3PartyHpAndBadState() {}
	public HealSignet3PartyHpAndBadState(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		for (Player p : nowParty) {
			if (p.getStateList().canAction()) {
				// Both bits are needed: a value of 3 or 7 qualifies, but 1 or 2 does not.
				if ((p.getSignet().getValue() & 3) == 3) {
					int intHealHp = Dice.getValue(this.Da, this.Db, this.Dc);
					p.getHP().heal(intHealHp);
					p.getStateList().cureOfFullCureMagic();
					// The heal and cure texts are joined by "|" so they go out in a single
					// MessageBox.Show call.
					MessageBox.Show(p.getName() + Main.getString("heal_hp", intHealHp) + "|" + p.getName() + Main.getString("is_cure_no_enter"));
				}
				else {
					MessageBox.Show(p.getName() + Main.getString("no_effect_no_enter"));
				}
			}
		}
		return this.Id + 1;
		}
}
