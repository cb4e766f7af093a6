/*
 * Parses one split data line into an encounter group.
 */
package com.pelmeren.character;

import android.graphics.Rect;

/**
 * monster_group.dat の1行: ID,Floor,left,top,right,bottom,モンスターID1..4 (0 = 空き)。
 * 範囲は四隅のマスを含む
 */
public class MonsterEncountGroupID {
	public int ID;
	public int Floor;
	public Rect rect;
	public int[] MonsterId = new int[4];

	public MonsterEncountGroupID(String[] line) {
		ID = Integer.parseInt(line[0].trim());
		Floor = Integer.parseInt(line[1].trim());
		// Rect excludes its right and bottom edges, so the +1 keeps the corner squares inside:
		// with left 2 and right 4, the right edge becomes 5 and x covers 2 to 4.
		rect = new Rect(Integer.parseInt(line[2].trim()), Integer.parseInt(line[3].trim()),
				Integer.parseInt(line[4].trim()) + 1, Integer.parseInt(line[5].trim()) + 1);
		for (int i = 0; i < MonsterId.length; i++) {
			MonsterId[i] = Integer.parseInt(line[6 + i].trim());
		}
	}
}
