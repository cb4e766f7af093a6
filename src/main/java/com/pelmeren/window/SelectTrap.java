package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;

/**
 * The player's guess of the chest's trap: the trap names without Empty, whose indexes match
 * TrapList (a modal).
 */
public class SelectTrap extends CommandList {
	private static SelectTrap instance = new SelectTrap();

	private SelectTrap(){
		commandKey = COMMAND_KEY.SelectTrap;
	}

	public static SelectTrap getInstance(){
		return instance;
	}

	/**
	 * @return the guessed trap, or null on cancel
	 */
	public static Trap selectTrap(){
		instance.setRows(TrapList.getJpNameList());
		int i = instance.select(0, true);
		return i < 0 ? null : TrapList.getInstance().get(i);
	}
}
