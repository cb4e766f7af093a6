/*
 * Comparator ordering players by ascending PartyPos.
 */
package com.pelmeren.character;

import java.util.Comparator;

public class PartyOrderSort implements Comparator<Player> {
	@Override
	public int compare(Player a, Player b) {
		return a.PartyPos - b.PartyPos;
	}
}
