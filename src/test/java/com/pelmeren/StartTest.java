/*
 * Starts the game, checks that loading finished and that the castle menu has focus, and stops the
 * host in a finally block so a failed check still shuts it down.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class StartTest {

	@Test
	public void startsAtTheCastleMenu() {
		Host host = Host.start();
		try {
			assertTrue(MainView.blnLoad);
			assertEquals("Castle", host.focus());
		} finally {
			host.stop();
		}
	}
}
