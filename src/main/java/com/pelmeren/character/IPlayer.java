/*
 * The player character contract on top of ICharacter. It covers level up and level drain, the
 * marks and rips counters, held items and location, and trap and treasure inspection. It also
 * covers a pending item id, temple text, the enchant and protection family lists, and MP checks
 * and use by class and level.
 */
package com.pelmeren.character;

import com.pelmeren.Locate;
import com.pelmeren.family.FamilyList;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public interface IPlayer extends ICharacter {
	void LVUp();
	void addMarks(int addValue);
	void addRips(int addValue);
	HaveItemList getHaveItemList();
	Locate getLocate();
	int getMarks();
	int getRips();
	void setHaveItemList(HaveItemList newHaveItemList);
	void setLocate(Locate newLocate);
	void setMarks(int newValue);
	void setRips(int newValue);
	boolean isInspectedTrap();
	Trap getInspectTrap();
	void setInspectTrap(Trap t);
	Treasure getInspectTreasureType();
	boolean isInspectedTreasureType();
	void setInspectTreasureType(Treasure t);
	int getRemoveTrapValue();
	boolean isExeTrap();
	int getUseItemID();
	void setUseItemID(int newValue);
	void DrinLV(int intLV);
	StringBuffer getTempleListString();
	FamilyList getEnchant();
	FamilyList getProtection();
	boolean existMp(int intClass, int intLV);
	void decMp(int intClass, int intLV);
}
