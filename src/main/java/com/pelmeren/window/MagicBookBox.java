package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.magic.MagicMasterList;

/**
 * The spell book: one page a school, one line a level with its three spells; a spell not learned
 * shows as "-". Read until Enter or Cancel.
 */
public class MagicBookBox extends MessageBox {
	private static MagicBookBox instance = new MagicBookBox();

	private MagicBookBox(){
		commandKey = COMMAND_KEY.MagicBookBox;
	}

	public static MagicBookBox getInstance(){
		return instance;
	}

	public static void Show(boolean[] learned){
		MagicMasterList m = MagicMasterList.getInstance();
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < learned.length && i < m.size(); i++){
			// index = school*21 + level*3 + slot
			if(i % 3 == 0) s.append("LV").append(i % 21 / 3 + 1);
			s.append(' ').append(learned[i] ? m.get(i).getName() : "-");
			s.append(i % 21 == 20 ? "@@" : i % 3 == 2 ? "|" : "");
		}
		instance.open(s, true);
	}
}
