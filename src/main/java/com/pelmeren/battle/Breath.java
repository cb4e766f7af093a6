/*
 * Breath attack against every living member of the target party. toElementId maps the action ID to
 * an element. Fire, ice and thunder go to damageBreath; poison, sleep and nausea go to
 * badStateBreath. Both append to msg. Kills go through afterDeath, which records spoils in Booty.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateMasterList;

/**
 * ブレスを実行するクラス
 *
 */
public class Breath extends AbsBattleAction
{
	private int actionId = 0;

	/**
	 * コンストラクタ
	 * @param newAttacker	攻撃キャラクター
	 * @param newTarget		攻撃対象キャラクター
	 * @param actionId		ブレスの種類
	 */
	public Breath(ICharacter newAttacker,AbsParty<ICharacter> newTarget,int actionId)
	{
		attacker = newAttacker;

		targetParty = newTarget;
		this.actionId = actionId;
	}

	/**
	 * 攻撃を実行する
	 */
	@Override
	public void execute()
	{
		// msg is recreated on each execute, so messages never carry over between turns.
		msg = new StringBuilder();
		msg.append(attacker.getName() + Main.getString("blew_a_breath") + "@@");

		int elementId = toElementId(actionId);

		if(elementId == ElementmasterList.FIRE || elementId == ElementmasterList.ICE || elementId == ElementmasterList.THUNDER)
		{
			damageBreath(elementId);
		}
		else if(elementId == ElementmasterList.POISON || elementId == ElementmasterList.SLEEP || elementId == ElementmasterList.NAUSEA)
		{
			badStateBreath(elementId);
		}

	}

	/**
	 * ダメージを与えるブレスを処理する
	 */
	private void damageBreath(int elementId)
	{
		// 攻撃の実行
		for(ICharacter c:targetParty)
		{
			if(c.getStateList().isDead())//死んでたら攻撃しない
			{
				continue;
			}

			msg.append(attacker.getName() + Main.getString("blew_a_breath"));

			//攻撃力取得
			int intDamege = attacker.getHP().getValue()/2;

			//回避チェック
			if(10 < Dice.getValue(1,c.getParameterList().getLuk().getValue() + c.getAllAugmentData().getParameter().getLuk().getValue(),0))
			{
				intDamege /= 2;
			}

			// Resistance is the base breath value (element 6) plus the breath element's value.
			int breathPoint = c.getResist().getResistElementValue(ElementmasterList.BREATH);//基本ブレス属性抵抗値取得
			int elementPoint = c.getResist().getResistElementValue(elementId);//ブレス属性の抵抗値取得

			//抵抗値を反映させる
			if (intDamege > 0)
			{
				// Resistance uses the base breath value and the element value combined, both for
				// the damage percentage and for the reaction chosen below.
				intDamege = Battle.getDamage(intDamege,breathPoint + elementPoint,c.getResist().getResistType(breathPoint + elementPoint));
			}

			//ダメージを受ける判定の後、ブレスダメージを減らす
			intDamege -= c.getAllAugmentData().getBreathDamege();
			if (intDamege < 0) intDamege = 0;

			// Resist only adds a message and falls through to normal damage. Void, Drin and Refrex
			// end with continue, so the target takes no damage: Drin heals it by the damage and
			// cures damage-curable states, and Refrex deals the damage to the attacker instead.
			switch (c.getResist().getResistType(breathPoint + elementPoint))
			{

				case Resist:
					msg.append(c.getName() + Main.getString("spell_message_5")+"|");
					break;

				case Void:
					msg.append(c.getName() + Main.getString("spell_message_4"));
					continue;

				case Drin:
					msg.append(c.getName() + Main.getString("spell_message_7"));
					msg.append(c.getName() + Main.getString("heal_hp",intDamege));
					//回復を実行
					c.getHP().heal(intDamege);

					// 吸収されたら状態異常が治る
					c.getStateList().cureOfDamage();
					continue;

				case Refrex:
					msg.append(c.getName() + Main.getString("spell_message_6"));
					msg.append(c.getName() + Main.getString("was_damag",intDamege));
					//跳ね返されたダメージを攻撃者が受ける
					attacker.getHP().heal(-intDamege);

					// ダメージを受けたことによる処理
					if (attacker.getHP().getValue() <= 0)
					{
						attacker.setDead();

						// 死んだ後処理

						afterDeath(c);
					}
					continue;
				default:
					break;
			}

			msg.append(c.getName() + Main.getString("was_damag",intDamege) + "@@");

			//ダメージを与える
			c.getHP().heal(-intDamege);

			// ダメージを受けたことによる処理
			if (c.getHP().getValue() <= 0)
			{
				c.setDead();
				// 死んだ後処理
				afterDeath(c);
			}
		}
	}
	
	/**
	 * 状態異常を与えるブレスを処理する
	 */
	private void badStateBreath(int elementId)
	{
		// 攻撃の実行
		for(ICharacter c:targetParty)
		{
			if(c.getStateList().isDead())//死んでたら攻撃しない
			{
				continue;
			}

			msg.append(attacker.getName() + Main.getString("blew_a_breath"));

			int breathPoint = c.getResist().getResistElementValue(ElementmasterList.BREATH);//基本ブレス属性抵抗値取得
			int elementPoint = c.getResist().getResistElementValue(elementId);//ブレス属性の抵抗値取得

			switch (c.getResist().getResistType(breathPoint + elementPoint))
			{
				case Resist:
					// Under Resist the combined points act as a percent chance to shrug off the
					// state. For example, 30 points resist when the roll is below 30; otherwise
					// the state is added.
					if (Dice.get100() < breathPoint + elementPoint)
					{
						msg.append(c.getName() + Main.getString("spell_message_5"));
						break;
					}
					else
					{
						msg.append(c.getName() + StateMasterList.getElementToState(elementId).getMessage()+ "@@");
						//Stateを増やす	
						c.addState(StateMasterList.getElementToState(elementId));
						continue;
					}		

				// Drin gives no healing here and is treated the same as Void: no effect.
				case Void:
				case Drin:
					msg.append(c.getName() + Main.getString("spell_message_4"));
					continue;

				case Refrex:
					msg.append(c.getName() + Main.getString("spell_message_6"));
					// A reflected breath gives the attacker the state instead.
					attacker.addState(StateMasterList.getElementToState(elementId));
					continue;
					
				default:
					msg.append(c.getName() + StateMasterList.getElementToState(elementId).getMessage()+ "@@");
					//Stateを増やす	
					c.addState(StateMasterList.getElementToState(elementId));
					continue;
			}
		}
	}	

	/**
	 * 死んだ際の処理。
	 * 死んだことによるメッセージを表示
	 * 経験値、宝物入手
	 * @param target
	 * @return
	 */
	private boolean afterDeath(ICharacter target)
	{
		// 死んだ後処理
		if(target.getStateList().isDead())
		{
			msg.append(target.getDeadMessage());
		}
		// ダメージを受けたことによる処理
		if(attacker.getStateList().isDead())
		{
			msg.append(attacker.getDeadMessage());
		}

		msg.append("@@");

		//死んだキャラクターがいた場合の、戦利品の入手と戦利品リストへの登録。
		if(target.getStateList().isDead())
		{
			Booty.AddBooty(attacker, target);
		}

		return true;
	}

	/**
	 * コマンド名を返す
	 */
	@Override
	public String getCommand()
	{
		return Main.getString("breath");
	}

	// 戦術IDをブレスの属性IDに変換する
	private int toElementId(int tacticsElenmentId)
	{
			// Maps tactics IDs 4 and 39 to 43 to elements. Any other ID falls back to fire.
			int elementId;
			switch(tacticsElenmentId)
			{
				case 4:
					elementId = ElementmasterList.FIRE;
					break;
				case 39:
					elementId = ElementmasterList.ICE;
					break;
				case 40:
					elementId = ElementmasterList.THUNDER;
					break;
				case 41:
					elementId = ElementmasterList.POISON;
					break;
				case 42:
					elementId = ElementmasterList.SLEEP;
					break;
				case 43:
					elementId = ElementmasterList.NAUSEA;
					break;
				default:
					elementId = ElementmasterList.FIRE;
			}
			return elementId;
	}
}
