/*
 * Turns on one party-wide flag, levitate, direction or identify, on the current MParty. The
 * targets passed in are ignored.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * パーティに効果を与える呪文 (迷宮を出るまで続く)
 */
public class PartyMagic extends AbsMagic {
	public static final int LEVITATE = 0;
	public static final int DIRECTION = 1;
	public static final int IDENTIFY = 2;
	private final int kind;

	public PartyMagic(String nameEn, String nameJp, int kind, boolean isBattle) {
		super(nameEn, nameJp, OWN, ALL, isBattle, true);
		this.kind = kind;
	}

	@Override
	public void execute(ICharacter caster, AbsParty<ICharacter> targets) {
		// The flag is set before begin, and begin only resets the message, so the order does not
		// change the outcome.
		MParty party = MParty.getParty();
		switch (kind) {
		case LEVITATE:
			party.setLevitate(true);
			break;
		case DIRECTION:
			party.setDirection(true);
			break;
		// Any kind other than LEVITATE or DIRECTION sets the identify flag.
		default:
			party.setIdentfy(true);
			break;
		}
		begin(caster);
		msg.append(party.getName() + Main.getString("spell_effect") + "@@");
	}
}
