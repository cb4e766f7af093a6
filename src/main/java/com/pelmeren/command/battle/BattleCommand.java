/*
 * Entry on the turn's opening menu whose execute always returns 1, so BattleMenu advances from
 * position -1 to the first party member.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;

/**
 * 戦闘開始時のコマンド
 * 
 *
 */
public class BattleCommand extends CommandBase implements IBattleBase {
	public BattleCommand()
	{
		this.text = Main.getString("fight");
		this.id = 13;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {
		return 1;
	}
}
