/*
 * A monster calls for help. A roll of 1 on the two-value die means nobody comes. Otherwise a new
 * monster of the caller's ID joins the caller's current group, unless that group already has 9
 * members.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.party.MonsterParty;

/**
 * 仲間を呼ぶクラス
 *
 */
public class CallHelp extends AbsBattleAction 
{
	private MonsterParty monsterParty;
	
	/**
	 * Passed to createNewMonster to mark whether the new monster starts identified.
	 */
	private boolean isIdent = false;
	
	/**
	 * コンストラクタ
	 * @param newAttacker	仲間を呼ぶキャラクター	
	 * @param newTarget		仲間を加えるモンスターパーティ
	 * @param ident			識別済みか
	 */
	public CallHelp(ICharacter newAttacker,MonsterParty newTarget, boolean ident)
	{
		attacker = newAttacker;
		
		// execute replaces this with the attacker's current party, so the attacker must be a
		// Monster.
		monsterParty = newTarget;
		
		isIdent = ident;
	}

	/**
	 * 仲間を呼ぶ
	 */
	@Override
	public void execute() 
	{
		msg = new StringBuilder();

		StringBuilder s = new StringBuilder();

		s.append(attacker.getName() + Main.getString("help") + "|");
		
		if(Dice.getValue(1,2,0) == 1)
		{
			s.append(Main.getString("help_never_came"));
		}
		else
		{
			monsterParty = ((Monster)attacker).getNowParty();
			if (monsterParty.size() < 9)
			{
				Monster newMon = AllMonster.createNewMonster(monsterParty,attacker.getID(),isIdent);

				monsterParty.add(newMon);	
				
				s.append(Main.getString("help_appeared"));
			}
			else
			{
				s.append(Main.getString("help_never_came"));
			}
		}
		
		msg.append(s);
	}

	/**
	 * 呼び求めるを返す
	 */
	@Override
	public String getCommand()
	{
		return Main.getString("call_help");
	}
}
