/*
 * Process-wide holder of the player party and the current player. clearParty and SetParty swap the
 * instance, so references taken earlier from getParty keep pointing at the old party.
 */
package com.pelmeren.party;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class MParty extends PlayerParty {
	private static final long serialVersionUID = 1L;
	private static MParty _Party = new MParty();
	private static Player _CurrPlayer;

	public static void clearParty() {
		_Party = null;
		_Party = new MParty();
	}

	public static MParty getParty() {
		return _Party;
	}

	public static AbsParty<ICharacter> getArray() {
		// Copies the members into a new list, so adding to or removing from the result leaves the
		// party itself unchanged.
		AbsParty<ICharacter> p = new AbsParty<ICharacter>();
		for (ICharacter c : getParty()) {
			p.add(c);
		}
		return p;
	}

	private MParty() {
	}

	public static void SetCurrPlayer(Player newP) {
		_CurrPlayer = newP;
	}

	public static Player GetCurrPlayer() {
		return _CurrPlayer;
	}

	public static void SetParty(PlayerParty newParty) {
		// The cast throws ClassCastException unless newParty is an MParty.
		_Party = (MParty) newParty;
	}

	public static boolean Extinct() {
		return _Party.size() == 0;
	}

}
