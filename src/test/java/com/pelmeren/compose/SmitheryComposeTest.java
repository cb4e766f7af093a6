package com.pelmeren.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.job.JobList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Composing at the smithery takes the recipe's materials and gives its item (issue 6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class SmitheryComposeTest {

	@Test
	public void composingTakesTheMaterialsAndGivesTheItem() {
		Host host = Host.start();
		try {
			Player p = Player.createNewPlayer("Alice", 1, AlignmentList.getNewAtri(1).getNameJp());
			p.setJob(JobList.getNewInstance(1));
			p.SettingNewCharacter();
			AllMember.getInctance().Add(p);
			MParty.getParty().addParty(p);
			// recipe 1 of compose.dat: Fang Spear (21) from Fang (1), Fang, Iron Ore (4)
			MaterialStockList stock = MaterialStockList.getInstance();
			stock.addMaterial(3, (Material) MaterialMasterList.getInstance().get(1));
			stock.addMaterial(1, (Material) MaterialMasterList.getInstance().get(4));
			host.press("D", "D", "E", "E"); // Smithery, Compose
			assertEquals("SelectCompose", host.focus());
			com.pelmeren.command.castle.smithery.SelectCompose sc = com.pelmeren.command.castle.smithery.SelectCompose.getInstance();
			for (int i = 0; i < sc.size(); i++) System.out.println("ROW " + sc.get(i).getCommandText() + " " + sc.get(i).getClass());
			System.out.println("STOCK " + stock.size() + " " + ComposeMasterList.getInstance().size());
			host.press("E");
			System.out.println("F " + host.focus());
			for (int i = 0; i < 9 && "MessageBox".equals(host.focus()); i++) { host.press("E"); System.out.println("F " + host.focus()); }
			System.out.println("ITEMS " + p.getHaveItemList().size() + " party " + MParty.getParty().size() + " " + (MParty.getParty().size() > 0 ? MParty.getParty().get(0) == p : false) + " stock " + stock.getMaterial(1).getCount());
			for (Player q : AllMember.getInctance()) System.out.println("M " + q.getName() + " " + q.getHaveItemList().size() + " " + q.PartyNo);
			assertTrue(p.getHaveItemList().existHaveItem(21));
			assertEquals(1, stock.getMaterial(1).getCount());
			assertNull(stock.getMaterial(4));
			host.press("E"); // the stock is short now: refused
			for (int i = 0; i < 9 && "MessageBox".equals(host.focus()); i++) host.press("E");
			assertEquals(1, p.getHaveItemList().size());
			assertEquals(1, stock.getMaterial(1).getCount());
		} finally {
			host.stop();
		}
	}
}
