/*
 * Temple command that heals one character for gold. It needs a formed party, then lists the
 * characters the temple can treat. The fee is the patient's cure cost multiplied by level, and
 * after a paid cure the roster is asked to delete lost characters.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * <b>解説：</b>神殿での治療
 */
public class Cure extends CommandBase {
	/**
	 * Built once per command object and shown after every paid cure.
	 */
	final StringBuilder msg = new StringBuilder(Main.getString("temple_message"));
	public Cure(){
		text = Main.getString("heal_temple");
		id = 0;
	}
	@Override
	public void execute() {
		if( MParty.getParty().size() == 0 ){
			MessageBox.ShowRes("formed_party");
			return;
		}
		final PlayerParty pt = AllMember.getTempleParty();
		if( pt.size() == 0 ){
			MessageBox.ShowRes("no_one");
		}else{
			final ArrayList<String> newList = pt.getTempleListString();
			final int intCharaIndex = SelectBox.show(newList);
			// -1 from the selection box means nothing was chosen, so nothing is charged.
			if(-1 < intCharaIndex){
				final Player patient = pt.get(intCharaIndex);
				// Example: a cure cost of 100 on a level 5 patient charges 500 gold. With less
				// gold than that, only the refusal message is shown and nothing changes.
				final int intCost = patient.getStateList().getCureCost() * patient.getLV();
				if(Gold.getGold() < intCost){
					MessageBox.ShowRes("Temple_renegado");
				}else{
					MessageBox.Show(msg);
					Gold.addGold(-intCost);
					patient.cureTemple();
					AllMember.getInctance().deleteLostCharacter();
				}
			}
		}
	}
}
