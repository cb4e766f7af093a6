package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;

import java.util.ArrayList;

/**
 * One of the spells a character has learned that can be cast here (camp or battle); the cursor
 * starts on the spell cast last (a modal).
 */
public class SelectMagic extends CommandList {
	private static SelectMagic instance = new SelectMagic();

	private SelectMagic(){
		commandKey = COMMAND_KEY.SelectMagic;
	}

	public static SelectMagic getInstance(){
		return instance;
	}

	public static IMagic selectCampSpell(Player p){
		return instance.pick(p, false, p.getBeforCampSpellID());
	}

	public static IMagic selectBattleSpell(Player p){
		return instance.pick(p, true, p.getBeforBattleSpellID());
	}

	/**
	 * @return the chosen spell, or null on cancel
	 */
	private IMagic pick(Player p, boolean blnBattle, int beforID){
		MagicMasterList m = MagicMasterList.getInstance();
		ArrayList<IMagic> spells = new ArrayList<IMagic>();
		ArrayList<String> rows = new ArrayList<String>();
		int index = 0;
		for(int i = 0; i < m.size(); i++){
			IMagic g = m.get(i);
			if(p.Magic[i] && (blnBattle ? g.IsBattle() : g.isCamp())){
				if(i == beforID) index = spells.size();
				spells.add(g);
				rows.add(g.getName());
			}
		}
		text = p.getName();
		setRows(rows);
		int i = select(index, true);
		return i < 0 ? null : spells.get(i);
	}
}
