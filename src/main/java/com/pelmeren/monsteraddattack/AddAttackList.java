/*
 * An ArrayList of MonsterAddAttack entries that adds no behaviour of its own.
 */
package com.pelmeren.monsteraddattack;

import java.util.ArrayList;

public class AddAttackList extends ArrayList<MonsterAddAttack> {
	private static final long serialVersionUID = 1L;
}
