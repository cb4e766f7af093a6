package com.pelmeren.command.castle.independent;

/**
 * Strategy preset: short and safe, with a small reward.
 */
public class Easy extends StrategyBase {
	public Easy() {
		_CommandText = "Easy";
		_Scenario = "Scouting";
		_hour = 1;
		_minuts = 20;
		_cost = 50;
		_dead = 0;
		_power = 0.8;
		_itemLV = 0;
		_itemCount = 0;
	}
}
