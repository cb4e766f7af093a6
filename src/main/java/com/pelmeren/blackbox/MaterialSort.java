package com.pelmeren.blackbox;

import java.util.Comparator;

/**
 * Tidies the cards: by party, then by material id.
 */
public class MaterialSort implements Comparator<PartyMaterialStock> {
	@Override
	public int compare(PartyMaterialStock a, PartyMaterialStock b) {
		if (a.getPartyNo() != b.getPartyNo()) return a.getPartyNo() - b.getPartyNo();
		return a.getID() - b.getID();
	}
}
