package com.pelmeren.trap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameSwitch;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.Locate;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.event.EventTresure;
import com.pelmeren.event.Tresure;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.sex.Men;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A chest's trap acts on the member who opens it, through the chest event and the treasure menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class ChestTrapTest {

	private static Player member(String name) {
		Player p = Player.createNewPlayer(name, 1, AlignmentList.getNewAtri(1).getNameJp());
		p.setSex(Men.getInstance());
		p.setJob(JobList.getNewInstance(1));
		p.SettingNewCharacter();
		p.getParameterList().getLuk().setValue(30); // above any d20: a needle always pricks
		p.getHP().setMax(100);
		p.getHP().healFull();
		AllMember.getInctance().Add(p);
		MParty.getParty().addParty(p);
		return p;
	}

	/**
	 * Walks onto the chest square of floor 1 (3,6) with its chest ready and only this trap to
	 * roll, then opens it (the fifth command) as the member at place who.
	 */
	private static void openChest(Host host, Trap trap, int who) {
		Locate l = MParty.getParty().locate;
		l.X = 3;
		l.Y = 5;
		l.Dir = Locate.DIRECTION.北;
		for (EventTresure t : Tresure.getEventTresure()) t.nextPopWalk = -1;
		TrapList.getInstance().clear();
		TrapList.getInstance().add(trap);
		host.press("U", "E"); // the chest square, "found a treasure"
		assertEquals("TreasureMenu", host.focus());
		host.press("D", "D", "D", "D", "E");
		for (int i = 0; i < who; i++) host.press("D");
		host.press("E");
		for (int i = 0; i < 9 && "MessageBox".equals(host.focus()); i++) host.press("E");
	}

	@Test
	public void aChestTrapActsOnTheOpener() {
		Host host = Host.start();
		try {
			Player a = member("Alice");
			Player b = member("Bob");
			host.press("D", "D", "D", "D", "D", "D", "D", "E", "E"); // into the maze
			Booty.AddBooty(0, 0, 1, 1, null); // a slain monster's treasure level: an item of level 0 always drops
			openChest(host, new PoisonNeedle(), 0);
			assertTrue(a.getStateList().existState(3)); // poison
			assertEquals(1, GameSwitch.getItemCount()); // the find is counted and in the chronicle
			assertEquals(1, Chronicle.getItemId().size());
			assertFalse(b.getStateList().existState(3));
			openChest(host, new CrossbowBolt(), 1);
			assertTrue(b.getHP().getValue() < 100);
		} finally {
			host.stop();
		}
	}
}
