package com.pelmeren.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameSwitch;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gate at floor 1 (9,8) asks for the password and gives item 14 for SESAME alone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class QuestionEventTest {

	@Test
	public void takesOnlyThePassword() {
		Host host = Host.start();
		try {
			EventSquareTest.enter(host);
			HaveItemList items = MParty.getParty().get(0).getHaveItemList();
			host.press("U", "U", "U", "U", "U", "U", "U", "U", "U", "R");
			host.press("U", "U", "U", "U", "U", "U", "U", "U", "U", "R", "U"); // (9,8)
			assertEquals("SelectBox", host.focus());
			host.press("E", "T:OPEN", "D", "U", "D", "U"); // a wrong answer; out and in again
			assertEquals("SelectBox", host.focus());
			host.press("E", "T:", "D", "U", "D", "U"); // an empty one
			assertEquals("SelectBox", host.focus());
			assertFalse(items.existHaveItem(14));
			host.press("E", "T:SESAME");
			assertEquals("MessageBox", host.focus());
			host.press("E");
			assertTrue(items.existHaveItem(14));
			assertEquals(1, GameSwitch.getItemCount()); // the camp's ITEM counts the find
		} finally {
			host.stop();
		}
	}
}
