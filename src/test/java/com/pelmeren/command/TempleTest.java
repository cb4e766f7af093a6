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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The temple raises a dead member on standby for the state's cure cost times the level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TempleTest {
	static int n;
	void pic(Host h) throws Exception { h.picture(new File(String.format("target/x/tem%03d.png", n++))); }

	@Test
	public void curesTheDeadForItsPrice() throws Exception {
		Host host = Host.start();
		try {
			MParty.getParty().addParty(Members.make("Ann"));
			Player dead = Members.make("Ben");
			dead.getStateList().setDead();
			int cost = dead.getStateList().getCureCost() * dead.getLV();
			Gold.setGold(cost + 5);
			host.press("D", "D", "D", "D", "E", "E"); pic(host);
			host.press("E"); pic(host);
			host.press("E"); pic(host);
			host.press("E"); pic(host);
			assertEquals(5, Gold.getGold());
			assertFalse(dead.getStateList().isDead());
			assertEquals("TempleMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
