/*
 * A single static gold total; hasGold(n) is true when the total is at least n.
 */
package com.pelmeren;

public class Gold {
	private static int gold = 0;
	public static void addGold(int value){ gold += value; }
	public static int getGold(){ return gold; }
	public static boolean hasGold(int value){ return gold >= value; }
	public static void setGold(int value){ gold = value; }
	public static String toGoldString(){ return "GOLD " + gold; }
}
