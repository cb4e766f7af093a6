/*
 * Battle command that clears the current player's chosen action and returns 3, which BattleMenu
 * treats as stepping back to the previous member.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;

/**
 * 戦闘コマンド　後戻り
 * 
 *
 */
public class Back extends CommandBase implements IBattleBase {
	public Back()
	{
		this.text = Main.getString("back");
		this.id = 7;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {

		// コマンドのリセット(ないと、以前のコマンドが残ってしまう)
		player.setBattleAction(null);

		return 3;
	}
}
