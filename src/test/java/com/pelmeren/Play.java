package com.pelmeren;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Plays the game by keys: mvn -B -q test -Dtest=Play -Dkeys="E D D E T:Alice E C".
 * U D L R arrows, E Enter, C cancel, T:text types into the input dialog and presses OK, N:text
 * types and presses Cancel.
 * Each step writes target/play/NNN.png (000 is the start) and prints the focused window.
 * -Ddevice=DIR keeps the device's storage between runs: external storage is DIR/sdcard, and the
 * save database comes from DIR before Main starts and goes back there when the game loop ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		String device = System.getProperty("device", "");
		File db = RuntimeEnvironment.getApplication().getDatabasePath("save.db");
		File kept = new File(device, "save.db");
		if (!device.isEmpty()) {
			File sdcard = new File(device, "sdcard").getAbsoluteFile();
			sdcard.mkdirs();
			ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
			if (kept.exists()) {
				db.getParentFile().mkdirs();
				Files.copy(kept.toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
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
		if (!device.isEmpty() && db.exists()) {
			Files.copy(db.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
