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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The training grounds: create, rename, change order, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TraningTest {
	int n;
	void pic(Host h) throws Exception { h.picture(new File(String.format("target/x/tr%03d.png", n++))); }

	@Test
	public void createdCharacterJoinsTheRoster() throws Exception {
		Host host = Host.start();
		try {
			host.press("D", "D", "D", "D", "D", "E", "E", "T:Alice", "E", "E", "E");
			for (int row = 0; row < 3; row++) {
				for (int i = 0; i < 10; i++) host.press("R");
				host.press("D");
			}
			pic(host);
			host.press("E"); pic(host);
			host.press("E"); pic(host);
			host.press("E"); pic(host);
			host.press("E"); pic(host);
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
	public void renameSwapAndDelete() throws Exception {
		Host host = Host.start();
		try {
			Player a = Members.make("Ann"), b = Members.make("Ben");
			host.press("D", "D", "D", "D", "D", "E", "D", "D", "D", "E"); pic(host);
			host.press("E"); pic(host);
			host.press("T:Cid"); pic(host);
			assertEquals("Cid", a.getName());
			host.press("D", "D", "E", "E", "D", "E"); pic(host);
			assertEquals(b, AllMember.getInctance().get(0));
			host.press("E", "U", "U", "U", "E", "E"); pic(host);
			host.press("E"); pic(host);
			host.press("E"); pic(host);
			assertFalse(AllMember.getInctance().contains(b));
			assertEquals("TraningMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
