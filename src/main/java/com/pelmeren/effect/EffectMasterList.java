/*
 * Holds the effect master data as one shared instance and names the Effect class and effect.dat
 * asset it is built from. The integer codes 0 to 28 identify effect kinds. getDataString turns an
 * effect code plus a signed amount into display text.
 */
package com.pelmeren.effect;

import com.pelmeren.FixedList;

public class EffectMasterList extends FixedList {
	
	 public static final int  Nothing = 0;                         //なし
     public static final int  Parameter = 1;             // ステータス変化
     public static final int  ElementResist = 2;       // 属性耐性獲得
     public static final int  ElementAttack = 3;      // 属性攻撃
     public static final int  HealAfterBattle = 4;       // 戦闘後回復
     public static final int  RemoveTrap = 5;                  // トラップ回避
     public static final int  InspectTrap = 6;               // トラップ調査
     public static final int  HealMagic = 7;                   // 回復魔法
     public static final int  Protection = 8;                         //保護
     public static final int  Enchant = 9;                             //エンチャント
     public static final int  RegenerationHp = 10;              // ＨＰ自動回復
     public static final int  TresureDrop = 11;                 // 宝箱落下
     public static final int  ItemDrop = 12;                    // アイテム落下
     public static final int  ItemRea = 13;                     // アイテム抜き取り
     public static final int  MusicBreak = 14;                 //曲壊す
     public static final int  BreathDamege = 15;                  // 息ダメ
     public static final int  ExpUp = 16;                     // 経験値アップ
     public static final int  GoldUp = 17;                    // Gold アップ
     public static final int  MaterialDropCount = 18;         // 材料入手数
     public static final int  AreaMagic = 19;                         //範囲魔法
     public static final int  AttackCount = 20;               // 攻撃回数
     public static final int  FoodDropUp = 21;              // 食料入手アップ
     public static final int  Encount = 22;             // 戦闘性向
     public static final int  MpNo = 23;             // 使用魔法制限
     public static final int  ItemBreak = 24; 													//アイテム破壊
     public static final int  Run = 25;     // 確定逃走
     public static final int  ItemDropCount = 26;              // アイテム入手数
     public static final int  RaiseMagicUp = 27;                // RAISE 効果上昇
     public static final int  BadStateAttack = 28;                        //悪い状態付与

	
	/**
	 * Created during class initialization, so getInstance and getDataString always reach this same
	 * object.
	 */
	private static EffectMasterList list = new EffectMasterList();
	
	public static EffectMasterList getInstance(){
		return list;
	}
	
	/**
	 * Looks up the effect by code, casts it to Effect and appends the amount with its sign: amount
	 * 5 gives the name plus " +5", and -3 gives the name, two spaces and "-3". Zero returns null,
	 * so callers must check for null before showing the text.
	 */
	public static String getDataString(int effect, int value){
		
		if ( value > 0 ){
			return ((Effect) list.get(effect)).getName() + " +" + value;
		}else if (value < 0){
			return ((Effect) list.get(effect)).getName() + "  " + value;
		}else{
			return null;
		}
		
	}
	
	/**
	 * Sets the inherited className and fileName fields to the Effect class and the effect.dat
	 * asset.
	 */
	public EffectMasterList(){
		className = "com.pelmeren.effect.Effect";
		fileName = "effect.dat";
	}
	

}
