/*
 * Base for one tactics row. setData parses a row of strings into numeric fields, using the column
 * indexes from ITactics, and then turns the target, condition and action IDs into objects from
 * their master lists. Everything else is a getter, and the name and mark getters return empty
 * strings.
 */
package com.pelmeren.tactics;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.tactics.action.ITacticsAction;
import com.pelmeren.tactics.action.TacticsActionMasterList;
import com.pelmeren.tactics.condition.ITacticsCondition;
import com.pelmeren.tactics.condition.TacticsConditionMasterList;
import com.pelmeren.tactics.target.ITacticsTarget;
import com.pelmeren.tactics.target.TacticsTargetMasterList;

public abstract class AbsTactics extends AbsObject implements IFixData, ITactics {

	private int no;
	private int targetID;
	private int conditionID;
	private int actionID;
	private int order;
	/**
	 * TacticsList compares this with a Dice.get100 roll to decide whether the row is tried at all.
	 */
	private int probability;
	private int value1;
	private int value2;

	private ITacticsTarget tacticsTarget;
	private ITacticsCondition tacticsCondition;
	private ITacticsAction tacticsAction;

	/**
	 * The target, condition and action lookups happen here, so their master lists must be loaded
	 * before these rows are read. A row shorter than nine columns, or holding a non-number, fails
	 * with the usual array or parse exception.
	 */
	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.no = Integer.parseInt(data[IDX_NO]);
		this.targetID = Integer.parseInt(data[IDX_TARGET]);
		this.conditionID = Integer.parseInt(data[IDX_CONDITION]);
		this.actionID = Integer.parseInt(data[IDX_ACTION]);
		this.order = Integer.parseInt(data[IDX_ORDER]);
		this.probability = Integer.parseInt(data[IDX_PROBABILITY]);
		this.value1 = Integer.parseInt(data[IDX_VALUE_1]);
		this.value2 = Integer.parseInt(data[IDX_VALUE_2]);

		this.tacticsTarget = (ITacticsTarget) TacticsTargetMasterList.getInstance().get(
				targetID);
		this.tacticsCondition = (ITacticsCondition) TacticsConditionMasterList
				.getInstance().get(conditionID);
		this.tacticsAction = (ITacticsAction) TacticsActionMasterList.getInstance().get(
				actionID);
	}

	@Override
	public String getNameJp() {
		return "";
	}

	@Override
	public String getMarkEn() {
		return "";
	}

	@Override
	public int getNo() {
		return no;
	}

	@Override
	public int getTargetID() {
		return targetID;
	}

	@Override
	public int getConditionID() {
		return conditionID;
	}

	@Override
	public int getActionID() {
		return actionID;
	}

	@Override
	public int getOrder() {
		return order;
	}

	@Override
	public ITacticsTarget getTacticsTarget() {
		return tacticsTarget;
	}

	@Override
	public ITacticsCondition getTacticsCondition() {
		return tacticsCondition;
	}

	@Override
	public ITacticsAction getTacticsAction() {
		return tacticsAction;
	}

	@Override
	public int getProbability() {
		return probability;
	}

	@Override
	public int getValue1() {
		return value1;
	}

	@Override
	public int getValue2() {
		return value2;
	}

}
