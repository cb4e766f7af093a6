/*
 * Orders characters for a battle turn.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;

import java.util.Comparator;

/**
 * 行動順の降順ソート (ヘイストの効果を加える)
 */
public class BattleOrderSortDesc implements Comparator<ICharacter> {
	@Override
	public int compare(ICharacter a, ICharacter b) {
		// Subtracting a's sum from b's puts the larger attackNo plus haste first, e.g. 12 before
		// 9.
		return (b.getAttackNo() + b.getHaste()) - (a.getAttackNo() + a.getHaste());
	}
}
