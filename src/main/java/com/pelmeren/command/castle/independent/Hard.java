package com.pelmeren.command.castle.independent;

/**
 * Strategy preset: longer and costlier, with more deaths and better loot.
 */
public class Hard extends StrategyBase {
	public Hard() {
		_CommandText = "Hard";
		_Scenario = "Conquest";
		_hour = 3;
		_minuts = 45;
		_cost = 200;
		_dead = 30;
		_power = 1.5;
		_itemLV = 3;
		_itemCount = 2;
	}
}
