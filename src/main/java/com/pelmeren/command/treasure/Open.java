/*
 * Opens the chest outright. A chosen member sets off any trap that is not Empty, then gets the
 * contents unless the whole party is dead, and the menu closes. Cancelling the member choice
 * leaves the menu open.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Open extends CommandBase implements ITreasureBase {

	public Open()
	{
		text=Main.getString("open");
		id=4;
	}

	@Override
	public void execute() {
	}

	@Override
	public void execute(Trap trap, Treasure TresureType) {
		Player newCha = SelectMember.selectPartyParty();
		if (newCha != null) {
			if (trap instanceof Empty){
				MessageBox.ShowRes("no_traped");
			}
			else {
				MessageBox.setBattleEnd();
				
				MessageBox.Show( Main.getString("caught_trap") + trap.getJpName());
				trap.execute(newCha);
			}

			// Checked after the trap runs, so a wipe the trap causes keeps the contents from being
			// given.
			if (MParty.getParty().isAllDead() == false)
				TresureType.Execute(newCha);
			TreasureMenu.close();
		}

	}

}
