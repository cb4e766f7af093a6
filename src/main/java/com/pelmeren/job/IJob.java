/*
 * Per-job rules that a Player queries: HP growth, damage and AC without gear, spell schools and
 * their open levels, treasure and trap skill, exp for the next level, and the Ind factors.
 */
package com.pelmeren.job;

import com.pelmeren.IObject;

/**
 * The job (class) of a Player.
 */
public interface IJob extends IObject {
	int getNewMaxHP(int lv, int vit);
	int getUnarmedDamege(int str);
	int getWC(int lv);
	int getEquipEmptyAC(int lv);
	boolean getMagicWiz();
	boolean getMagicPri();
	boolean getMagicAlc();
	int getWizMagicLearnLV(int lv);
	int getPriMagicLearnLV(int lv);
	int getAlcMagicLearnLV(int lv);
	int getInspectTresureValue(int dex);
	int getTrapRemoveOrigin();
	/**
	 * Job returns the total exp at which lv becomes lv + 1, growing with lv * (lv + 1) / 2.
	 */
	long getNextLvExp(int lv);
	int getRunAwayBonus();
	int getScout();
	int getComboAttack();
	int getCritical();
	int getIndDead();
	double getIndExp();
	double getIndGold();
	int getIndMaterial();
	int getIndItem();
	boolean isDispell();
	boolean isMusic();
}
