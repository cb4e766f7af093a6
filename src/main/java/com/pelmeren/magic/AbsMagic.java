/*
 * Base for all spells: it keeps the names, target side, range and battle/camp flags passed to the
 * constructor, and works out school and level from the id that MagicMasterList sets by list
 * position through setID. The default execute resets msg with begin, then hands each target not
 * marked dead to effect, which subclasses override. Spells that act on the party, on the dead or
 * on no target override execute itself.
 */
package com.pelmeren.magic;

import com.pelmeren.AbsObject;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public abstract class AbsMagic extends AbsObject implements IMagic {
	protected static final int OWN = 1;
	protected static final int OTHER = 2;
	protected static final int ONE = 1;
	protected static final int GROUP = 2;
	protected static final int ALL = 3;

	private final int target;
	private final int range;
	private final boolean battle;
	private final boolean camp;
	protected StringBuilder msg = new StringBuilder();

	protected AbsMagic(String newNameEn, String newNameJp, int newTarget, int newRange, boolean isBattle, boolean isCamp) {
		nameEn = newNameEn;
		nameJp = newNameJp;
		target = newTarget;
		range = newRange;
		battle = isBattle;
		camp = isCamp;
	}

	void setID(int newId) { id = newId; }

	/**
	 * With 21 spells per school and 3 per level, id 45 gives class 45 / 21 = 2 and level (45 % 21)
	 * / 3 = 3 / 3 = 1.
	 */
	@Override public int getClassID() { return id / 21; }
	@Override public int getLV() { return id % 21 / 3; }
	@Override public boolean IsBattle() { return battle; }
	@Override public boolean isCamp() { return camp; }
	@Override public int getTarget() { return target; }
	@Override public int getRange() { return range; }
	@Override public StringBuilder getMessage() { return msg; }

	/**
	 * 生きている対象それぞれに effect を行う
	 */
	@Override
	public void execute(ICharacter caster, AbsParty<ICharacter> targets) {
		// begin replaces msg, so getMessage holds only the text of the latest cast.
		begin(caster);
		for (ICharacter c : targets) {
			if (!c.getStateList().isDead()) {
				effect(caster, c);
			}
		}
	}

	protected void effect(ICharacter caster, ICharacter c) { }

	/**
	 * メッセージを唱えた者と呪文の名前で始める
	 */
	protected void begin(ICharacter caster) {
		msg = new StringBuilder(caster.getName() + ": " + getName() + "|");
	}
}
