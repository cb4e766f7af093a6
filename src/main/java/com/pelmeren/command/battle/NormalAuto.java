/*
 * Battle command on the opening menu that fills in actions for the whole party and starts the
 * turn. Each member who can fight attacks the first monster of the first group when isRange allows
 * it, and otherwise defends. Members who cannot fight get NoAction.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Defense;
import com.pelmeren.battle.NoAction;
import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

/**
 * 戦闘コマンド 通常オート
 * 
 */
public class NormalAuto extends CommandBase implements IBattleBase {
	public NormalAuto()
	{
		this.text = Main.getString("battle_command_normal_auto");
		this.id = 11;
	}

	@Override
	public void execute() {}

	/**
	 * Sets actions for the whole party at once and returns 2 to start the turn, whatever player is passed.
	 */
	@Override
	public int execute(Player player) {

		// The first group is read once before the loop, so every attacker gets the same target
		// monster.
		MonsterParty mp = Battle.getInstance().getMonsterParty().get(0);

		for(Player p: MParty.getParty() ){
			if(p.getStateList().canBattle() ){
				// With index 0, the check inside isRange is skipped, so it returns true.
				if(isRange(0 ,p)){
					AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
					ICharacter newCha = mp.get(0);
					newTarget.add(newCha);
					p.setBattleAction(new NormalAttackOfPlayer(p,newTarget));
				}
				else{
					p.setBattleAction(new Defense(p));
				}
			}
			else{
				p.setBattleAction(new NoAction());
			}
		}

		return 2;
	}

	/**
	 * Same rule as Attack.isRange: an index above 1 needs a range 2 weapon, or a range 1 weapon
	 * with PartyPos below 3.
	 */
	private boolean isRange( int index, Player player){
		boolean result = true;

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
