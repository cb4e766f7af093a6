package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;

/**
 * The monster groups of the battle, read from the battle's own list so that the dead drop out and
 * called helpers show up; selectMonster puts a cursor on them and the window stays.
 */
public class SelectMonster extends CommandList {
	private static SelectMonster instance = new SelectMonster();
	private static MonsterAllParty _Monster = new MonsterAllParty();
	private static int _SelectedIndex = 0;

	private SelectMonster(){
		commandKey = COMMAND_KEY.SelectMonster;
	}

	public static SelectMonster getInstance(){
		return instance;
	}

	public static void setMonster(MonsterAllParty newMonster){
		_Monster = newMonster;
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		setFrame(5, 5, isPortrait() ? 325 : 465, 145);
	}

	@Override
	public int size(){
		return _Monster.size();
	}

	@Override
	protected String getRowText(int index){
		return _Monster.get(index).getListString();
	}

	/**
	 * @return the chosen group, or null on cancel
	 */
	public static MonsterParty selectMonster(){
		int i = instance.select(0, false);
		if(i < 0) return null;
		_SelectedIndex = i;
		return _Monster.get(i);
	}

	public static int getSelectedIndex(){
		return _SelectedIndex;
	}
}
