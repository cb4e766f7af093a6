/*
 * Holds the column indexes for a condition record and the condition codes 1 through 72, which run
 * without gaps. IDX_ID and IDX_NAME_JP index a row, while the IS_ codes form a separate number
 * space, so IS_HP_10PER sharing the value 1 with IDX_NAME_JP is not a clash.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.IObject;

public interface ITacticsCondition extends IObject{
	public final static int IDX_ID = 0;
	public final static int IDX_NAME_JP = 1;
	
	/**
	 * The HP codes run 1 to 10 in step with their names, so IS_HP_30PER is 3, which is 30 divided
	 * by 10. The tenth step is named FULL instead of 100PER.
	 */
	public final static int IS_HP_10PER = 1;
	public final static int IS_HP_20PER = 2;
	public final static int IS_HP_30PER = 3;
	public final static int IS_HP_40PER = 4;
	public final static int IS_HP_50PER = 5;
	public final static int IS_HP_60PER = 6;
	public final static int IS_HP_70PER = 7;
	public final static int IS_HP_80PER = 8;
	public final static int IS_HP_90PER = 9;
	public final static int IS_HP_FULL = 10;
	/**
	 * Codes 11 to 18 each test a single status.
	 */
	public final static int IS_SLEEP = 11;
	public final static int IS_PARALYS = 12;
	public final static int IS_POISON = 13;
	public final static int IS_SILENCE = 14;
	public final static int IS_BLIN = 15;
	public final static int IS_BIND = 16;
	public final static int IS_STONE = 17;
	public final static int IS_DEAD = 18;
	/**
	 * This is a lower and upper AC pair on consecutive codes.
	 */
	public final static int IS_AC_LOWER = 19;
	public final static int IS_AC_UPPER = 20;
	/**
	 * Twelve job codes fill one block, from 21 to 32.
	 */
	public final static int IS_JOB_FIGHTER = 21;
	public final static int IS_JOB_WIZARD = 22;
	public final static int IS_JOB_PRIEST = 23;
	public final static int IS_JOB_THIEF = 24;
	public final static int IS_JOB_SAGE = 25;
	public final static int IS_JOB_VALKYLE = 26;
	public final static int IS_JOB_SAMURAI = 27;
	public final static int IS_JOB_LORD = 28;
	public final static int IS_JOB_NINJA = 29;
	public final static int IS_JOB_BARD = 30;			
	public final static int IS_JOB_KUNGFU = 31;
	public final static int IS_JOB_RANGER = 32;		
	/**
	 * Codes 33 to 44 carry a _0 suffix, and several share a stem with earlier codes, for example
	 * IS_SLEEP at 11 and IS_SLEEP_0 at 36. They are distinct codes.
	 */
	public final static int IS_FIRE_0 = 33;
	public final static int IS_ICE_0 = 34;
	public final static int IS_THUNDER_0 = 35;
	public final static int IS_SLEEP_0 = 36;
	public final static int IS_PARALYS_0 = 37;
	public final static int IS_SILENCE_0 = 38;
	public final static int IS_POISON_0 = 39;
	public final static int IS_FEAR_0 = 40;
	public final static int IS_CRITICAL_0 = 41;
	public final static int IS_DRIN_0 = 42;
	public final static int IS_STONE_0 = 43;
	public final static int IS_DEAD_0 = 44;
	/**
	 * Codes 45 to 54 test maximum and minimum values and action kinds. The MAX and MIN variants
	 * are separate codes.
	 */
	public final static int IS_ATTACK_DAMAGE_MAX = 45;
	public final static int IS_LV_MAX = 46;
	public final static int IS_LV_MIN = 47;
	public final static int IS_ACTION_MAGIC = 48;
	public final static int IS_ACTION_ATTACK = 49;
	public final static int IS_ACTION_DISPELL = 50;
	public final static int IS_HP_MAX = 51;
	public final static int IS_MAX_HP_MAX = 52;
	public final static int IS_MAX_HP_MIN = 53;
	public final static int IS_HP_MIN = 54;
	/**
	 * Code 55 stands alone between the comparison block and the group codes.
	 */
	public final static int IS_NOTHING = 55;
	public final static int IS_GROUP_3 = 56;
	public final static int IS_GROUP_1 = 57;
	/**
	 * Turn comparisons come as a triple: same 58, upper 59 and lower 60.
	 */
	public final static int IS_TURN_SAME = 58;
	public final static int IS_TURN_UPPER = 59;
	public final static int IS_TURN_LOWER = 60;
	/**
	 * Each item test is paired with its negation: 61 with 62 and 63 with 64. The switch codes pair
	 * the same way, 65 with 66.
	 */
	public final static int IS_HAVE_ITEM = 61;
	public final static int IS_NO_HAVE_ITEM = 62;
	public final static int IS_EVENT_ITEM = 63;
	public final static int IS_NO_EVENT_ITEM = 64;
	public final static int IS_SWICTH_ON = 65;
	public final static int IS_SWICTH_OFF = 66;
	/**
	 * Codes 67 to 72 form the last block and close the range at 72.
	 */
	public final static int IS_STORM = 67;
	public final static int IS_STOME_SHIELD = 68;
	public final static int IS_ANTI_FIRE = 69;
	public final static int IS_ANTI_THUNDER = 70;
	public final static int IS_ANTI_ICE = 71;
	public final static int IS_POWER_UP = 72;

	

}
