package com.pelmeren.character.playerexecute;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;

/**
 * The exploding box trap on one member: damage, as the crossbow bolt does to one.
 */
public class ExplodingBox implements IPlayerExecute {
	@Override
	public void execute(Player p) {
		if (p.isExeTrap()) {
			int intDamege = Dice.getValue(p.getLV(), 6, 0);
			p.getHP().heal(-intDamege);
			MessageBox.Show(p.getName() + Main.getString("was_damage_2", intDamege));
			if (p.getHP().getValue() < 1) p.setDead();
		}
	}
}
