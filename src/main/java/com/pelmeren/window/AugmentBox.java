package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;

/**
 * A character's augments, read until Enter or Cancel.
 */
public class AugmentBox extends MessageBox {
	private static AugmentBox instance = new AugmentBox();

	private AugmentBox(){
		commandKey = COMMAND_KEY.AugmentBox;
	}

	public static AugmentBox getInstance(){
		return instance;
	}

	public static void Show(Player p){
		instance.open(p.getName() + "|" + String.join("|", p.getAllAugmentData().getAugmentListString()), true);
	}
}
