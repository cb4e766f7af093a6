package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;

import java.util.ArrayList;

/**
 * Re-orders the party: the player picks the members in their new order (the last one left comes
 * last); cancel keeps the old order.
 */
public class Reorder extends CommandList {
	private static Reorder instance = new Reorder();

	private Reorder(){
		commandKey = COMMAND_KEY.Reorder;
	}

	public static Reorder getInstance(){
		return instance;
	}

	public static void showReorder(){
		ArrayList<Player> rest = new ArrayList<Player>(MParty.getParty());
		ArrayList<Player> order = new ArrayList<Player>();
		while(rest.size() > 1){
			ArrayList<String> rows = new ArrayList<String>();
			for(Player p : rest) rows.add(p.getCommandText());
			instance.text = (order.size() + 1) + ".";
			instance.setRows(rows);
			int i = instance.select(0, false);
			if(i < 0) break;
			order.add(rest.remove(i));
		}
		instance.hide();
		if(rest.size() <= 1){
			order.addAll(rest);
			for(int i = 0; i < order.size(); i++) order.get(i).PartyPos = i + 1;
			MParty.getParty().orderSort();
		}
		MainWindow.getInstance().draw();
	}
}
