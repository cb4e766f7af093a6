package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Player;
import com.pelmeren.command.Members;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The battle menu's way through the party's command input (a class of its own: one guard a game). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class BattleMenuTest {
	@Test
	public void backStepsOnlyToMembersWhoCanFight() {
		Host host = Host.start();
		try {
			Player a = BattleTest.guard(host, "Fighter"), b = Members.make("Bob"), c = Members.make("Cid");
			MParty.getParty().addParty(b);
			MParty.getParty().addParty(c);
			a.getStateList().addState(1); // Alice and Bob asleep
			b.getStateList().addState(1);
			host.press("E", "C"); // Fight: Cid's commands; back: nobody before him can fight
			assertEquals("BattleMenu", host.focus());
			assertTrue(b.getBattleAction() instanceof NoAction);
		} finally {
			host.stop();
		}
	}
}
