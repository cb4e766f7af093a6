/*
 * Battle command that sets a Defense action for the player and always returns 1, so BattleMenu
 * moves to the next party member.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.Defense;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;

/**
 * 戦闘コマンド　防御
 * 
 *
 */
public class Defence extends CommandBase implements IBattleBase {
	public Defence()
	{
		this.text = Main.getString("parry");
		this.id = 2;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {

		player.setBattleAction( new Defense(player) );

		return 1;
	}
}
