package com.pelmeren.command;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.sex.Women;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Training → Reincarnate reads another game's save on external storage. This game's
 * own SD copy, copied under the older game's folder, stands in for that game's save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class ReincarnationTest {

	private static void copy(File sd, String game) throws Exception {
		File dir = new File(sd, game);
		dir.mkdirs();
		Files.copy(new File(sd, "pelmeren.poh/save.db").toPath(), new File(dir, "save.db").toPath());
	}

	@Test
	public void rebornFromGameBAndGameAAndNotFromAMissingSave() throws Exception {
		Host host = Host.start();
		try {
			Player ann = Members.make("Ann");
			ann.getParameterList().setAll(11, 12, 13, 14, 15, 9, 16);
			Members.make("Bea"); // a second row, read after Ann's
			host.press("D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "E"); // Config
			host.press("D", "D", "D", "D", "E", "E", "E"); // Save to SD, yes, "saved"
			File sd = Environment.getExternalStorageDirectory();
			copy(sd, "pelmeren.dom");
			copy(sd, "pelmeren.ofmo");
			host.press("C", "U", "U", "U", "U", "U", "U", "E"); // the castle, Training

			host.press("D", "D", "D", "D", "D", "D", "E", "D", "D", "E", "E"); // Reincarnate, game C, yes
			assertEquals("MessageBox", host.focus()); // could not load
			host.press("E");
			assertEquals("TraningMenu", host.focus());
			assertEquals(2, AllMember.getInctance().size());

			host.press("E", "D", "E", "E", "E", "E"); // Reincarnate, game B, yes, Ann, "reborn"
			assertEquals(3, AllMember.getInctance().size());
			Player b = AllMember.getInctance().get(2);
			assertEquals("Ann", b.getName());
			assertEquals(ann.getRace().getID(), b.getRace().getID());
			assertEquals(ann.getParameterList().getString(), b.getParameterList().getString());

			host.press("E", "E", "E", "E"); // Reincarnate, game A, yes, Ann
			assertEquals("SelectBox", host.focus()); // which sex
			host.press("D", "E", "E");
			assertEquals(4, AllMember.getInctance().size());
			Player a = AllMember.getInctance().get(3);
			assertEquals(Women.getInstance(), a.getSex());
			assertEquals(15, a.getParameterList().getDex().getValue());
			assertEquals("TraningMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
