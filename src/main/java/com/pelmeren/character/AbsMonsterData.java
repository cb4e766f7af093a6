/*
 * Adds monster-only template data to the shared character fields: unidentified names, drops, gold,
 * treasure level, encounter and HP dice, element, family and tactics.
 */
package com.pelmeren.character;

import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.material.Material;
import com.pelmeren.party.MonsterParty;

/**
 * The encounter and HP dice each come as a count, sides and bonus triple.
 * AllMonster.createNewMonster sets the current party when a copy is made.
 */
public abstract class AbsMonsterData extends AbsCharacter{
	/**
	 * 呪文による攻撃確率の基準値
	 */
	protected static final int SCOUNT_ORIGN = 20;

	/**
	 * 未識別時の名前
	 */
	protected String unName = "";
	/**
	 * 未識別時の名前英語
	 */
	protected String unName_en = "";
	/**
	 * モンスターが落とすカード
	 */
	protected Material dropMaterial;
	
	/**
	 * 宝箱のレベル
	 */
	protected int tresureLV = 0;
	/**
	 * ドロップ額
	 */
	protected long gold;

	/**
	 * 出現数ダイスの数
	 */
	protected int encountDiceCount = 0;
	
	/**
	 * 出現数ダイスの面数
	 */
	protected int encountDiceSides = 0;
	
	/**
	 * 出現数の加算値
	 */
	protected int encountDiceBonus = 0;
	
	/**
	 * 現在のパーティ
	 */
	protected MonsterParty nowParty;

	/**
	 * HPダイスの数
	 */
	protected int hpDiceCount = 0;
	
	/**
	 * HPダイスの面数
	 */
	protected int hpDiceSides = 0;
	
	/**
	 * HPの加算値
	 */
	protected int hpDiceBonus = 0;
	
	/**
	 * 属性があるなら属性のインターフェイス
	 */
	protected IElement attackelement;
	
	/**
	 * 種族
	 */
	protected Family family;
	
	/**
	 * 戦術ID
	 */
	protected int tacticsID = 0;

}
