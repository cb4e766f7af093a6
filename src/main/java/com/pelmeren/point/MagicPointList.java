/*
 * Holds 21 MagicPoint pools addressed by classID*7 + level. It refills them all, tests and spends
 * single points, and formats the values for saving and for a per-school display line.
 */
package com.pelmeren.point;

import java.util.ArrayList;

/**
 * 21 pools indexed school*7 + spell level (0 wizard, 1 priest, 2 alchemist; level 0..6).
 */
public class MagicPointList extends ArrayList<MagicPoint> {
	private static final long serialVersionUID = 1L;

	public MagicPointList() {
		for (int i = 0; i < 21; i++) {
			add(new MagicPoint());
		}
	}

	public void healFull() {
		for (MagicPoint m : this) {
			m.healFull();
		}
	}

	public boolean existMp(int classID, int lv) {
		// Valid for classID 0..2 and lv 0..6, e.g. priest level 3 is 1*7+3 = 10 and the last pool
		// is 2*7+6 = 20.
		return 0 < get(classID * 7 + lv).getValue();
	}

	/**
	 * Spends one point by healing by -1.
	 */
	public void decMp(int classID, int lv) {
		get(classID * 7 + lv).heal(-1);
	}

	/**
	 * mpw_0,max_mpw_0 … mpa_6,max_mpa_6 の保存用テキスト
	 */
	public String getSaveText() {
		StringBuilder s = new StringBuilder();
		for (MagicPoint m : this) {
			// Writes the current value and then the max for each pool in list order, e.g. 3 of 9
			// gives '3','9',, for 42 quoted fields in all.
			s.append("'" + m.getValue() + "','" + m.getMax() + "',");
		}
		return s.toString();
	}

	private String getMPString(int classID) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 7; i++) {
			// Slash-joins one school's seven current values, e.g. "9/9/4/0/0/0/0".
			s.append(i == 0 ? "" : "/").append(get(classID * 7 + i).getValue());
		}
		return s.toString();
	}

	public String getWizardMPString() { return getMPString(0); }
	public String getPristMPString() { return getMPString(1); }
	public String getAlchemyistMPString() { return getMPString(2); }
}
