/*
 * Enters the maze, makes the lone member a priest who knows only HEAL, and casts it from camp
 * twice. The first cast is cancelled at the target pick, and the second is carried out on Alice.
 * MP slot 7 is the pool the cast draws on.
 */
package com.pelmeren.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Player;
import com.pelmeren.event.EventSquareTest;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** HEAL cast in camp heals and spends MP; a cancelled target pick spends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class CampSpellTest {

	@Test
	public void healInCamp() {
		Host host = Host.start();
		try {
			EventSquareTest.enter(host);
			Player p = MParty.getParty().get(0);
			p.setJob(JobList.getNewInstance("Priest"));
			// With every other spell cleared, HEAL is the only entry in the spell list, so plain
			// Enter presses pick it.
			Arrays.fill(p.Magic, false);
			p.Magic[21] = true; // HEAL, priest level 1, 1d8
			p.getMP().get(7).setMax(2);
			p.getMP().get(7).setValue(2);
			// HP 1 of 500 leaves room for any 1d8 roll, so the maximum never caps the heal.
			p.getHP().setMax(500);
			p.getHP().setValue(1);
			host.press("C", "E", "E", "E", "E"); // camp, Inspect, Alice, Cast spell, HEAL
			assertEquals("SelectMember", host.focus());
			host.press("C");
			assertEquals("StateMenu", host.focus());
			assertEquals(2, p.getMP().get(7).getValue());
			assertEquals(1, p.getHP().getValue());

			host.press("E", "E", "E"); // Cast spell, HEAL, on Alice
			assertEquals("MessageBox", host.focus());
			host.press("E");
			assertEquals(1, p.getMP().get(7).getValue());
			int hp = p.getHP().getValue();
			// 1 plus a roll of 1 to 8 gives 2 to 9, and the failure message shows the value.
			assertTrue(String.valueOf(hp), 2 <= hp && hp <= 9);
		} finally {
			host.stop();
		}
	}
}
