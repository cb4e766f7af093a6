/*
 * Contract for a state record: the IDX_ constants give each field's column in a state data row, 0
 * through 33, and the methods expose the parsed values, covering battle and action permissions,
 * damage modifiers, cure triggers, linked state ids and an element.
 */
package com.pelmeren.state;

import com.pelmeren.IObject;
import com.pelmeren.element.Element;

public interface IState extends IObject {
	public static final int IDX_ID          = 0;
	public static final int IDX_NAME_JP     = 1;
	public static final int IDX_NAME_EN     = 2;
	public static final int IDX_MARK_JP     = 3;
	public static final int IDX_MARK_EN     = 4;
	public static final int IDX_MESSAGE_JP  = 5;
	public static final int IDX_MESSAGE_EN  = 6;
	public static final int IDX_ELEMENT     = 7;
	public static final int IDX_CURE_COST   = 8;
	public static final int IDX_DAMAGE_HP   = 9;
	public static final int IDX_CAN_BATTLE  = 10;
	public static final int IDX_CAN_ACTION  = 11;
	public static final int IDX_IS_DEADOVER = 12;
	public static final int IDX_CAN_CURE_TEMPLE = 13;
	public static final int IDX_CAN_CAST_MAGIC = 14;
	/**
	 * Absolute-hit comes at 15, before the two damage flags at 16 and 17, an order that differs
	 * from the getters declared below.
	 */
	public static final int IDX_IS_ABSOLUTE_HIT = 15;
	public static final int IDX_IS_2_DAMAGE = 16;
	public static final int IDX_IS_HALF_ATTACK_DAMAGE = 17;
	/**
	 * Column 18 holds an integer hit penalty read with parseInt, and column 19 an integer turn
	 * count.
	 */
	public static final int IDX_IS_HIT_DOWN = 18;
	public static final int IDX_IS_CURE_OF_TURN = 19;
	public static final int IDX_IS_CURE_OF_DAMAGE = 20;
	public static final int IDX_IS_CURE_OF_END_BATTLE = 21;
	public static final int IDX_IS_CURE_OF_RETURN_CASTLE = 22;
	public static final int IDX_IS_CURE_OF_FULL_CURE_MAGIC = 23;
	public static final int IDX_IS_CURE_OF_COND_CURE_MAGIC = 24;
	public static final int IDX_IS_GAMEOVER = 25;
	/**
	 * Columns 26 and 27 hold state ids, not flags; getChangeMissCureID and getChangeAddID return
	 * them as ints.
	 */
	public static final int IDX_CHANGE_MISS_CURE = 26;
	public static final int IDX_CHANGE_ADD = 27;
	public static final int IDX_OTHER_STATE_REMOVE = 28;
	/**
	 * The rank is read from this column, though getRank and setRank are declared only in AbsState.
	 */
	public static final int IDX_RANK = 29;
	public static final int IDX_ACTION_MISS = 30;
	public static final int IDX_RANDOM_ACTION = 31;
	public static final int IDX_PARTY_ATTACK = 32;
	public static final int IDX_MYSELF_DAMAGE = 33;
	
	/** IDセット用 */
	public void setID( int id );
	
	public String getShortName();
	
	public int getCureCost();
	public int getDamegeHp();

	public boolean canBattle();
	public boolean canAction();
	/**
	 * isDead and isLost have no column in the row, so implementations supply them elsewhere.
	 */
	public boolean isDead();
	public boolean isDeadOver();
	public boolean isLost();
	public boolean isCureTemple();
	public boolean canCastMagic();
	public boolean isAbsoluteHit();
	public boolean is2Damege();
	public boolean isHalfAttackDamege();
	
	public int getElementID();
	public Element getElement();
	
	/**
	 * 戦闘を終了後のターン経過による解除
	 * @return 経過したターン経過数<br />
	 * 正：ターンを経過したら解除<br />
	 * 負：ターン経過は常に維持。戦闘後に解除
	 */
	public int getCureOfTurn();
	public boolean isCureOfDamege();
	public boolean isCureOfEndBattle();
	public boolean isCureOfReturnCastle();
	public boolean isCureOfFullCureMagic();
	public boolean isCureOfConditionCureMagic();
	public boolean isGameOverTarget();
	public String getMessage();
	public int getChangeMissCureID();
	public int getChangeAddID();
	public boolean isOtherStateRemove();
	
	public int getActionMiss();
	public int getRandomAction();
	public int getPartyAttack();
	public int getMyselfDamage();
}
