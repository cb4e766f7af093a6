/*
 * Level 0 trap that hurts only the triggering player, with no isExeTrap test. The damage is rolled
 * from that player's level.
 */
package com.pelmeren.trap;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class CrossbowBolt extends Trap {
	
	public CrossbowBolt(){
		trapLV = 0;
	}
	
	@Override
	public String getJpName() {
		return Main.getString("Crossbow_bolt");
	}
	
	@Override
	public void execute(Player p) {
		// The roll uses p's level and 8. The result is applied through heal as a negative amount,
		// so heal lowers HP.
		int intDamege = Dice.getValue(p.getLV(), 8,0);
		p.getHP().heal(-intDamege);
		MessageBox.Show(p.getName() + Main.getString("was_damage_2",intDamege));
		// Below 1 HP the player is marked dead. The party-wide death check then runs last, so it
		// sees this change.
		if(p.getHP().getValue() < 1) p.setDead();
		if(MParty.getParty().isAllDead()) MParty.getParty().setAllDead();	
	}
	
}
