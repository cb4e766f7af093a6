package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;

import java.util.ArrayList;
import java.util.Collections;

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
		ArrayList<String> lines = p.getAllAugmentData().getAugmentListString();
		// a parameter without augment gives no line (null)
		lines.removeAll(Collections.singleton(null));
		instance.open(p.getName() + "|" + String.join("|", lines), true);
	}
}
