package com.pelmeren;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Plays the game by keys: mvn -B -q test -Dtest=Play -Dkeys="E D D E T:Alice E C".
 * U D L R arrows, E Enter, C cancel, T:text types into the input dialog and presses OK.
 * Each step writes target/play/NNN.png (000 is the start) and prints the focused window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		Host host = Host.start();
		int n = 0;
		host.picture(new File(String.format("target/play/%03d.png", n)));
		System.out.println(String.format("%03d start -> %s", n, host.focus()));
		for (String token : System.getProperty("keys", "").trim().split("\\s+")) {
			if (token.isEmpty()) {
				continue;
			}
			host.press(token);
			n++;
			host.picture(new File(String.format("target/play/%03d.png", n)));
			System.out.println(String.format("%03d %s -> %s", n, token, host.focus()));
		}
		host.stop();
	}
}
