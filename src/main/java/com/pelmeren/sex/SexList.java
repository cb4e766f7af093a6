/*
 * A fixed singleton holding the two sex entries. changeSex lets the player pick one in a SelectBox
 * and reports whether the player's sex was actually replaced.
 */
package com.pelmeren.sex;

import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * Fixed list of Men and Women, in id order.
 */
public class SexList extends ArrayList<ISex> {

	private static final long serialVersionUID = 1L;
	private static SexList singleton = new SexList();

	private SexList() {
		add(Men.getInstance());
		add(Women.getInstance());
	}

	public static boolean changeSex(Player p) {
		ArrayList<String> lst = new ArrayList<String>();
		for (ISex s : singleton) {
			lst.add(s.getName());
		}
		// -1 means cancel. Picking the current sex shows a message and also returns false, so true
		// only means a real change.
		int index = SelectBox.show(lst);
		if (index == -1) return false;
		if (p.getSex() == singleton.get(index)) {
			MessageBox.ShowRes("oh");
			return false;
		}
		p.setSex(singleton.get(index));
		return true;
	}
}
