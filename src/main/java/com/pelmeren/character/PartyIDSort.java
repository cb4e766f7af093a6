/*
 * Comparator ordering players by ascending id.
 */
package com.pelmeren.character;

import java.util.Comparator;

public class PartyIDSort implements Comparator<Player> {
	@Override
	public int compare(Player a, Player b) {
		return a.getID() - b.getID();
	}
}
