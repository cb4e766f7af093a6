/*
 * Constructing this class with an Android Context fills every master-data singleton in a fixed
 * sequence. First come thirteen FixedList tables, then the item list and five more tables.
 * Monsters, monster groups, event items and events come last.
 */
package com.pelmeren;

import android.content.Context;

import com.pelmeren.addattack.AddAttackMasterList;
import com.pelmeren.augment.AugmentList;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.MonsterAugmentList;
import com.pelmeren.compose.ComposeMasterList;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.event.EventList;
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

/**
 * Loads every master list once, at start, in the order their records look each other up.
 */
public class LoadAllData {
	public LoadAllData(Context c) {
		// Each array is loaded in index order, so its element order is the load order.
		FixedList[] before = { ElementmasterList.getInstance(), EffectMasterList.getInstance(),
				StateMasterList.getInstance(), AddAttackMasterList.getInstance(), FamilyMasterList.getInstance(),
				RaceMasterList.getInstance(), AugmentList.getInstance(), ItemAugmentList.getInstance(),
				FoodAugmentList.getInstance(), MonsterAugmentList.getInstance(), ItemResistList.getInstance(),
				FoodMasterList.getInstance(), MaterialMasterList.getInstance() };
		for (FixedList l : before) l.Load(c);
		// AllItem loads after every table in before and before every table in after.
		AllItem.getInstance().Load(c);
		FixedList[] after = { ComposeMasterList.getInstance(), TacticsTargetMasterList.getInstance(),
				TacticsConditionMasterList.getInstance(), TacticsActionMasterList.getInstance(),
				TacticsMasterList.getInstance() };
		for (FixedList l : after) l.Load(c);
		// These four stand outside the arrays; EventList loads through its own loadData rather
		// than through Load.
		AllMonster.getInstance().Load(c);
		AllMonsterGroup.getInstance().Load(c);
		EventItemList.getInstance().Load(c);
		EventList.getInstance().loadData(c);
	}
}
