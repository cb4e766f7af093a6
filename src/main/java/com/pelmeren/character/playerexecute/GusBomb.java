package com.pelmeren.character.playerexecute;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

/**
 * The GusBomb trap on one member: poison (state 3), as the single-member trap gives it.
 */
public class GusBomb implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		if (p.isExeTrap()) {
			MessageBox.Show(p.getName() + Main.getString("is") + Main.getString("was_poison"));
			p.addState(StateMasterList.getInstance().get(StateMasterList.POISON));
		}
	}
}
