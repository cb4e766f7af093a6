/*
 * Builds the 63 spells once at class load, 21 per school: wizard, priest, alchemist, each grouped
 * three per level. The position of each add is the spell's id, and AbsMagic derives school and
 * level from that id. Inserting, removing or moving a line therefore shifts the id, school and
 * level of every spell after it. Lookups go by position through the list itself, or by either name
 * through findMagic.
 */
package com.pelmeren.magic;

import com.pelmeren.element.ElementmasterList;

import java.util.ArrayList;

/**
 * 全63呪文。位置 = ID = 系統*21 + レベル*3 + 番号 (系統 0:魔術師 1:僧侶 2:錬金術師)
 */
public class MagicMasterList extends ArrayList<IMagic> {
	private static final long serialVersionUID = 1L;
	/**
	 * Short aliases for the range and element constants, so each row below stays on one line.
	 */
	private static final int ONE = AbsMagic.ONE;
	private static final int GROUP = AbsMagic.GROUP;
	private static final int ALL = AbsMagic.ALL;
	private static final int FIRE = ElementmasterList.FIRE;
	private static final int ICE = ElementmasterList.ICE;
	private static final int THUNDER = ElementmasterList.THUNDER;
	private static final int MAGIC = ElementmasterList.MAGIC;

	/**
	 * Created eagerly, so all spells and their ids exist as soon as the class is first used.
	 */
	private static final MagicMasterList _List = new MagicMasterList();

	public static MagicMasterList getInstance() {
		return _List;
	}

	/**
	 * 日本語名か英語名で探す。無ければ null
	 */
	public static IMagic findMagic(String name) {
		// Linear scan that returns the first spell whose Japanese or English name matches exactly.
		for (IMagic m : _List) {
			if (m.getNameJp().equals(name) || m.getNameEn().equals(name)) {
				return m;
			}
		}
		return null;
	}

	/**
	 * The order of the adds is significant, not just descriptive. For example, FIRE BALL is the
	 * seventh add (index 6), giving class 0 and level 6 / 3 = 2, and HEAL at index 21 starts the
	 * priest school at level 0.
	 */
	private MagicMasterList() {
		// 魔術師
		add(new AttackMagic("FIRE BOLT", "ファイアボルト", ONE, FIRE, 1, 8));
		add(new StateMagic("SLEEP", "スリープ", GROUP, ElementmasterList.SLEEP));
		// IDENTIFY is flagged usable in battle, while LEVITATE and COMPASS are not.
		add(new PartyMagic("IDENTIFY", "アイデンティファイ", PartyMagic.IDENTIFY, true));
		add(new AttackMagic("ICE BOLT", "アイスボルト", ONE, ICE, 2, 8));
		add(new SearchEye("SEARCH EYE", "サーチアイ"));
		add(new StateMagic("SILENCE", "サイレンス", GROUP, ElementmasterList.SILENCE));
		add(new AttackMagic("FIRE BALL", "ファイアボール", GROUP, FIRE, 3, 8));
		add(new PartyMagic("LEVITATE", "レビテート", PartyMagic.LEVITATE, false));
		add(new StateMagic("FEAR", "フィアー", GROUP, ElementmasterList.FEAR));
		add(new AttackMagic("ICE STORM", "アイスストーム", GROUP, ICE, 4, 8));
		add(new AttackMagic("THUNDER", "サンダー", GROUP, THUNDER, 5, 8));
		add(new StateMagic("PARALYZE", "パラライズ", GROUP, ElementmasterList.PARALYS));
		// Storm spells set a lingering storm on the targets instead of dealing damage when cast.
		add(new StormMagic("FIRE STORM", "ファイアストーム", GROUP, FIRE, 4, 6));
		add(new AttackMagic("BLIZZARD", "ブリザード", GROUP, ICE, 6, 8));
		add(new StateMagic("DEATH", "デス", ONE, ElementmasterList.DEAD));
		add(new StormMagic("THUNDER STORM", "サンダーストーム", ALL, THUNDER, 4, 8));
		add(new StateMagic("STONE", "ストーン", GROUP, ElementmasterList.STONE));
		add(new Teleport("TELEPORT", "テレポート"));
		add(new AttackMagic("METEOR", "メテオ", ALL, FIRE, 8, 10));
		add(new StateMagic("DEATH CLOUD", "デスクラウド", GROUP, ElementmasterList.DEAD));
		add(new AttackMagic("NOVA", "ノヴァ", ALL, MAGIC, 10, 10));
		// 僧侶
		add(new HealMagic("HEAL", "ヒール", ONE, 1, 8));
		add(new PartyMagic("COMPASS", "コンパス", PartyMagic.DIRECTION, false));
		// Both trap spells share TrapMagic and differ only by name and id.
		add(new TrapMagic("INSPECT TRAP", "インスペクトトラップ"));
		add(new TrapMagic("REMOVE TRAP", "リムーブトラップ"));
		add(new AttackMagic("HOLY BOLT", "ホーリーボルト", ONE, MAGIC, 2, 6));
		add(new StateMagic("HOLD", "ホールド", GROUP, ElementmasterList.BIND));
		add(new HealMagic("HEAL MORE", "ヒールモア", ONE, 2, 8));
		add(new CureStateMagic("CURE", "キュア", ONE));
		add(new HealMagic("PARTY HEAL", "パーティヒール", ALL, 1, 8));
		add(new AttackMagic("HOLY LIGHT", "ホーリーライト", GROUP, MAGIC, 4, 6));
		add(new RaiseMagic("RAISE", "レイズ", false));
		add(new HealMagic("GREAT HEAL", "グレートヒール", ONE, 4, 8));
		add(new StormMagic("HOLY STORM", "ホーリーストーム", GROUP, MAGIC, 4, 6));
		add(new StateMagic("SLAY", "スレイ", ONE, ElementmasterList.DEAD));
		add(new HealMagic("HEAL ALL", "ヒールオール", ALL, 3, 8));
		add(new CureFullMagic("FULL HEAL", "フルヒール", ONE));
		add(new RaiseMagic("RESURRECT", "リザレクト", true));
		add(new AttackMagic("HOLY WRATH", "ホーリーラス", GROUP, MAGIC, 6, 8));
		add(new CureFullMagic("MIRACLE", "ミラクル", ALL));
		add(new AttackMagic("DIVINE WIND", "ディバインウインド", ALL, MAGIC, 8, 8));
		add(new StateMagic("DEATH WORD", "デスワード", GROUP, ElementmasterList.DEAD));
		// 錬金術師
		add(new BuffMagic("STRIKE", "ストライク", ALL, BuffMagic.STRIKE, 10));
		add(new BuffMagic("SHIELD", "シールド", ALL, BuffMagic.SHIELD, 10));
		add(new StateMagic("POISON MIST", "ポイズンミスト", GROUP, ElementmasterList.POISON));
		add(new BuffMagic("HASTE", "ヘイスト", ALL, BuffMagic.HASTE, 5));
		add(new AttackMagic("SPARK", "スパーク", ONE, THUNDER, 2, 6));
		add(new StateMagic("NAUSEA", "ナウシア", GROUP, ElementmasterList.NAUSEA));
		add(new BuffMagic("GREAT STRIKE", "グレートストライク", ALL, BuffMagic.STRIKE, 20));
		add(new BuffMagic("GREAT SHIELD", "グレートシールド", ALL, BuffMagic.SHIELD, 20));
		add(new StateMagic("CONFUSE", "コンフューズ", GROUP, ElementmasterList.CONFUSION));
		add(new BuffMagic("GREAT HASTE", "グレートヘイスト", ALL, BuffMagic.HASTE, 10));
		add(new StormMagic("LIGHTNING STORM", "ライトニングストーム", GROUP, THUNDER, 5, 6));
		add(new StateMagic("INSANITY", "インサニティ", GROUP, ElementmasterList.INSANITY));
		add(new CureStateMagic("CURE ALL", "キュアオール", ALL));
		add(new HealMagic("HEAL MIST", "ヒールミスト", ALL, 2, 8));
		add(new StateMagic("PETRIFY", "ペトリファイ", ONE, ElementmasterList.STONE));
		add(new BuffMagic("POWER UP", "パワーアップ", ALL, BuffMagic.STRIKE, 50));
		add(new BuffMagic("BARRIER", "バリア", ALL, BuffMagic.SHIELD, 50));
		add(new BuffMagic("QUICK", "クイック", ALL, BuffMagic.HASTE, 30));
		add(new AttackMagic("EXPLOSION", "エクスプロージョン", ALL, FIRE, 10, 8));
		add(new StormMagic("GRAND STORM", "グランドストーム", ALL, MAGIC, 6, 8));
		add(new CureFullMagic("ELIXIR", "エリクサー", ALL));
		// Every entry is cast to AbsMagic to get its id, so every spell added here must extend
		// AbsMagic.
		for (int i = 0; i < size(); i++) {
			((AbsMagic) get(i)).setID(i);
		}
	}
}
