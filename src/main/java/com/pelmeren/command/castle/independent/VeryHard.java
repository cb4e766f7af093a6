package com.pelmeren.command.castle.independent;

/**
 * Strategy preset: offered after the game is cleared; its scenario needs signet 8 on every member.
 */
public class VeryHard extends StrategyBase {
	public VeryHard() {
		_CommandText = "Very Hard";
		_Scenario = "Lui The Last Battle";
		_hour = 5;
		_minuts = 60;
		_cost = 500;
		_dead = 60;
		_power = 2.0;
		_itemLV = 5;
		_itemCount = 4;
	}
}
