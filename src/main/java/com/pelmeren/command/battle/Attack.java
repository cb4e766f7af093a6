/*
 * Battle command that lets the current player pick a monster group and checks whether the equipped
 * weapon reaches it. If it does, it sets a normal attack on the group's first monster and returns
 * 1, so BattleMenu moves to the next member. Otherwise it returns 0 and the same player's menu
 * stays open.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

/**
 * 戦闘コマンド　攻撃
 * 
 *
 */
public class Attack extends CommandBase implements IBattleBase {
	public Attack()
	{
		this.text = Main.getString("fight");
		this.id = 1;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {
		int result = 0;

		MonsterParty mp = SelectMonster.selectMonster();
		// When selectMonster returns null, nothing is set and 0 is returned without any message.
		if(mp!=null){
			if(this.isRange(SelectMonster.getSelectedIndex(), player)){
				// 1体をターゲットとする
				AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
				ICharacter newCha = mp.get(0);
				newTarget.add(newCha);
				player.setBattleAction(new NormalAttackOfPlayer(player,newTarget));
				result = 1;
			}
			else {
				MessageBox.Show(Main.getString("out_of_range"));
			}
		}

		return result;
	}

	private boolean isRange(int index , Player player){
		boolean result = true;

		// Groups at index 0 and 1 are always in reach. From index 2 on, a range 2 weapon reaches,
		// a range 1 weapon reaches only when PartyPos is below 3, and any other range or no weapon
		// fails. Example: range 1 with PartyPos 3 against group 2 gives false.
		if(1 < index){
			// 攻撃可能かチェック
			com.pelmeren.item.Item weapon = player.getHaveItemList().getEquipWeapon();
			if(weapon != null){
				if(weapon.getRange() == 2){
					// なんでも攻撃可能
				}
				else if(weapon.getRange() == 1 ){
					// 中距離の人はOKに
					if(3 <= player.PartyPos){
						result = false;
					}
				}
				else{
					// 近距離は攻撃不可能
					result = false;
				}
			}
			else{
				// 素手攻撃不可能
				result = false;
			}
		}

		return result;
	}
}
