/*
 * Drives the smithery's compose screen with Host key presses, then checks the material stock and
 * the member's items. Three fangs and one ore are stocked, so one composition fits and a second
 * runs short of ore.
 */
package com.pelmeren.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Player;
import com.pelmeren.command.Members;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Composing at the smithery takes the recipe's materials and gives its item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class SmitheryComposeTest {

	@Test
	public void composingTakesTheMaterialsAndGivesTheItem() {
		Host host = Host.start();
		try {
			Player p = Members.make("Alice");
						MParty.getParty().addParty(p);
			// recipe 1 of compose.dat: Fang Spear (21) from Fang (1), Fang, Iron Ore (4)
			MaterialStockList stock = MaterialStockList.getInstance();
			// Three fangs against the recipe's two leave one over, which the later count checks.
			stock.addMaterial(3, MaterialMasterList.getInstance().get(1));
			stock.addMaterial(1, MaterialMasterList.getInstance().get(4));
			host.press("D", "D", "E", "E"); // Smithery, Compose
			assertEquals("SelectCompose", host.focus());
			host.press("E");
			// Clears up to nine messages, stopping at the first focus that is not a message box,
			// so the test does not rely on how many messages the composition shows.
			for (int i = 0; i < 9 && "MessageBox".equals(host.focus()); i++) host.press("E");
			assertTrue(p.getHaveItemList().existHaveItem(21));
			assertEquals(1, stock.getMaterial(1).getCount());
			// The single ore is used up, and the test expects the lookup to return null once a
			// material's count reaches zero.
			assertNull(stock.getMaterial(4));
			host.press("E"); // the stock is short now: refused
			for (int i = 0; i < 9 && "MessageBox".equals(host.focus()); i++) host.press("E");
			// Still one item and one fang: the refused attempt took nothing and gave nothing.
			assertEquals(1, p.getHaveItemList().size());
			assertEquals(1, stock.getMaterial(1).getCount());
		} finally {
			host.stop();
		}
	}
}
