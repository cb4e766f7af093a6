/*
 * Sends a wizard into the floor-1 guard fight, casts NOVA from the battle menu and checks what
 * that costs and pays. One MP of that spell level is spent, and every monster is dead. Experience
 * rises by the sum of the monsters' experience, and gold rises by the booty.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A spell through the battle menu spends MP and ends the fight; the victory pays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class VictoryTest {

	@Test
	public void aSpellSpendsMpAndTheVictoryPays() {
		Host host = Host.start();
		try {
			Player p = BattleTest.guard(host, "Wizard");
			p.Magic[20] = true; // NOVA, wizard level 7, 10d10 on all
			// Index 6 holds the level-7 MP; with max and value both 2, one cast must leave exactly
			// 1.
			p.getMP().get(6).setMax(2);
			p.getMP().get(6).setValue(2);
			long exp = p.getEXP();
			int gold = Gold.getGold();
			host.press("E", "D", "D", "E", "E"); // Fight, Spell, NOVA
			BattleTest.read(host);
			assertEquals(1, p.getMP().get(6).getValue());
			long sum = 0;
			for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
				for (Monster m : mp) {
					assertTrue(m.getStateList().isDead());
					sum += m.getEXP();
				}
			}
			assertEquals(exp + sum, p.getEXP());
			assertEquals(gold + Booty.getGold(), Gold.getGold());
			// Guards against an empty booty, which would let the previous equality pass with no
			// pay at all.
			assertTrue(Gold.getGold() > gold);
			assertEquals("TreasureMenu", host.focus()); // the guard's chest
		} finally {
			host.stop();
		}
	}
}
