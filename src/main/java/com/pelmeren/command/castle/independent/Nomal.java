/*
 * Normal preset: two base hours, then thirty minutes and 100 gold per floor, with 10 dead and
 * power 1.0.
 */
package com.pelmeren.command.castle.independent;

/**
 * Strategy preset: the plain expedition.
 */
public class Nomal extends StrategyBase {
	public Nomal() {
		_CommandText = "Normal";
		_Scenario = "Hunting";
		_hour = 2;
		_minuts = 30;
		_cost = 100;
		_dead = 10;
		_power = 1.0;
		_itemLV = 1;
		_itemCount = 1;
	}
}
