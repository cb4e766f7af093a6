/*
 * Keeps seven Parameter objects at indexes 0..6, bound to element ids 25..31. It offers bulk
 * setting, copying, display and save text, plus random changes for level-up, drain and a single
 * boost. The getters and the display and save output all rely on that fixed order. Decreases stop
 * at MIN_VALUE, and only revisedAll applies MAX_VALUE.
 */
package com.pelmeren.parameter;

import com.pelmeren.Dice;
import com.pelmeren.race.IRace;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * STR, INT, PIE, VIT, AGI, DEX, LUK の順の7つのパラメータ
 */
public class ParameterList extends ArrayList<Parameter> {
	private static final long serialVersionUID = 1L;
	private static final int MIN_VALUE = 3;
	private static final int MAX_VALUE = 99;

	public ParameterList() {
		for (int i = 0; i < 7; i++) {
			// Index i maps to element id 25+i, so get(0) is id 25 and get(6) is id 31.
			add(new Parameter(25 + i));
		}
	}

	public Parameter getStr() { return get(0); }
	public Parameter getInt() { return get(1); }
	public Parameter getPie() { return get(2); }
	public Parameter getVit() { return get(3); }
	public Parameter getAgi() { return get(4); }
	public Parameter getDex() { return get(5); }
	public Parameter getLuk() { return get(6); }

	public void setAll(int str, int intValue, int pie, int vit, int agi, int dex, int luk) {
		int[] values = { str, intValue, pie, vit, agi, dex, luk };
		for (int i = 0; i < 7; i++) {
			get(i).setValue(values[i]);
		}
	}

	/**
	 * 値だけを写す
	 */
	public void setAll(ParameterList other) {
		// Copies values only, so the two lists keep separate Parameter objects; other must hold at
		// least seven entries.
		for (int i = 0; i < 7; i++) {
			get(i).setValue(other.get(i).getValue());
		}
	}

	public ArrayList<String> getString() {
		ArrayList<String> list = new ArrayList<String>();
		for (Parameter p : this) {
			// %3d right-aligns the value in three columns, e.g. 7 becomes "  7", so the numbers
			// line up.
			list.add(String.format("%s %3d", p.getName(), p.getValue()));
		}
		return list;
	}

	/**
	 * p_str..p_luk の保存用テキスト
	 */
	public String getSaveText() {
		StringBuilder s = new StringBuilder();
		for (Parameter p : this) {
			// Values 12 and 9 append '12','9', and a trailing comma is left for whatever field
			// follows.
			s.append("'" + p.getValue() + "',");
		}
		return s.toString();
	}

	/**
	 * ランダムに1つのパラメータを上げる
	 */
	public void upRandom(String name) {
		// The roll is used directly as an index into the seven entries, and the +1 has no upper
		// cap.
		Parameter p = get(Dice.getValue(1, 7, -1));
		p.inc();
		MessageBox.Show(name + " " + p.getName() + " +1");
	}

	/**
	 * レベルアップ時の変動。年齢が高いほど下がりやすく、種族の基本値+10までしか上がらない
	 */
	public void lvUp(IRace race, int age) {
		for (int i = 0; i < 7; i++) {
			Parameter p = get(i);
			// When this roll equals 1, the stat is left as it is this level.
			if (Dice.getValue(1, 4, 0) == 1) continue;
			// A higher age makes a roll below it likelier, so the stat falls, stopping at
			// MIN_VALUE. Otherwise it rises only while below the race base for this index plus 10,
			// e.g. base 8 lets it climb to 18.
			if (Dice.getValue(1, 130, 0) < age) {
				if (MIN_VALUE < p.getValue()) p.dec();
			} else if (p.getValue() < race.getParameter().get(i).getValue() + 10) {
				p.inc();
			}
		}
	}

	/**
	 * レベルドレインでランダムに1つ下がる
	 */
	public void drinParameter() {
		Parameter p = get(Dice.getValue(1, 7, -1));
		// A stat already at 3 stays at 3.
		if (MIN_VALUE < p.getValue()) p.dec();
	}

	/**
	 * 旧データの値を範囲内に直す
	 */
	public void revisedAll() {
		for (Parameter p : this) {
			// Clamps to 3..99, e.g. 120 becomes 99 and 1 becomes 3.
			p.setValue(Math.max(MIN_VALUE, Math.min(MAX_VALUE, p.getValue())));
		}
	}
}
