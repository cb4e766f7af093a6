/*
 * Level 4 trap that breaks a random held item of the trigger p when isExeTrap allows it.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class ItemEater extends Trap {
	public ItemEater(){
		trapLV = 4;
	}

	@Override
	public String getJpName() {
		return Main.getString("Break_item");
	}

	@Override
	public void execute(Player p) {
		if(p.isExeTrap()){
			p.getHaveItemList().breakRandom();
			// Recomputes equipment effects, since the broken item may have been equipped.
			p.setEquipEffect();
		}
	}
	
}
