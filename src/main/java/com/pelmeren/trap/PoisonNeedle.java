/*
 * Level 0 trap that poisons only the trigger p, and only if isExeTrap allows it. No party death
 * check follows.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class PoisonNeedle extends Trap {	
	public PoisonNeedle(){
		trapLV = 0;
	}
	
	@Override
	public void execute(Player p) {
		if(p.isExeTrap()){
			MessageBox.Show(p.getName() + Main.getString("is")+ Main.getString("was_poison"));	
			// The poison state is looked up from the shared state master list on each trigger.
			p.addState(StateMasterList.getInstance().get(StateMasterList.POISON));
		}
	}

	@Override
	public String getJpName() {
		return Main.getString("Poison_needle");
	}	
}
