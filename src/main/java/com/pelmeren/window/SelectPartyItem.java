package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.item.HaveItem;
import com.pelmeren.party.MParty;

import java.util.ArrayList;

/**
 * One item from everything the party carries: the unidentified ones, or the identified ones to
 * inspect (a modal).
 */
public class SelectPartyItem extends CommandList {
	private static SelectPartyItem instance = new SelectPartyItem();

	private SelectPartyItem(){
		commandKey = COMMAND_KEY.SelectPartyItem;
	}

	public static SelectPartyItem getInstance(){
		return instance;
	}

	public static boolean existUnident(){
		return !find(false, new ArrayList<String>()).isEmpty();
	}

	public static HaveItem selectUnident(){
		return select(false);
	}

	public static boolean existInspect(){
		return !find(true, new ArrayList<String>()).isEmpty();
	}

	public static HaveItem selectInspect(){
		return select(true);
	}

	/** The party's items that are (or are not) identified; their rows go to rows. */
	private static ArrayList<HaveItem> find(boolean blnIdent, ArrayList<String> rows){
		ArrayList<HaveItem> result = new ArrayList<HaveItem>();
		for(Player p : MParty.getParty()){
			for(HaveItem h : p.getHaveItemList()){
				if(h.isIdent() == blnIdent){
					result.add(h);
					rows.add(p.getName() + " " + h.getStateText());
				}
			}
		}
		return result;
	}

	private static HaveItem select(boolean blnIdent){
		ArrayList<String> rows = new ArrayList<String>();
		ArrayList<HaveItem> items = find(blnIdent, rows);
		instance.setRows(rows);
		int i = instance.select(0, true);
		return i < 0 ? null : items.get(i);
	}
}
