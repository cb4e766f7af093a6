package com.pelmeren.magic;

import com.pelmeren.IObject;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

/**
 * 呪文。ID = MagicMasterList の位置 = 系統*21 + レベル*3 + 番号
 */
public interface IMagic extends IObject {
	/** 系統 0:魔術師 1:僧侶 2:錬金術師 (MP の系統) */
	int getClassID();
	/** 呪文レベル 0..6 (MP の位置) */
	int getLV();
	boolean IsBattle();
	boolean isCamp();
	/** 1:唱えた側 それ以外:相手側 */
	int getTarget();
	/** 1:1人 2:1グループ それ以外:全員 */
	int getRange();
	/**
	 * @param targets null のこともある (SearchEye)
	 */
	void execute(ICharacter caster, AbsParty<ICharacter> targets);
	/** 直前の execute の結果 */
	StringBuilder getMessage();
}
