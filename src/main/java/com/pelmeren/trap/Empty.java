/*
 * Level 0 placeholder trap whose execute does nothing. TrapList leaves it out of the name list.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class Empty extends Trap {
	public Empty(){
		trapLV = 0;
	}

	@Override
	public String getJpName() {
		return Main.getString("no_trape");
	}

	@Override
	public void execute(Player p) {
		//Nothing To Do.
	}
	
}
