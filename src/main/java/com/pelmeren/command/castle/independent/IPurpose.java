package com.pelmeren.command.castle.independent;

/**
 * The purpose of an expedition: the factors on experience and gold and the bonuses on items and
 * materials.
 */
public interface IPurpose {
	double getExp();

	double getGold();

	int getMaterial();

	int getItem();
}
