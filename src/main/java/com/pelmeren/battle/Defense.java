/*
 * Defend action: execute does nothing, and the action only supplies the acting character and the
 * parry command label.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;

/**
 * 防御を実行するクラス
 *
 *
 */
public class Defense extends AbsBattleAction
{
	/**
	 * コンストラクタ
	 * @param newAttacker 防御するキャラクター
	 */
	public Defense(ICharacter newAttacker)
	{
		attacker = newAttacker;
	}

	/**
	 * 防御では何もしない
	 */
	@Override
	public void execute()
	{
	}

	/**
	 * 防御と返す
	 */
	@Override
	public String getCommand()
	{
		return Main.getString("parry");
	}
}
