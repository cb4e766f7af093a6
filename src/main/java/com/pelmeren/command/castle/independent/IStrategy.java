package com.pelmeren.command.castle.independent;

/**
 * The strategy of an expedition: its time, cost per floor, risk and reward.
 */
public interface IStrategy {
	int getHour();

	int getMinuts();

	int getCost();

	int getItemLV();

	int getDead();

	double getPower();

	int getItemCount();
}
