package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.Members;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.job.JobList;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.MParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules that creation, class change and the shop take from the master data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class MasterDataRulesTest {

	private static List<String> rows(Object window) {
		CommandList l = (CommandList) window;
		List<String> r = new ArrayList<String>();
		for (int i = 0; i < l.size(); i++) r.add(l.get(i).getCommandText());
		return r;
	}

	private static List<String> focusRows() {
		return rows(MainWindow.getInstance().getFoucsWindow());
	}

	/** Every stat at v, of this alignment (1 good, 2 evil, 3 neutral). */
	private static List<String> offer(int v, int atri, int str) {
		Player p = new Player();
		p.setAtri(AlignmentList.getNewAtri(atri));
		p.getParameterList().setAll(str, v, v, v, v, v, v);
		return JobList.getChangeClassArray(p);
	}

	@Test
	public void classChangeIsOfferedByMinimumStatsAndAlignment() {
		assertEquals(Arrays.asList("Fighter", "Wizard", "Priest", "Sage", "Samurai", "Lord", "Valkyrie", "Kungfu",
				"Ranger", "Alchemist"), offer(15, 1, 15));
		assertEquals(Arrays.asList("Fighter", "Wizard", "Priest", "Thief", "Sage", "Ninja", "Bard", "Kungfu", "Ranger",
				"Alchemist"), offer(15, 2, 15));
		assertEquals(Arrays.asList("Fighter", "Wizard", "Thief", "Samurai", "Valkyrie", "Bard", "Kungfu", "Ranger",
				"Alchemist"), offer(15, 3, 15));
		assertEquals(Arrays.asList("Fighter", "Wizard", "Priest", "Sage", "Valkyrie", "Kungfu", "Ranger", "Alchemist"),
				offer(15, 1, 14)); // STR 14: no Samurai, no Lord
	}

	/**
	 * Training, create: the races are race.dat's; the bonus points go on top of the race's stats
	 * (at most 10 a stat); the jobs offered are those the stats and alignment allow.
	 */
	@Test
	public void creationOffersTheRacesOfTheDataAndTheJobsTheStatsAllow() {
		Host host = Host.start();
		try {
			host.press("D", "D", "D", "D", "D", "E", "E", "T:Zed", "E", "D", "E"); // male, neutral
			assertEquals(Arrays.asList("Human", "Elf", "Dwarf", "Gnome", "Hobbit"), focusRows());
			host.press("E"); // Human: STR 8, INT 8, PIE 5, VIT 8, AGI 8, DEX 8, LUK 9
			String[] spend = { "R", "R", "R", "R", "R", "R", "R", "R", "R", "R", "R", "D", "D", "D", "D" };
			host.press(spend); // STR, one point more than a stat may take
			host.press(spend); // AGI
			host.press("U", "U", "U", "R", "R", "R", "R", "R"); // INT: the rest of the 5..24 points
			host.press("E");
			List<String> jobs = focusRows();
			host.press("E", "E", "E"); // Fighter, yes, "created"
			Player p = AllMember.getInctance().get(AllMember.getInctance().size() - 1);
			assertEquals("Zed", p.getName());
			assertEquals(1, p.getRace().getID());
			assertEquals(3, p.getAlignment().getID());
			assertEquals("Fighter", p.getJob().getName());
			ParameterList s = p.getParameterList();
			int points = s.getStr().getValue() + s.getAgi().getValue() + s.getInt().getValue() - 24;
			assertTrue(points >= 5 && points <= 24);
			assertEquals(Arrays.asList(8 + Math.min(points, 10), 5, 8, 8 + Math.max(0, Math.min(points - 10, 10)), 8,
					9), Arrays.asList(s.getStr().getValue(), s.getPie().getValue(), s.getVit().getValue(),
					s.getAgi().getValue(), s.getDex().getValue(), s.getLuk().getValue()));
			List<String> want = new ArrayList<String>(Arrays.asList("Fighter"));
			if (s.getInt().getValue() >= 11) want.add("Wizard");
			if (s.getAgi().getValue() >= 11) want.add("Thief");
			assertEquals(want, jobs);
		} finally {
			host.stop();
		}
	}

	/** Shop, buy: one kind for each item type in stock, and each kind lists its items in stock. */
	@Test
	public void theShopListsTheItemsOfEachKind() {
		Host host = Host.start();
		try {
			Player p = Members.make("Alice");
						MParty.getParty().addParty(p);
			host.press("D", "E", "E", "E"); // Shop, Buy, Alice
			List<String> kinds = focusRows();
			assertEquals(Arrays.asList("Weapon", "Shield", "Armor", "Glove", "Helm", "Accessory", "Tool", "Music"), kinds);
			int listed = 0;
			for (String kind : kinds) {
				host.press("E");
				List<String> rows = focusRows();
				assertTrue(kind, rows.size() > 0);
				CommandList l = (CommandList) MainWindow.getInstance().getFoucsWindow();
				for (int i = 0; i < l.size(); i++) {
					Item it = AllItem.getInstance().get(l.get(i).getID());
					assertEquals(kind, it.getItemType().getName());
					assertTrue(it.getShopStockCount() > 0);
				}
				listed += l.size();
				host.press("C", "D");
			}
			int stocked = 0;
			for (Item it : AllItem.getInstance()) if (it.getShopStockCount() > 0) stocked++;
			assertEquals(stocked, listed);
		} finally {
			host.stop();
		}
	}
}
