package com.pelmeren.job;

import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;

import java.util.ArrayList;

/**
 * The jobs, built in code (no asset). Ids 1..12 as the tactics job conditions name them, 13 for
 * the thirteenth item job flag.
 */
public class JobList extends ArrayList<Job> {
	private static final long serialVersionUID = 1L;
	/**
	 * id,nameJp,nameEn,mark, minimum STR,INT,PIE,VIT,AGI,DEX,LUK, alignment mask (1 good, 2 evil,
	 * 4 neutral), hit die, levels per extra hit (0 none), martial (bare hands, bare AC),
	 * wizard/priest/alchemist spells (0 none, 1 full, 2 half, 3 slow), inspect per DEX,
	 * trap removal bonus, exp base, run-away bonus, scout, combo, critical, dispell, music,
	 * expedition survival, exp %, gold %, material, items
	 */
	private static final String[] DATA = {
		"1,戦士,Fighter,FIG,11,0,0,0,0,0,0,7,10,5,0,0,0,0,1,0,1000,0,0,0,0,0,0,10,100,100,2,0",
		"2,魔術師,Wizard,WIZ,0,11,0,0,0,0,0,7,4,0,0,1,0,0,1,0,1100,0,0,0,0,0,0,3,100,100,2,0",
		"3,僧侶,Priest,PRI,0,0,11,0,0,0,0,3,8,0,0,0,1,0,1,0,1050,0,0,0,0,1,0,5,100,100,2,0",
		"4,盗賊,Thief,THI,0,0,0,0,11,0,0,6,6,0,0,0,0,0,6,50,900,3,10,0,0,0,0,5,100,120,3,1",
		"5,賢者,Sage,SAG,0,12,12,0,0,0,0,3,6,0,0,3,3,0,1,0,1200,0,0,0,0,1,0,3,110,100,3,0",
		"6,侍,Samurai,SAM,15,11,10,14,10,0,0,5,8,5,0,2,0,0,1,0,1250,0,0,0,0,0,0,8,100,100,2,0",
		"7,ロード,Lord,LOR,15,12,12,15,14,0,15,1,10,5,0,0,2,0,1,0,1300,0,0,0,0,1,0,10,100,100,2,0",
		"8,忍者,Ninja,NIN,15,15,15,15,15,15,15,2,6,4,1,0,0,2,4,30,1450,3,10,0,1,0,0,8,100,100,3,1",
		"9,ヴァルキリー,Valkyrie,VAL,10,0,11,11,11,0,0,5,8,5,0,0,2,0,1,0,1200,0,0,0,0,0,0,8,100,100,2,0",
		"10,吟遊詩人,Bard,BAR,0,10,0,0,12,0,14,6,6,0,0,2,0,0,3,20,1150,2,0,0,0,0,1,5,100,110,2,1",
		"11,拳法家,Kungfu,KUN,13,0,10,13,13,0,0,7,8,4,1,0,0,0,1,0,1250,0,0,1,1,0,0,8,100,100,2,0",
		"12,レンジャー,Ranger,RAN,10,8,8,11,12,10,10,7,8,5,0,0,0,2,3,20,1150,2,20,0,0,0,0,8,100,100,4,1",
		"13,錬金術師,Alchemist,ALC,0,13,0,0,0,13,0,7,4,0,0,0,0,1,1,0,1100,0,0,0,0,0,0,3,100,100,3,0",
	};
	private static JobList _List = new JobList();

	private JobList() {
		for (String row : DATA) {
			add(new Job(row));
		}
	}

	public static JobList getInstance() {
		return _List;
	}

	public static Job getNewInstance(int id) {
		for (Job j : _List) {
			if (j.getID() == id) return j;
		}
		return null;
	}

	/** by Japanese or English name */
	public static Job getNewInstance(String name) {
		for (Job j : _List) {
			if (j.getNameJp().equals(name) || j.getNameEn().equals(name)) return j;
		}
		return null;
	}

	/** The jobs p qualifies for, as commands. */
	public ArrayList<ICommand> getClassChangeList(Player p) {
		ArrayList<ICommand> lst = new ArrayList<ICommand>();
		for (Job j : this) {
			if (j.canChange(p)) lst.add(j);
		}
		return lst;
	}

	public static ArrayList<String> getChangeClassArray(Player p) {
		ArrayList<String> lst = new ArrayList<String>();
		for (ICommand c : _List.getClassChangeList(p)) {
			lst.add(c.getCommandText());
		}
		return lst;
	}
}
