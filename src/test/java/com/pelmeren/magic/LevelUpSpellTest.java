package com.pelmeren.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.poh.f.R;
import com.pelmeren.sex.Men;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A priest's night at the inn raises him to level 7: he learns priest spells of the levels his
 * job opens by then (0 to 3) and no others, and gains their MP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class LevelUpSpellTest {

	@Test
	public void levelUpLearnsTheSpellsTheJobOpens() {
		Host host = Host.start();
		try {
			Player p = Player.createNewPlayer("Pia", 1, Main.getRes(R.string.good));
			p.setSex(Men.getInstance());
			p.setJob(JobList.getNewInstance("Priest"));
			p.getParameterList().setAll(10, 10, 99, 10, 10, 10, 10);
			p.SettingNewCharacter();
			AllMember.getInctance().Add(p);
			MParty.getParty().addParty(p);
			p.setEXP(p.getJob().getNextLvExp(6) + 1);
			Gold.setGold(100);
			host.press("D", "D", "D", "E", "D", "E", "E"); // Inn, Stables, Pia
			for (int i = 0; i < 20 && host.focus().equals("MessageBox"); i++) {
				host.press("E");
			}
			assertEquals("InnMenu", host.focus());
			assertEquals(7, p.getLV());
			for (int i = 0; i < 63; i++) {
				assertTrue("spell " + i, !p.Magic[i] || 21 <= i && i < 21 + 4 * 3);
			}
			for (int lv = 0; lv < 7; lv++) {
				boolean known = p.Magic[21 + lv * 3] || p.Magic[22 + lv * 3] || p.Magic[23 + lv * 3];
				int max = p.getMP().get(7 + lv).getMax();
				assertEquals("level " + lv, known, max > 0);
				assertEquals(max, p.getMP().get(7 + lv).getValue());
				if (lv < 3) { // level 3 opens at 7 and has had one roll only
					assertTrue("level " + lv, known);
				}
			}
		} finally {
			host.stop();
		}
	}
}
