package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.addattack.AddAttackMasterList;
import com.pelmeren.augment.AugmentList;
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

/** LoadAllData fills every master list from the shipped assets (issue 3). */
@RunWith(RobolectricTestRunner.class)
public class LoadAllDataTest {

	@Test
	public void everyMasterListIsFilled() {
		new LoadAllData(Robolectric.buildActivity(Main.class).setup().get()); // its surface not made: no game loop
		FixedList[] lists = { ElementmasterList.getInstance(), EffectMasterList.getInstance(),
				StateMasterList.getInstance(), AddAttackMasterList.getInstance(), FamilyMasterList.getInstance(),
				RaceMasterList.getInstance(), AugmentList.getInstance(), ItemAugmentList.getInstance(),
				FoodAugmentList.getInstance(), MonsterAugmentList.getInstance(), ItemResistList.getInstance(),
				FoodMasterList.getInstance(), MaterialMasterList.getInstance(), ComposeMasterList.getInstance(),
				TacticsTargetMasterList.getInstance(), TacticsConditionMasterList.getInstance(),
				TacticsActionMasterList.getInstance(), TacticsMasterList.getInstance(), EventItemList.getInstance() };
		for (FixedList l : lists) {
			assertFalse(l.getClass().getSimpleName(), l.isEmpty());
		}
		assertFalse(AllMonster.getInstance().isEmpty());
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
		assertEquals(0, AllItem.getInstance().get(0).getID()); // what a broken item becomes
		assertTrue(AllMonsterGroup.getInstance().size() > 355); // groups 354/355 by place
	}
}
