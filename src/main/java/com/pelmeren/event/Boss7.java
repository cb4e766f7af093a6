/*
 * Event content that sets encountMonsterID to DataId only while switch Da is off, then turns the
 * switch on; later runs set zero, which EventList treats as no encounter.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class Boss7 extends EventContentAbs {

	@Override
	public int execute(PlayerParty nowParty)  {
		
		if ( ! GameSwitch.isOn( Da ) ){
			
			MessageBox.ShowRes("boss_messege_1");
			
			//モンスター出現
			encountMonsterID = DataId;

			//スイッチON
			GameSwitch.on(Da);
			
		}else{
			//モンスター出現なし
			encountMonsterID = 0;
		}
		
		return Id + 1;
	}

}
