/*
 * Battle command that aims a DispelUndead action at every monster in the chosen group and returns
 * 1. If no group is chosen, nothing is set and it returns 0.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.DispelUndead;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMonster;

/**
 * 戦闘コマンド　解呪
 * 
 *
 */
public class Dispell extends CommandBase implements IBattleBase {
	public Dispell()
	{
		this.text = Main.getString("uncursed");
		this.id = 6;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {
		int result = 0;

		MonsterParty mp = SelectMonster.selectMonster();
		if(mp!=null){
			// 集団をターゲットとする
			AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
			// Every monster of the group is added, unlike Attack, which takes only the first.
			for(ICharacter c: mp){
				newTarget.add(c);
			}

			player.setBattleAction(new DispelUndead(player,newTarget));
			result = 1;
		}

		return result;
	}
}
