package com.pelmeren.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The training grounds: create, rename, change order, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class TraningTest {
	@Test
	public void createdCharacterJoinsTheRoster() {
		Host host = Host.start();
		try {
			// Training, Create, name; male, good, the first race
			host.press("D", "D", "D", "D", "D", "E", "E", "T:Alice", "E", "E", "E");
			for (int row = 0; row < 3; row++) { // spend every bonus point (at most 24)
				for (int i = 0; i < 10; i++) {
					host.press("R");
				}
				host.press("D");
			}
			host.press("E", "E", "E", "E"); // to the jobs, Fighter, keep it, the message
			assertEquals("TraningMenu", host.focus());
			assertEquals(1, AllMember.getInctance().size());
			Player p = AllMember.getInctance().get(0);
			assertEquals("Alice", p.getName());
			assertEquals("Fighter", p.getJob().getNameEn());
			assertTrue(0 < p.getHP().getMax());
		} finally {
			host.stop();
		}
	}

	@Test
	public void renameSwapAndDelete() {
		Host host = Host.start();
		try {
			Player a = Members.make("Ann"), b = Members.make("Ben");
			host.press("D", "D", "D", "D", "D", "E", "D", "D", "D", "E", "E", "T:Cid"); // Change name of Ann
			assertEquals("Cid", a.getName());
			host.press("E", "E", "N:Zed"); // Change name of Cid, Cancel on a typed name
			assertEquals("Cid", a.getName());
			host.press("D", "D", "E", "E", "D", "E"); // Swap order of Cid and Ben
			assertEquals(b, AllMember.getInctance().get(0));
			host.press("E", "U", "U", "U", "E", "E", "E", "E"); // Delete the first (Ben): yes
			assertFalse(AllMember.getInctance().contains(b));
			assertEquals("TraningMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
