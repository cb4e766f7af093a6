package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import java.util.ArrayList;

/**
 * "Who?": one member of the party (a modal). Its text is the prompt that SelectParty shows too.
 */
public class SelectMember extends CommandList {
	private static SelectMember instance = new SelectMember();

	protected SelectMember(){
		commandKey = COMMAND_KEY.SelectMember;
	}

	public static SelectMember getInstance(){
		return instance;
	}

	public static Player selectPartyParty(){
		return instance.pick(MParty.getParty(), false);
	}

	/**
	 * @param blnTraning rows with the level (training) instead of the HP
	 * @return the chosen member, or null on cancel
	 */
	protected Player pick(PlayerParty party, boolean blnTraning){
		// the prompt set on SelectMember, also for SelectParty
		text = instance.text;
		ArrayList<String> rows = new ArrayList<String>();
		for(Player p : party){
			rows.add(blnTraning ? p.getTraningMenuString() : p.getCommandText());
		}
		setRows(rows);
		int i = select(0, true);
		return i < 0 ? null : party.get(i);
	}
}
