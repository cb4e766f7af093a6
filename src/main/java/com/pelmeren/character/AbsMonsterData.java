package com.pelmeren.character;

import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.material.Material;
import com.pelmeren.party.MonsterParty;

/**
 * gold is a long, but AbsCharacter.addBooty narrows it to int before rolling the drop. unName
 * defaults to an empty string, not null.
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
	 * 変身攻撃力
	 */
	protected int ca = 0;
	
	/**
	 * 変身命中値
	 */
	protected int cb = 0;
	
	/**
	 * 変身ダメージ
	 */
	protected int cc = 0;
	
	/**
	 * 現在のパーティ
	 */
	protected MonsterParty nowParty;

	/**
	 * 防御時に発動する確率
	 */
	protected int ha = 0;
	
	/**
	 * 後回しの呪文を唱える確率 
	 */
	protected int hb = 0;
	
	/**
	 * 使う特技
	 */
	protected int hc = 0;
	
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
