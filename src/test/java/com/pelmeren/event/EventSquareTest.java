package com.pelmeren.event;

import static org.junit.Assert.assertEquals;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.Locate;
import com.pelmeren.character.Player;
import com.pelmeren.command.Members;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Walking onto an event square runs its event: the stairs down and up, a chest, the way back to
 * the castle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class EventSquareTest {

	/** Switches off random fights, makes one member, forms the party and enters the maze. */
	public static void enter(Host host) {
		Encount._intAbsPoint = -100000;
		Player p = Members.make("Alice");
				MParty.getParty().addParty(p);
		host.press("D", "D", "D", "D", "D", "D", "D", "E", "E"); // Maze, "entering"
	}

	private static void at(int floor, int x, int y) {
		Locate l = MParty.getParty().locate;
		assertEquals(floor + ":" + x + "," + y, l.floor + ":" + l.X + "," + l.Y);
	}

	@Test
	public void stairsChestAndTheWayBack() {
		Host host = Host.start();
		try {
			enter(host);
			host.press("U", "U", "U", "R", "U", "U", "U", "U", "U"); // the stairs at (5,3)
			assertEquals("YesNoBox", host.focus());
			host.press("E");
			at(2, 5, 3);
			host.press("U", "D", "U", "E"); // back onto them facing east, up
			at(1, 5, 3);

			host.press("U", "U", "U", "U", "U", "R", "U", "U", "U", "R", "U", "U", "U"); // the door, the chest
			assertEquals("MessageBox", host.focus());
			host.press("E");
			assertEquals("TreasureMenu", host.focus());
			host.press("C");
			at(1, 3, 6);

			host.press("D", "U", "U", "U", "L", "U", "U", "U", "U", "U", "U"); // the start square
			assertEquals("YesNoBox", host.focus());
			host.press("C");
			assertEquals(1, MParty.getParty().locate.position);
			host.press("U", "E"); // bumps the south wall: "Ouch", then the castle again
			assertEquals("YesNoBox", host.focus());
			host.press("E");
			assertEquals("Castle", host.focus());
			assertEquals(0, MParty.getParty().locate.position);
		} finally {
			host.stop();
		}
	}
}
