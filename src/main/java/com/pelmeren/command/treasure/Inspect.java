/*
 * Handles inspecting a chest by hand. A chosen member who can act is told a trap and its contents;
 * each is either the real value or a random pick, depending on that member's inspected flags. The
 * result is stored on the member, so repeated inspections show the same answer.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Inspect extends CommandBase implements ITreasureBase {

	public Inspect()
	{
		text=Main.getString("inspect");
		this.id=1;
	}

	@Override
	public void execute() {
	}

	@Override
	public void execute(Trap trap, Treasure TresureType) {
		// A null member means the choice was cancelled, and nothing is shown.
		Player newCha = SelectMember.selectPartyParty();
		if (newCha != null) {
			if (newCha.getStateList().canAction()) {

				// Filled only while empty, so the first result sticks to this member until
				// something clears it.
				if (newCha.getInspectTrap() == null) {

					if (newCha.isInspectedTrap()) {
						newCha.setInspectTrap(trap);
					} else
						newCha.setInspectTrap(TrapList.getRandomTrap());

				}

				String _msg = "";

				_msg += (Main.getString("trap_is") +newCha.getInspectTrap().getJpName() +"|");


				if (newCha.getInspectTreasureType() == null) {

					if (newCha.isInspectedTreasureType())
						newCha.setInspectTreasureType(TresureType);
					else
						newCha.setInspectTreasureType(TreasureList
								.getRandomTreasure());
				}

				_msg += (Main.getString("contents_is")
						+ newCha.getInspectTreasureType().getJpName() + "|");

				MessageBox.ShowWait(_msg);

			} else
				MessageBox.ShowRes("impossible");

		}

	}

}
