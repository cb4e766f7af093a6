/*
 * Makes seven members, then shows that the maze refuses an empty party and that the pub adds
 * members up to six, refusing a seventh with a message. It then removes the first member, who goes
 * to standby, and buys bread for the five who remain. The gold must drop by five times the bread's
 * price, and each member's lunch id must be 1.
 */
package com.pelmeren.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The maze wants a party; the pub forms one of at most six and feeds it for the lunch's price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class PubTest {
	@Test
	public void formsThePartyAndServesLunch() {
		Host host = Host.start();
		try {
			for (String s : "A B C D E F G".split(" ")) {
				Members.make(s);
			}
			host.press("D", "D", "D", "D", "D", "D", "D", "E", "E"); // Maze, the message
			// Back at the castle: the maze did not open without a party.
			assertEquals("Castle", host.focus());
			host.press("U", "U", "U", "U", "U", "U", "U", "E", "E", "E"); // Pub, Add a member, A
			assertEquals(1, MParty.getParty().size());
			assertTrue(MParty.getParty().contains(AllMember.getInctance().get(0)));
			// Five more Enter, Enter pairs add five more members, bringing the party to six.
			for (int i = 0; i < 5; i++) {
				host.press("E", "E");
			}
			host.press("E"); // a seventh
			assertEquals("MessageBox", host.focus());
			host.press("E");
			assertEquals(6, MParty.getParty().size());
			Player first = MParty.getParty().get(0);
			host.press("D", "E", "E"); // Remove a member, the first
			assertFalse(MParty.getParty().contains(first));
			assertTrue(AllMember.getStanbyParty().contains(first));

			Gold.setGold(1000);
			host.press("D", "E", "E"); // Lunch, Bread
			// Five members remain after the removal, so the cost is five times the price of food
			// 1.
			assertEquals(1000 - 5 * ((Food) FoodMasterList.getInstance().get(1)).getPrice(), Gold.getGold());
			for (Player p : MParty.getParty()) {
				assertEquals(1, p.getLunchId());
			}
			assertEquals("PupMenu", host.focus());
		} finally {
			host.stop();
		}
	}
}
