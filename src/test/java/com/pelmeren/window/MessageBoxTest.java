/*
 * Opens messages from a WindowBase subclass's Enter handler, as game windows do. It checks how
 * MessageBox splits text into lines and pages, turns pages on Enter and hands focus back to the
 * caller. The second test sets battle mode and the fastest message speed so pages turn by
 * themselves, while ShowWait still waits for keys.
 */
package com.pelmeren.window;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.MainWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** A message shown from a key handler on the game thread, as the commands show theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class MessageBoxTest {

	/** Shows its message when Enter reaches it. */
	static class Caller extends WindowBase {
		String say;
		boolean wait;

		public void keyEnter() {
			if (wait) {
				MessageBox.ShowWait(say);
			} else {
				MessageBox.Show(say);
			}
		}
	}

	/**
	 * The caller is made the focus window before Enter, so the key reaches its keyEnter, and the
	 * closing box hands focus back to it.
	 */
	private static Caller open(Host host, String say, boolean wait) {
		Caller c = new Caller();
		c.say = say;
		c.wait = wait;
		MainWindow.getInstance().setFoucsWindow(c);
		host.press("E");
		return c;
	}

	@Test
	public void linesAndPagesFollowTheMarkup() throws Exception {
		Host host = Host.start();
		try {
			MessageBox box = MessageBox.getInstance();
			Caller c = open(host, "one|two||@@three|@@@@", false);
			assertEquals("MessageBox", host.focus());
			Field f = MessageBox.class.getDeclaredField("_Pages");
			f.setAccessible(true);
			// A '|' ends a line and '@@' a page; the empty line from '||' and the empty pages of
			// the trailing '|@@@@' leave no entries, so two pages remain.
			assertEquals(asList(asList("one", "two"), asList("three")), f.get(box));
			assertFalse(box.isLastPage());
			host.press("E");
			assertEquals("MessageBox", host.focus());
			assertTrue(box.isLastPage());
			host.press("E");
			assertSame(c, MainWindow.getInstance().getFoucsWindow());
			assertFalse(box.isVisible);
		} finally {
			host.stop();
		}
	}

	@Test
	public void inBattleThePagesGoOnAtTheConfiguredSpeedButShowWaitWaits() throws Exception {
		Host host = Host.start();
		try {
			host.press("U", "U", "E", "E", "D", "E", "E");	// Config, message speed, Super
			MessageBox.setBattling();
			Caller c = open(host, "one@@two@@three", false);
			// Waits up to five seconds of wall time for the three pages to turn with no key
			// pressed; the assert after it fails if they have not.
			long end = System.currentTimeMillis() + 5000;
			while (MainWindow.getInstance().getFoucsWindow() != c && System.currentTimeMillis() < end) {
				host.waitIdle();
			}
			assertSame(c, MainWindow.getInstance().getFoucsWindow());
			c = open(host, "one@@two", true);
			// For this second the ShowWait box keeps its first page up despite the speed, and two
			// Enters then close it.
			Thread.sleep(1000);
			assertEquals("MessageBox", host.focus());
			assertFalse(MessageBox.getInstance().isLastPage());
			host.press("E", "E");
			assertSame(c, MainWindow.getInstance().getFoucsWindow());
		} finally {
			// Battle mode was set by a static call on MessageBox, so it is ended here even when an
			// assert fails.
			MessageBox.setBattleEnd();
			host.stop();
		}
	}
}
