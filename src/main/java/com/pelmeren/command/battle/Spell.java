/*
 * Battle command that checks the player can cast and knows a battle spell, lets them choose one,
 * and checks MP for its class and level. It then sets a MagicAttack on the targets GetTarget
 * returns. It returns 1 only when that action is set; each failed check shows a message and
 * returns 0.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.magic.IMagic;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;

/**
 * 戦闘コマンド　呪文
 * 
 *
 */
public class Spell extends CommandBase implements IBattleBase {
	public Spell()
	{
		this.text = Main.getString("spell");
		this.id = 3;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {
		int result = 0;
		if(!player.getStateList().canCastMagic()){
			// 呪文出来ない系
			MessageBox.Show(player.getName() + Main.getString("was_not_cast_spell"));
		}
		else if(! player.isLeardSpell()){
			// 呪文がない場合
			MessageBox.Show(player.getName() + Main.getString("not_learn_spell") );
		}
		else if(! player.isLeardBattleSpell()){
			// 戦闘時に使える呪文がない場合
			MessageBox.Show(player.getName() + Main.getString("not_learn_spell_in_battle") );
		}
		else
		{
			IMagic mgc = SelectMagic.selectBattleSpell(player);
			if(mgc!= null)
			{
				if( player.existMp(mgc.getClassID(), mgc.getLV() ))
				{
					// The cast and last battle spell IDs are stored before targeting, so they stay
					// changed even when no target comes back.
					player.setCastSpellID(mgc.getID());
					// 使用した呪文番号を格納する
					player.setBeforBattleSpellID(mgc.getID());

					AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());

					// ターゲットが居る時
					if(newTarget != null && newTarget.size() != 0)
					{
						// 魔法攻撃
						player.setBattleAction( new MagicAttack(player,newTarget) );
						result = 1;
					}
				}
				else{// MPが足りない
					MessageBox.Show(player.getName() + Main.getString("not_enough_mp") );
				}
			}
		}

		return result;
	}
}
