/*
 * Eagerly created singleton list of tactics entries. Its private constructor sets the inherited
 * className and fileName fields. getTacticsList returns the subset that shares one tactics number.
 */
package com.pelmeren.tactics;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;

public class TacticsMasterList extends FixedList {
	private TacticsMasterList(){
		className = "com.pelmeren.tactics.Tactics";
		fileName = "tactics.dat";
	}
	private static TacticsMasterList _lst = new TacticsMasterList();

	public static TacticsMasterList getInstance() {
		return _lst;
	}
	
	/**
	 * Scans every stored value, casts each to ITactics and keeps those whose getNo equals no.
	 * Several entries can match one number, and a number with no match gives an empty list.
	 */
	public TacticsList getTacticsList(int no){
		TacticsList result = new TacticsList();
		for (IFixData i : values()) {
			ITactics t = (ITactics)i;
			if(t.getNo() == no){
				result.add(t);
			}
		}
		return result;
	}
	
	
	/**
	 * These action codes have gaps: 6 to 19 and 21 to 37 are not defined here.
	 */
	public final static int ATTACK_CUT = 1;
	public final static int RUN_AWAY = 2;
	public final static int CALL_HELP = 3;
	public final static int BREATH_FIRE = 4;
	public final static int ENJOY = 5;
	public final static int ATTACK_BLOW = 20;
	public final static int ATTACK_PIACE = 38;
	public final static int BREATH_ICE = 39;
	public final static int BREATH_THUNDER = 40;
	public final static int BREATH_POISON = 41;
	public final static int BREATH_SLEEP = 42;
	public final static int BREATH_NAUSEA = 43;

}
