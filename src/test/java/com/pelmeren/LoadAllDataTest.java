/*
 * Loads all game data through LoadAllData on a Robolectric activity and compares each master
 * list's size with the line count of its asset, read separately as Shift_JIS. The lists indexed by
 * position (items, monsters, monster groups) must also have each ID equal its index. It then
 * checks the event list and its chests, and that the ids the code names by number or by name
 * exist.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.addattack.AddAttackMasterList;
import com.pelmeren.augment.AugmentList;
import com.pelmeren.autoquest.ModifyList;
import com.pelmeren.autoquest.PlaceList;
import com.pelmeren.autoquest.SubjectList;
import com.pelmeren.autoquest.TitleList;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.MonsterAugmentList;
import com.pelmeren.compose.ComposeMasterList;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.event.EventList;
import com.pelmeren.event.Tresure;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.food.FoodAugmentList;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.ItemAugmentList;
import com.pelmeren.item.ItemResistList;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.tactics.TacticsMasterList;
import com.pelmeren.tactics.action.TacticsActionMasterList;
import com.pelmeren.tactics.condition.TacticsConditionMasterList;
import com.pelmeren.tactics.target.TacticsTargetMasterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

/** LoadAllData fills every master list from the shipped assets, each file whole. */
@RunWith(RobolectricTestRunner.class)
public class LoadAllDataTest {

	/** The lines of an asset, read apart from the program's loaders. */
	private static int lines(Context c, String file) throws Exception {
		int n = 0;
		// Counts lines with readLine, so a last line without a newline still counts.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getAssets().open(file), "Shift_JIS"))) {
			while (in.readLine() != null) n++;
		}
		// An empty asset would let an empty list pass, so each file must have at least one line.
		assertTrue(file, n > 0);
		return n;
	}

	@Test
	public void everyMasterListIsFilled() throws Exception {
		// The activity serves as the Context that opens the assets.
		Context c = Robolectric.buildActivity(Main.class).setup().get();
		new LoadAllData(c); // its surface not made: no game loop
		FixedList[] lists = { ElementmasterList.getInstance(), EffectMasterList.getInstance(),
				StateMasterList.getInstance(), AddAttackMasterList.getInstance(), FamilyMasterList.getInstance(),
				RaceMasterList.getInstance(), AugmentList.getInstance(), ItemAugmentList.getInstance(),
				FoodAugmentList.getInstance(), MonsterAugmentList.getInstance(), ItemResistList.getInstance(),
				FoodMasterList.getInstance(), MaterialMasterList.getInstance(), ComposeMasterList.getInstance(),
				TacticsTargetMasterList.getInstance(), TacticsConditionMasterList.getInstance(),
				TacticsActionMasterList.getInstance(), TacticsMasterList.getInstance(), EventItemList.getInstance(),
				ModifyList.getInstance(), PlaceList.getInstance(), SubjectList.getInstance() };
		// Each list carries its own fileName, so the loop needs no table of names, and the name
		// labels any failing assertion.
		for (FixedList l : lists) {
			if (l instanceof TitleList) l.Load(c); // AutoQuest loads these itself
			assertEquals(l.fileName, lines(c, l.fileName), l.size()); // one record a line: no id twice
		}
		// the lists that take the place as the id
		List<?>[] placed = { AllItem.getInstance(), AllMonster.getInstance(), AllMonsterGroup.getInstance() };
		// These names must stay in the same order as placed, because index i pairs a list with its
		// asset.
		String[] files = { "item.dat", "monster.dat", "monster_group.dat" };
		for (int i = 0; i < placed.length; i++) {
			assertEquals(files[i], lines(c, files[i]), placed[i].size());
		}
		// An ID equal to its position lets callers index the list by ID; a missing or extra line
		// shifts every later ID and fails here.
		for (int i = 0; i < placed[0].size(); i++) assertEquals(i, AllItem.getInstance().get(i).getID()); // 0: a broken item
		for (int i = 0; i < placed[1].size(); i++) assertEquals(i, AllMonster.getInstance().get(i).getID());
		for (int i = 0; i < placed[2].size(); i++) assertEquals(i, AllMonsterGroup.getInstance().get(i).ID);
		// allEventList is private, so reflection reads it for the comparison with event.dat.
		Field f = EventList.class.getDeclaredField("allEventList");
		f.setAccessible(true);
		assertEquals(lines(c, "event.dat"), ((List<?>) f.get(EventList.getInstance())).size());
		// Clears the shared chest list first, so the check below sees only what initEventTresure
		// adds, not entries already there.
		Tresure.getEventTresure().clear();
		EventList.getInstance().initEventTresure(); // the chests of event.dat
		assertFalse(Tresure.getEventTresure().isEmpty());

		// ids the code names
		assertNotNull(ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL));
		for (int id : new int[] { 9, 10, 11 }) { // dead, ash, lost
			assertNotNull(StateMasterList.getInstance().get(id));
		}
		for (int id = 1; id <= 5; id++) { // the creation menu's race = list place + 1
			assertEquals(id, RaceMasterList.getNewRace(id).getID());
		}
		assertNotNull(FamilyMasterList.getFamily("アンデッド")); // DispelUndead
		assertNotNull(EventItemList.getInstance().get(17)); // the ending item
		// A size of 356 or more is the least that makes index 355 valid.
		assertTrue(AllMonsterGroup.getInstance().size() > 355); // groups 354/355 by place
	}
}
