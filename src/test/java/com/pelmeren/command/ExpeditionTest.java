package com.pelmeren.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.DateFormat;
import java.util.Date;

/** The party sent off is away until its return time, then comes back with the gold it found. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class ExpeditionTest {
	@Test
	public void departureThenReturnPaysTheResult() {
		Host host = Host.start();
		try {
			Player p = Members.make("Ann");
			p.setLV(30); // floor 1 needs LV 2; 30 outlives the death roll
			MParty.getParty().addParty(p);
			MParty.getParty().locate.SetStartPosition(); // floor 1 reached
			Gold.setGold(1000);
			long exp = p.getEXP();
			// Expedition, departure, Balance, Easy, floor 1, yes, message
			host.press("D", "D", "D", "D", "D", "D", "D", "D", "D", "E", "E", "E", "E", "E", "E", "E");
			assertEquals("Castle", host.focus());
			assertTrue(GameSwitch.getIndependentTraining().length() > 0);
			assertEquals(0, MParty.getParty().size());
			assertEquals(1, AllMember.getIndependentTrainingParty().size());
			assertEquals(950, Gold.getGold()); // Easy costs 50 a floor
			assertTrue(p.getEXP() > exp);

			host.press("E", "E", "E"); // Expedition, return: not yet
			assertEquals(1, AllMember.getIndependentTrainingParty().size());
			GameSwitch.setIndependentTraining(DateFormat.getDateTimeInstance().format(new Date(System.currentTimeMillis() - 7200000)));
			host.press("E", "E"); // return, the report
			assertEquals("Castle", host.focus());
			int gold = Integer.parseInt(GameSwitch.getIndependentTrainingResult().split(",")[0]);
			assertTrue(gold > 0);
			assertEquals(950 + gold, Gold.getGold());
			assertEquals(0, AllMember.getIndependentTrainingParty().size());
			assertEquals(1, AllMember.getInMazeParty().size()); // back at the stairs, to be restarted
		} finally {
			host.stop();
		}
	}
}
