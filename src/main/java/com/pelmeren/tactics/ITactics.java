/*
 * Read-only view of a tactics row. The IDX constants give each field's column in a data row, from
 * 0 for the ID to 8 for the second value.
 */
package com.pelmeren.tactics;

import com.pelmeren.IObject;
import com.pelmeren.tactics.action.ITacticsAction;
import com.pelmeren.tactics.condition.ITacticsCondition;
import com.pelmeren.tactics.target.ITacticsTarget;

public interface ITactics extends IObject {

	int IDX_ID = 0;
	int IDX_NO = 1;
	int IDX_TARGET = 2;
	int IDX_CONDITION = 3;
	int IDX_ACTION = 4;
	int IDX_ORDER = 5;
	int IDX_PROBABILITY = 6;
	int IDX_VALUE_1 = 7;
	int IDX_VALUE_2 = 8;

	int getNo();

	int getTargetID();

	int getConditionID();

	int getActionID();

	int getOrder();

	ITacticsTarget getTacticsTarget();

	ITacticsCondition getTacticsCondition();

	ITacticsAction getTacticsAction();

	int getProbability();

	int getValue1();

	int getValue2();

}
