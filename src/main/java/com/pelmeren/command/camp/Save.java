/*
 * Camp command that saves after confirmation. It first copies the party's location onto its
 * players, so the saved data carries where the party stands.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase{
	public Save(){
		text = Main.getString("save");
		id = 5;
	}
	public void execute(){
		if(YesNoBox.Show(Main.getString("want_you_save"))){
			MParty.getParty().copyLocateToPlayer();
			Main.saveData();
			MessageBox.ShowRes("saved");
		}
	}
}
