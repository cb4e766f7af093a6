package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;

/**
 * 戦闘コマンド 同じ行動
 * 
 *
 */
public class RepeatAuto extends CommandBase implements IBattleBase {
	public RepeatAuto()
	{
		this.text = Main.getString("battle_command_repert_auto");
		this.id = 12;
	}

	@Override
	public void execute() {}

	/**
	 * Repeats each member's previous action for the whole party, whatever player is passed. It
	 * returns 2: every action is set, so the turn starts.
	 */
	@Override
	public int execute(Player player) {
		// 直前の行動をコピー
		for(Player p: MParty.getParty()){
			p.copyBattleActionFromBrfore();
		}

		return 2;
	}
}
