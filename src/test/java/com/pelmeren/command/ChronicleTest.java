/*
 * Marks monster 3 as met and opens the monster list from the castle's chronicle menu. Its row must
 * show the monster's original name, while unmet monster 4 shows question marks. Cancel then
 * returns to the chronicle menu.
 */
package com.pelmeren.command;

import static org.junit.Assert.assertEquals;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.window.SelectBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The monster list names the monsters met and hides the others. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class ChronicleTest {
	/**
	 * Returns the text of the first row that starts with the given id, or null if none does, so a
	 * missing row fails the equality checks.
	 */
	private static String row(String id) {
		SelectBox box = SelectBox.getInstance();
		for (int i = 0; i < box.size(); i++) {
			if (box.get(i).getCommandText().startsWith(id)) return box.get(i).getCommandText();
		}
		return null;
	}

	@Test
	public void metMonsterShowsByName() {
		Host host = Host.start();
		try {
			Chronicle.setNewMonsterId(3);
			String name = null;
			for (Monster m : AllMonster.getInstance()) if (m.getID() == 3) name = m.getOriginalName();
			host.press("D", "D", "D", "D", "D", "D", "D", "D", "D", "D", "E", "E"); // Chronicle, monster list
			assertEquals("SelectBox", host.focus());
			assertEquals("003　" + name, row("003"));
			assertEquals("004　？？？？？？？？", row("004"));
			host.press("C");
			assertEquals("ChronicleMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
