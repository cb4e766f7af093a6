/*
 * Base for a battle action by attacker on targetParty; execute runs it, and getMessage hands out
 * the msg builder itself, not a copy.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

/**
 * 戦闘行動の基底クラス
 */
public abstract class AbsBattleAction {
	protected ICharacter attacker;
	protected AbsParty<ICharacter> targetParty;
	protected StringBuilder msg = new StringBuilder();

	public abstract void execute();

	public StringBuilder getMessage() {
		return msg;
	}

	public abstract String getCommand();
}
