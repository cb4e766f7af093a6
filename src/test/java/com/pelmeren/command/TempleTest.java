package com.pelmeren.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The temple cures a dead member on standby (raised, or ash on a bad roll) for the cure cost times the level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class TempleTest {
	@Test
	public void curesTheDeadForItsPrice() {
		Host host = Host.start();
		try {
			MParty.getParty().addParty(Members.make("Ann"));
			Player dead = Members.make("Ben");
			dead.getStateList().setDead();
			int cost = dead.getStateList().getCureCost() * dead.getLV();
			Gold.setGold(cost + 5);
			host.press("D", "D", "D", "D", "E", "E", "E", "E", "E"); // Temple, Cure, Ben, two messages
			assertEquals(5, Gold.getGold());
			assertFalse(dead.getStateList().isDead());
			assertEquals("TempleMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
