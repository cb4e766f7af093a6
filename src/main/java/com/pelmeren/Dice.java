package com.pelmeren;

import java.util.Random;

public class Dice {
	private static Random random = new Random();

	/**
	 * count dice of 1..sides, plus bonus. sides below 1 roll nothing.
	 */
	public static int getValue(int count, int sides, int bonus){
		return roll(random, count, sides, bonus);
	}
	/** the same roll, repeatable for one seed */
	public static int getFixValue(int count, int sides, int bonus, int seed){
		return roll(new Random(seed), count, sides, bonus);
	}
	/** 1..100 */
	public static int get100(){
		return getValue(1, 100, 0);
	}
	/**
	 * 1: the monsters surprise the party, 2: the party surprises them, 3: a friendly offer, 0: normal
	 */
	public static int getEncountType(){
		int v = get100();
		return v <= 10 ? 1 : v <= 20 ? 2 : v <= 25 ? 3 : 0;
	}
	private static int roll(Random r, int count, int sides, int bonus){
		int value = bonus;
		for( int i = 0; sides > 0 && i < count; i++ ){
			value += r.nextInt(sides) + 1;
		}
		return value;
	}
}
