package com.pelmeren.window;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/**
 * One character of a given roster: the party, every member, those left in the maze, or the party
 * set by setParty (a modal).
 */
public class SelectParty extends SelectMember {
	private static SelectParty instance = new SelectParty();
	private PlayerParty _Party;

	private SelectParty(){
		commandKey = COMMAND_KEY.SelectParty;
	}

	public static SelectParty getInstance(){
		return instance;
	}

	public static Player selectParty(){
		return instance.pick(MParty.getParty(), false);
	}

	/** a roster read from another game's save: its members have no HP yet, so the rows show the level */
	public static Player selectParty(PlayerParty party){
		return instance.pick(party, true);
	}

	public static Player selectAll(){
		return instance.pick(AllMember.getInctance(), true);
	}

	public static Player selectInMaze(){
		return instance.pick(AllMember.getInMazeParty(), false);
	}

	public void setParty(PlayerParty party){
		_Party = party;
	}

	public Player selectPlayer(){
		return pick(_Party, false);
	}
}
