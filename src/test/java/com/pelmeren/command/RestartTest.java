package com.pelmeren.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.Locate;
import com.pelmeren.ThreadSleep;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.state.StateMasterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A party left in the maze is picked up by Restart and goes on where it stood. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class RestartTest {
	private static void camp(Host host) { // the loop sleeps after cancel with the key taken
		host.press("C");
		ThreadSleep.sleepLow();
		host.waitIdle();
	}

	private static String at(Locate l) {
		return l.floor + ":" + l.X + "," + l.Y + l.Dir;
	}

	@Test
	public void restartTakesTheMazePartyBackIn() {
		Host host = Host.start();
		try {
			Player p = Members.make("Ann"), lost = Members.make("Bob");
			MParty.getParty().addParty(p);
			MParty.getParty().addParty(lost);
			lost.getStateList().addState(StateMasterList.LOST);
			host.press("D", "D", "D", "D", "D", "D", "D", "E", "E", "R"); // Maze, "entering", turn east
			String where = at(MParty.getParty().locate);
			assertEquals(Locate.DIRECTION.東, MParty.getParty().locate.Dir);
			camp(host);
			host.press("D", "D", "D", "D", "D", "E", "E"); // quit party, yes
			assertEquals(0, MParty.getParty().size());
			assertFalse(AllMember.getInctance().contains(lost)); // a lost member leaves the roster
			assertEquals(1, AllMember.getInMazeParty().size());

			host.press("U", "E", "E"); // Restart, Ann
			assertEquals(1, MParty.getParty().size());
			assertEquals(p.PartyNo, MParty.getParty().getPartyNo());
			assertEquals(where, at(MParty.getParty().locate));
			camp(host); // only the maze opens the camp
			assertEquals("CampMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
