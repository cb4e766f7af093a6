package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class Stunner extends Trap {
	public Stunner(){
		trapLV = 0;
	}

	@Override
	public String getJpName() {
		return Main.getString("Stunner");
	}

	/**
	 * Hits p with no isExeTrap test. The paralysis state is fetched on each call, and the party check
	 * follows the state change.
	 */
	@Override
	public void execute(Player p) {
		MessageBox.Show(p.getName() + Main.getString("is")+ Main.getString("was_paralys"));
		p.addState(StateMasterList.getInstance().get(StateMasterList.PARALYS));
		if(MParty.getParty().isAllDead())MParty.getParty().setAllDead();
	}
}
