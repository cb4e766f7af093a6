package com.pelmeren.job;

import com.pelmeren.AbsObject;
import com.pelmeren.Dice;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

/**
 * One job, built from a row of JobList's table (the column order is given there).
 */
public class Job extends AbsObject implements IJob, ICommand {
	private int[] columns;

	Job(String row) {
		String[] d = row.split(",");
		nameJp = d[1];
		nameEn = d[2];
		markJp = d[3];
		markEn = d[3];
		columns = new int[d.length];
		for (int i = 4; i < d.length; i++) {
			columns[i] = Integer.parseInt(d[i]);
		}
		id = Integer.parseInt(d[0]);
	}

	/**
	 * Each stat at least the job's minimum, and the alignment in the job's mask.
	 */
	boolean canChange(Player p) {
		for (int i = 0; i < 7; i++) {
			if (p.getParameterList().get(i).getValue() < columns[4 + i]) return false;
		}
		return (columns[11] & (1 << (p.getAlignment().getID() - 1))) != 0;
	}

	/** lv rolls of the hit die, with the vitality bonus on each */
	@Override
	public int getNewMaxHP(int lv, int vit) {
		int bonus = vit > 15 ? vit - 15 : (vit < 6 ? -1 : 0);
		return Math.max(1, Dice.getValue(lv, columns[12], lv * bonus));
	}

	@Override
	public int getUnarmedDamege(int str) {
		return Dice.getValue(1, columns[14] == 1 ? 8 : 2, str > 15 ? str - 15 : 0);
	}

	@Override
	public int getWC(int lv) {
		return columns[13] > 0 ? 1 + lv / columns[13] : 1;
	}

	@Override
	public int getEquipEmptyAC(int lv) {
		return columns[14] == 1 ? 8 - lv / 3 : 10;
	}

	@Override public boolean getMagicWiz() { return columns[15] > 0; }
	@Override public boolean getMagicPri() { return columns[16] > 0; }
	@Override public boolean getMagicAlc() { return columns[17] > 0; }
	@Override public int getWizMagicLearnLV(int lv) { return learnLV(columns[15], lv); }
	@Override public int getPriMagicLearnLV(int lv) { return learnLV(columns[16], lv); }
	@Override public int getAlcMagicLearnLV(int lv) { return learnLV(columns[17], lv); }

	/**
	 * Spell levels open at lv: 1 full caster, 2 half caster from lv 4, 3 slow (two schools).
	 */
	private static int learnLV(int type, int lv) {
		int n = type == 1 ? (lv + 1) / 2 : type == 2 ? (lv < 4 ? 0 : (lv - 1) / 3) : type == 3 ? (lv + 3) / 4 : 0;
		return Math.min(7, n);
	}

	@Override public int getInspectTresureValue(int dex) { return dex * columns[18]; }
	@Override public int getTrapRemoveOrigin() { return columns[19]; }

	/** Total exp at which lv becomes lv+1. */
	@Override
	public long getNextLvExp(int lv) {
		return lv <= 0 ? 0 : (long) columns[20] * lv * (lv + 1) / 2;
	}

	@Override public int getRunAwayBonus() { return columns[21]; }
	@Override public int getScout() { return columns[22]; }
	@Override public int getComboAttack() { return columns[23]; }
	@Override public int getCritical() { return columns[24]; }
	@Override public boolean isDispell() { return columns[25] == 1; }
	@Override public boolean isMusic() { return columns[26] == 1; }
	@Override public int getIndDead() { return columns[27]; }
	@Override public double getIndExp() { return columns[28] / 100.0; }
	@Override public double getIndGold() { return columns[29] / 100.0; }
	@Override public int getIndMaterial() { return columns[30]; }
	@Override public int getIndItem() { return columns[31]; }

	// ICommand
	@Override public String getCommandText() { return getName(); }
	@Override public void execute() { }
	@Override public ICommandResult getCommandResult() { return null; }
}
