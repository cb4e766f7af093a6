/*
 * Trap event content: a levitating party only sees a message. Otherwise each living member takes a
 * separate Dice.getValue(Da, Db, Dc) roll of damage and is marked dead when its HP then reads 0.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class FloorTrap extends EventContentAbs{

	public FloorTrap(){};
	public FloorTrap(String[] eventData) {
		super(eventData);
	}

	/* (非 Javadoc)
	 * トラップの実体
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(PlayerParty nowParty) {
		if ( nowParty.isLevitate() ){
			//浮遊のとき
			MessageBox.ShowRes("float_trap");
		}else{
			MessageBox.ShowRes("trap");
			for (ICharacter p : nowParty.getLiveMember() ) {
				int intDamege = Dice.getValue(Da, Db, Dc);
				MessageBox.Show(p.getName() + Main.getString("was_damage_2", intDamege));
				p.getHP().heal(-intDamege);
				if (p.getHP().getValue() == 0 ) { p.setDead();
				}
			}
		}
		
		return Id + 1;
	}


}
