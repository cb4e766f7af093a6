/*
 * Builds the target list for a spell or item from its target and range codes: target 1 means party
 * members, and any other value means monsters. Range 1 asks the player to pick one character.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;

/**
 * ターゲットを選択させる
 * 
 *
 */
public class GetTarget
{
	public static AbsParty<ICharacter> getTarget(int intTarget, int intRange){
		AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();

		if(intTarget == 1){
			// 味方をターゲットとする
			if(intRange == 1){
				// 1人をターゲットとする
				ICharacter newCha = SelectMember.selectPartyParty();
				// A null selection leaves the list empty, which Spell and Item treat as no target
				// and return 0.
				if(newCha != null){
					newTarget.add(newCha);
				}
			}
			else{
				// パーティー全体をターゲットとする
				newTarget = MParty.getArray();
			}
		}
		else{
			// 相手をターゲットとする
			if(intRange == 1){
				// 1体をターゲットとする
				MonsterParty mp = SelectMonster.selectMonster();
				if(mp!=null){
					ICharacter newCha = mp.get(0);
					newTarget.add(newCha);
				}
			}
			else if(intRange == 2){
				// Range 2 takes every monster of the selected group. Any range other than 1 or 2
				// collects every monster of every group in the battle.
				MonsterParty mp = SelectMonster.selectMonster();
				if(mp!=null){
					// 1グループをターゲットとする
					for(ICharacter c: mp){
						newTarget.add(c);
					}
				}
			}
			else{
				// 全'員'をターゲットとする
				for( MonsterParty mp: Battle.getInstance().getMonsterParty() )
				{
					for( ICharacter target: mp )
					{
						newTarget.add(target);
					}
				}
			}
		}
		return newTarget;
	}
}
