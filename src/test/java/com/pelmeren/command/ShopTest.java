package com.pelmeren.command;

import static org.junit.Assert.assertEquals;

import com.pelmeren.Gold;
import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shop refuses a buyer short of gold, sells for the cost and buys back for half. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class ShopTest {
	@Test
	public void buyAndSell() {
		Host host = Host.start();
		try {
			Player p = Members.make("Ann");
			MParty.getParty().addParty(p);
			Item dagger = AllItem.getInstance().get(1);
			int stock = dagger.getShopStockCount();
			Gold.setGold(dagger.getCost() - 1);
			host.press("D", "E", "E", "E", "E", "E"); // Shop, Buy, Ann, Weapon, Dagger
			assertEquals("MessageBox", host.focus());
			host.press("E");
			assertEquals(0, p.getHaveItemList().size());
			assertEquals(dagger.getCost() - 1, Gold.getGold());

			Gold.setGold(dagger.getCost());
			host.press("E", "E"); // Weapon, Dagger
			assertEquals(0, Gold.getGold());
			assertEquals(1, p.getHaveItemList().get(0).getItem().getID());
			assertEquals(stock - 1, dagger.getShopStockCount());

			host.press("C", "D", "E", "E", "E"); // back to the shop, Sell, Ann, Dagger
			assertEquals(dagger.getCost() / 2, Gold.getGold());
			assertEquals(0, p.getHaveItemList().size());
			assertEquals(stock, dagger.getShopStockCount());
		} finally {
			host.stop();
		}
	}
}
