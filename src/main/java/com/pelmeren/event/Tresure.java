/*
 * Keeps a static list of treasure spots that walk() counts down. execute looks for spots whose id
 * equals State and whose counter has dropped below zero. On the first such spot it rerolls the
 * counter, queues booty, shows the treasure message and opens the treasure window.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.battle.Booty;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class Tresure extends EventContentAbs {
	public static ArrayList<EventTresure> getEventTresure() {
		return Tresure.eventTresure;
		}

	public static void walk() {
		for (EventTresure t: Tresure.eventTresure) {
			// Every spot is decremented on each call, whether or not it is ready.
			t.nextPopWalk--;
		}
		}

	private static ArrayList<EventTresure> eventTresure = new ArrayList<EventTresure>();

	@Override public int execute(PlayerParty nowParty) {
		for (EventTresure t: Tresure.eventTresure) {
			if (t.id == this.State) {
				// The test is below zero, not at zero, so a counter of 2 needs three walk calls
				// before the spot can pop.
				if (t.nextPopWalk < 0) {
					t.nextPopWalk = Dice.getValue(this.Da, this.Db, this.Dc);
					this.encountMonsterID = -1;
					// The item roll reads the spot's old nextItemId; it is replaced with DataId
					// only on the next line, so the new id affects the next pop.
					Booty.AddBooty(0L, Dice.getValue(nowParty.locate.floor, 1000, 1), Dice.getValue(1, t.nextItemId, 0), 1, null);
					t.nextItemId = this.DataId;
					MessageBox.ShowRes("found_treasure");
					MainView.setStop();
					MainWindow.showWindow(COMMAND_KEY.Treasure);
					// Returning here means at most one spot pops per execution.
					return this.Id + 1;
				}
			}
		}
		return this.Id + 1;
	}

}
