/*
 * Puts one member with 1 of 30 HP in the party with 100 gold and sleeps him on the inn's cots
 * through the menu. He must end at 11 HP with 90 gold, and the inn menu must have focus again.
 */
package com.pelmeren.command;

import static org.junit.Assert.assertEquals;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A night on the cots heals 10 HP for 10 gold. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class InnTest {
	@Test
	public void cotsHealForTheirPrice() {
		Host host = Host.start();
		try {
			Player p = Members.make("Ann");
			MParty.getParty().addParty(p);
			p.getHP().setMax(30);
			p.getHP().setValue(1);
			Gold.setGold(100);
			host.press("D", "D", "D", "E", "D", "D", "E", "E", "E", "E"); // Inn, Cots, Ann, two messages
			// 1 + 10 = 11; the max of 30 keeps the heal from being capped.
			assertEquals(11, p.getHP().getValue());
			assertEquals(90, Gold.getGold());
			assertEquals("InnMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
