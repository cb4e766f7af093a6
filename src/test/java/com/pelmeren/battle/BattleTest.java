package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.event.EventSquareTest;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The battle menu's commands against the room guard of floor 1 (7,8), group 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class BattleTest {

	/** One member of this job with 500 HP and no spells walks into the guard's fight. */
	static Player guard(Host host, String job) {
		EventSquareTest.enter(host);
		Player p = MParty.getParty().get(0);
		p.setJob(JobList.getNewInstance(job));
		p.getHP().setMax(500);
		p.getHP().setValue(100);
		Arrays.fill(p.Magic, false);
		host.press("U", "U", "U", "U", "U", "U", "U", "U", "U", "R", "U", "U", "U", "U", "U", "U", "U", "R", "U");
		read(host);
		assertEquals("BattleMenu", host.focus());
		return p;
	}

	/** Reads the messages up to the next window. */
	static void read(Host host) {
		for (int i = 0; i < 40 && host.focus().equals("MessageBox"); i++) {
			host.press("E");
		}
	}

	private static int monsterHp() {
		int hp = 0;
		for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
			for (Monster m : mp) {
				hp += m.getHP().getValue();
			}
		}
		return hp;
	}

	@Test
	public void itemAttackAndRun() {
		Host host = Host.start();
		try {
			Player p = guard(host, "Fighter");
			p.getHaveItemList().addHaveItem(16, false, false, true, false); // a Healing Potion
			host.press("E", "D", "D", "D", "E", "E", "E"); // Fight, Use item, the potion, on Alice
			read(host);
			assertFalse(p.getHaveItemList().existHaveItem(16)); // it always breaks
			String msg = p.getBattleMessage().toString();
			boolean healed = false;
			for (int i = 1; i <= 8; i++) {
				healed |= msg.contains(p.getName() + Main.getString("heal_hp", i));
			}
			assertTrue(msg, healed);

			int hp = monsterHp();
			host.press("E", "E", "E"); // Fight, Attack, the first group
			read(host);
			msg = p.getBattleMessage().toString();
			assertTrue(msg, monsterHp() < hp || msg.contains(Main.getString("no_damage")));

			host.press("D", "D", "D", "E"); // Run
			read(host);
			Locate l = MParty.getParty().locate;
			if (l.Y == 9) { // got away, one square back, and the maze takes the keys again
				assertEquals(7, l.X);
				host.press("L");
				assertEquals(Locate.DIRECTION.東, l.Dir);
			} else { // "Couldn't get away!", then the monsters' turn
				assertEquals(8, l.Y);
				assertEquals("BattleMenu", host.focus());
			}
		} finally {
			host.stop();
		}
	}
}
