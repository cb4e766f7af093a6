package com.pelmeren.character.playerexecute;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

/**
 * The PriestBlaster trap on one member: paralysis (state 7), as the single-member trap gives it.
 */
public class PriestBlaster implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		if (p.isExeTrap()) {
			MessageBox.Show(p.getName() + Main.getString("is") + Main.getString("was_paralys"));
			p.addState(StateMasterList.getInstance().get(StateMasterList.PARALYS));
		}
	}
}
