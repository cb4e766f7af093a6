/*
 * Eagerly built singleton holding one instance of each trap. Its static helpers draw a random
 * trap, either from the whole list or from those below a level, and list the display names.
 */
package com.pelmeren.trap;

import com.pelmeren.Dice;

import java.util.ArrayList;

public class TrapList extends ArrayList<Trap> {
	/**
	 * Insertion order fixes the index positions that the random picks and the name list follow.
	 */
	private TrapList(){
		add(new PoisonNeedle());//LV0
		add(new GusBomb());//LV1
		add(new CrossbowBolt());//LV0
		add(new ExplodingBox());//LV1
		add(new Stunner());//LV0
		add(new Teleportar());//LV3
		add(new WizardBlaster());//LV2
		add(new PriestBlaster());//LV2
		add(new DeathWord());//LV4
		add(new EnegyDrain());//LV4
		add(new ItemEater());//LV4
		add(new AgingMist());//LV2
		add(new AdMob());
		add(new Empty());//LV0
	}
	
	private static final long serialVersionUID = 1L;
	private static TrapList _TrapList = new TrapList();
	
	public static TrapList getInstance(){
		return _TrapList;
	}
	
	// Picks a random trap among those whose level is below lv
	public static Trap getRandomTrap(int lv){
		ArrayList<Trap> trapList = new ArrayList<Trap>();
		for(Trap t : _TrapList){
			if(t.getTrapLv()< lv) trapList.add(t);
		}
		// The offset -1 turns the roll into a list index. For example, lv 2 keeps the four level 0
		// traps and the two level 1 traps, plus AdMob if its level is below 2.
		int intIndex = Dice.getValue(1,trapList.size(),-1);
		return trapList.get(intIndex);
	}

	/**
	 * Draws from every entry, with no level filter, so Empty and AdMob can be returned.
	 */
	public static Trap getRandomTrap(){
		int intIndex = Dice.getValue(1,_TrapList.size(),-1);
		return _TrapList.get(intIndex);
	}	
	
	/**
	 * Returns names in list order with every Empty left out. A list holding one Empty yields one
	 * name fewer than its size.
	 */
	public static ArrayList<String> getJpNameList(){
		ArrayList<String> newList = new ArrayList<String>();
		for(Trap t : _TrapList){
			if(!(t instanceof Empty)) newList.add(t.getJpName());
		}
		return newList; 
	}
		
	
}
