/*
 * Keeps static per-battle spoils. Battle.EncountMonster clears them, AddBooty adds to them
 * whenever a monster is killed (for example by Breath.afterDeath), and Battle.win reads
 * experience, gold, materials and the share level.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.material.Material;

import java.util.ArrayList;

public class Booty
{
	private static int exp = 0;
	private static int	lV = 0;//倒した敵の宝レベルの合計
	private static int	gold = 0;
	/**
	 * getShareLv divides by this count, so it must grow together with lV.
	 */
	private static int count = 0;//倒した敵の数。平均レベルの計算に使う

	private static ArrayList<Material> material = new ArrayList<Material>();

	//最大戦リ品数
	private static final int MAX_MATERIAL = 3;

	public static void AddBooty(ICharacter p,ICharacter m)
	{
		if(m instanceof Monster)
		{
			// The killer is cast to Player, so only a player may be passed as p when m is a
			// Monster. Gold is rolled from the monster's gold value, and the material drop depends
			// on the player's scout value.
			Booty.AddBooty(m.getEXP(),Dice.getValue(1, (int)((Monster)m).getGold(), 1),m.getTresureLV(),1,((Monster)m).getBootyMaterial(((Player)p).getScout()));

			((Player)p).addMarks(1);

			Chronicle.setNewMonsterId(m.getID());
		}
	}

	/**
	 * 戦利品を加える
	 * @param exp
	 * @param gold
	 * @param lv
	 * @param count
	 * @param material
	 */
	public static void AddBooty(long exp,long gold,int lv,int count ,Material material)
	{
		// Compound assignment narrows the long arguments into the int totals.
		Booty.exp += exp;
		lV += lv;
		Booty.gold += gold;
		Booty.count += count;

		// At most three materials are kept. Null materials are also stored and count toward the
		// cap.
		if(Booty.material.size() < MAX_MATERIAL)
			Booty.material.add(material);
	}

	/**
	 * 戦利品をクリアする
	 */
	public static void clear()
	{
		exp = 0;
		gold = 0;
		lV = 0;
		count = 0;
		material = new ArrayList<Material>();
	}

	public static int getShareLv()
	{
		// With no kills the level is 0. Otherwise it is the average treasure level plus 1, so
		// levels 3 and 5 over 2 kills give 5.
		if(count == 0)
			return 0;
		else
			return (lV / count) + 1;
	}

	public static ArrayList<Material> getMaterial()
	{
		return material;
	}

	public static int getExp()
	{
		return exp;
	}

	public static int getGold()
	{
		return gold;
	}
}
