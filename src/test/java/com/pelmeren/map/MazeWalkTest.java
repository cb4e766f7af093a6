/*
 * Walks the party over floor 1 with the U, L, R and D keys and checks position and facing after
 * each leg, including the message from bumping a wall. It then reads the auto map string these
 * steps marked, clears it and restores it.
 */
package com.pelmeren.map;

import static org.junit.Assert.assertEquals;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.Locate;
import com.pelmeren.event.EventSquareTest;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Walking, turning and bumping through the maze keys, and the auto map they leave. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class MazeWalkTest {

	private static void at(int x, int y, Locate.DIRECTION d) {
		Locate l = MParty.getParty().locate;
		assertEquals(x + "," + y + "," + d, l.X + "," + l.Y + "," + l.Dir);
	}

	@Test
	public void walksTurnsBumpsAndMapsTheSquares() {
		Host host = Host.start();
		try {
			EventSquareTest.enter(host);
			assertEquals(1, MParty.getParty().locate.floor);
			at(0, 0, Locate.DIRECTION.北);
			host.press("U", "U", "R");
			at(0, 2, Locate.DIRECTION.東);
			host.press("U"); // a wall
			assertEquals("MessageBox", host.focus());
			host.press("E");
			at(0, 2, Locate.DIRECTION.東);
			host.press("L", "U", "R", "U");
			at(1, 3, Locate.DIRECTION.東);
			// D turns round to face west, so U steps back to (0,3), and L from west faces south.
			host.press("D", "U", "L", "U");
			at(0, 2, Locate.DIRECTION.南);

			// floor 1 from index 400, a row of 20 squares
			String map = AutoMapBox.getAutoMapText().toString();
			// A square sits at 400 + Y*20 + X, so (0,1) is 420 and (1,3) is 461. The start square
			// at 400 stays unmarked, since the first mark is at 420.
			assertEquals(420, map.indexOf('1'));
			assertEquals("1000000000000000000010000000000000000000110", map.substring(420, 463));
			// Four marks in all, (0,1), (0,2), (0,3) and (1,3); the bump and the step back onto
			// (0,2) add none.
			assertEquals(4, map.replace("0", "").length());
			AutoMapBox.clearAutoMap();
			assertEquals(-1, AutoMapBox.getAutoMapText().indexOf("1"));
			AutoMapBox.setAutoMapText(new StringBuffer(map)); // as DataSave reads it back
			assertEquals(map, AutoMapBox.getAutoMapText().toString());
		} finally {
			host.stop();
		}
	}
}
