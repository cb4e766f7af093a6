/*
 * Holds the mutable per-character state that AbsCharacter reads and writes, including damage dice,
 * armour, HP, states, buffs, battle actions, party placement and augments. The class has fields
 * only and no behaviour.
 */
package com.pelmeren.character;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.EffectState;
import com.pelmeren.point.HitPoint;
import com.pelmeren.state.StateList;

/**
 * getNomalDamage passes da, db and dc to Dice.getValue in that order. AbsCharacter reads
 * allAugmentList for area magic, agility, resist, attack count and after-battle heal. AllMember
 * reads PartyNo with PartyPos: 0 with -1 marks standby, -2 with -2 marks independent training.
 */
public abstract class AbsCharacterData{
	/**
	 * ダメージダイスの数
	 */
	protected int da;
	/**
	 * ダメージダイスの面数
	 */
	protected int db;
	/**
	 * ダメージの加算値
	 */
	protected int dc;
	/**
	 * 基本防御力
	 */
	protected int ac;
	/**
	 * 最大追加攻撃回数
	 */
	protected int wc;
	/**
	 * 戦闘エリア
	 */
	protected int range;
	
	/**
	 * プレイヤーパラメータ
	 */
	protected ParameterList parameter = new ParameterList();
	
	/**
	 * Replaced wholesale by setStateList. Death, action misses, ability to battle and the cures
	 * all go through this object.
	 */
	protected StateList _StateList = new StateList();
	
	/**
	 * Set by createAttackNo each turn, and -1 marks a character that cannot battle.
	 */
	protected int attackNo;
	
	/**
	 * プレイヤーID
	 */
	protected int id;
	
	/**
	 * プレイヤー経験値
	 */
	protected long exp;
	
	/**
	 * プレイヤーレベル
	 */
	protected int lv;
	
	/**
	 * プレイヤーHP
	 */
	protected HitPoint hp;
	
	/**
	 * プレイヤー名
	 */
	protected String name;
	
	/**
	 * プレイヤー名英語
	 */
	protected String nameEn;
	
	/**
	 * モンスター判定
	 */
	protected boolean isMonster;
	
	/**
	 * 識別済みか
	 */
	protected boolean isIdent = false;
	
	/**
	 * 戦闘中メッセージ
	 */
	protected StringBuilder battleMessage;
	
	/**
	 * パーティ番号
	 */
	public int PartyNo;
	
	/**
	 *アクティブか
	 */
	public int PartyPos;
	
	/**
	 * 練金術事のシールド効果
	 */
	protected int spellShield = 0;
	
	/**
	 * 練金術事のストライク効果
	 */
	protected int spellStrike = 0;
	
	/**
	 * 練金術事のヘイスト効果
	 */
	protected int spellHaste = 0;
	
	
	/**
	 * 戦闘時の効果に関するプロパティ
	 */
	protected SpellForce force = null;
	
	/**
	 * 戦闘時の行動とが何か　魔法攻撃とか武器攻撃とか
	 */
	protected AbsBattleAction battleAction = null;
	
	/**
	 * 1つ前の戦闘行動
	 */
	protected AbsBattleAction beforeBattleAction = null;
	
	/**
	 * 戦闘対象
	 */
	protected AbsParty<ICharacter> target = null;
	
	/**
	 * １ターンの最後に行う再生系HP回復量
	 */
	protected int regeneration = 0;
	
	/**
	 * 主人公であるか
	 */
	protected boolean leader = false;
	
	/**
	 * 持ち物による拡張能力
	 */
	protected AugmentData equipAugmentList = new AugmentData();
	
	/**
	 * 食料による拡張能力	
	 */
	protected AugmentData foodAugmentList = new AugmentData();
	
	/**
	 * キャラクタ本人の2つの能力を足しだキャラクタのステータス
	 */
	protected AugmentData allAugmentList = new AugmentData();
	
	
	/**
	 * パーティの状態効果
	 */	
	protected EffectState partyState = new EffectState();
	
	/**
	 * 唱えられている魔法ID
	 */
	protected int castSpellID;
}
