package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.castle.config.DataFormat;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.sex.Men;
import com.pelmeren.window.AutoMapBox;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The game saved by the program and read back gives the same state. The game's state
 * lives on from one test to the next (the castle cursor, the members): hence the fixed order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class SaveLoadTest {

	/** A member as the creation wizard makes it. */
	private static Player create(String name, int race, int atri, int job) {
		Player p = Player.createNewPlayer(name, race, AlignmentList.getNewAtri(atri).getNameJp());
		p.setSex(Men.getInstance());
		p.setJob(JobList.getNewInstance(job));
		p.SettingNewCharacter();
		AllMember.getInctance().Add(p);
		return p;
	}

	/** Two members in the party (one with an item), one on standby. */
	private static void party() {
		Player a = create("Alice", 1, 1, 1);
		a.getHaveItemList().AddHaveItem(1, "0;1;1;0;");
		MParty.getParty().addParty(a);
		MParty.getParty().addParty(create("Bob", 2, 3, 3));
		create("Carl", 1, 2, 4);
	}

	/** Every member as the save writes it. */
	private static List<String> members() {
		List<String> l = new ArrayList<String>();
		for (Player p : AllMember.getInctance()) l.add(p.getSaveSQL().toString());
		return l;
	}

	private static String names(Iterable<Player> party) {
		List<String> l = new ArrayList<String>();
		for (Player p : party) l.add(p.getName());
		return l.toString();
	}

	/**
	 * Cancel in the maze opens the camp. The loop then sleeps with the key already taken, so the
	 * host would see it idle too early: wait that sleep out.
	 */
	private static void camp(Host host) {
		host.press("C");
		ThreadSleep.sleepLow();
		host.waitIdle();
	}

	private static final String[] TO_MAZE = { "D", "D", "D", "D", "D", "D", "D", "E", "E" };

	@Test
	public void campSaveThenRestartGivesTheSameGame() {
		Host host = Host.start();
		try {
			party();
			GameSwitch.setInit(4, 2, 3725, "", "");
			GameSwitch.on(5);
			GameSwitch.on(17);
			GameSwitch.setGameClear(1);
			Chronicle.setNewMonsterId(3);
			Gold.setGold(4321);
			EventItemList.getInstance().setHaveDate("2,");
			host.press(TO_MAZE);
			int no = MParty.getParty().getPartyNo();
			AutoMapBox.memoryAutoMap(MParty.getParty().locate);
			camp(host);
			host.press("D", "D", "D", "D", "D", "D", "E", "E", "E"); // Save, yes, "saved"
			List<String> members = members();
			String map = AutoMapBox.getAutoMapText().toString();
			String text = GameSwitch.getTextData();

			DataFormat.setFormatData(); // a fresh game, then the load of a restart
			assertEquals(0, AllMember.getInctance().size());
			Main.loadData();

			assertEquals(members, members());
			assertEquals("[Alice, Bob]", names(AllMember.getParty(no)));
			assertEquals(4321, Gold.getGold());
			assertEquals("5,17,", GameSwitch.getSwitchText());
			assertEquals("2,", EventItemList.getInstance().getSaveString());
			assertEquals(text, GameSwitch.getTextData());
			assertEquals(4, GameSwitch.getMonsterCount());
			assertEquals(2, GameSwitch.getItemCount());
			assertTrue(GameSwitch.getPlayTimeSecond() >= 3725);
			assertEquals(map, AutoMapBox.getAutoMapText().toString());
		} finally {
			host.stop();
		}
	}

	@Test
	public void sdSaveThenFormatThenSdLoadGivesThePartyBack() {
		Host host = Host.start();
		try {
			party();
			Gold.setGold(777);
			host.press(TO_MAZE);
			camp(host);
			host.press("D", "D", "D", "D", "D", "E", "E"); // quit party (it stays in the maze), yes
			List<String> members = members();
			for (Item i : AllItem.getInstance()) i.setShopStockCount(0); // the shop is sold out
			host.press("D", "D", "D", "D", "E"); // Config
			host.press("D", "D", "D", "D", "D", "E", "E", "E"); // SD load with no SD copy: yes, "failed"
			assertEquals(members, members());
			host.press("U", "E", "E", "E"); // SD save, yes, "saved"
			host.press("D", "E", "D", "E"); // SD load, no
			assertEquals(members, members());
			host.press("D", "E", "E", "E", "E"); // Initialization, yes, really, "initialized"
			assertEquals(0, AllMember.getInctance().size());
			assertEquals(1000, Gold.getGold());
			host.press("U", "E", "E", "E"); // SD load, yes, "loaded"
			assertEquals(members, members());
			assertEquals(777, Gold.getGold());
		} finally {
			host.stop();
		}
	}
}
