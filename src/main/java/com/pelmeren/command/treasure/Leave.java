/*
 * Abandons the chest: both execute overloads just close the treasure menu, without choosing a
 * member or touching the trap or contents.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

/**
 * 宝箱調査：宝箱を放置する
 *
 */
public class Leave extends CommandBase implements ITreasureBase{

	public Leave()
	{
		text=Main.getString("leave");
		id=5;
	}

	@Override
	public void execute()
	{
		TreasureMenu.close();

	}


	public void execute(Trap trap,Treasure TresureType)
	{
		TreasureMenu.close();

	}

}//Leave:ITreasureBase
