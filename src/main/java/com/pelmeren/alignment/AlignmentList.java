/*
 * Holds the three alignment singletons in one fixed list and offers lookups by id or by name, plus
 * a change made through a selection dialog. The constructor adds Good, Evil and Neutral in that
 * order, which matches their ids 1, 2 and 3, so changeAlignment can turn a selection index into an
 * id by adding one.
 */
package com.pelmeren.alignment;

import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class AlignmentList extends ArrayList<IAlignment> {

	private static final long serialVersionUID = 1L;
	/**
	 * Built eagerly at class load, which also forces the three alignment singletons to be created.
	 */
	private static AlignmentList singleton = new AlignmentList();

	public static AlignmentList getInstance() {
		return singleton;
	}

	private AlignmentList() {
		add(Good.getInstance());
		add(Evil.getInstance());
		add(Neutral.getInstance());
	}

	public static ArrayList<String> getListString() {
		ArrayList<String> lst = new ArrayList<String>();
		for (IAlignment r : singleton) {
			lst.add(r.getName());
		}
		return lst;
	}

	public static boolean changeAlignment(Player p) {
		boolean changed = false;
		ArrayList<String> lst = getListString();
		int indexAtri = SelectBox.show(lst);
		// A result of -1 means nothing was chosen; choosing the current alignment shows a message
		// and leaves changed false.
		if (indexAtri != -1 && p.getAlignment().getName().equals(lst.get(indexAtri))) {
			MessageBox.ShowRes("oh");
		} else {
			if (indexAtri != -1) {
				// Index 0 gives id 1 (Good) and index 2 gives id 3 (Neutral); this holds only
				// while list order matches the ids.
				p.setAtri(getNewAtri(indexAtri+1));
				changed = true;
			}
		}
		return changed;
	}
	
	/**
	 * Returns null when no alignment has the given id.
	 */
	public static IAlignment getNewAtri(int id) {
		IAlignment a = null;
		for (IAlignment aa :singleton) {
			if (aa.getID() == id) {
				a = aa;
				break;
			}
		}
		return a;
	}
	
	// Returns the last alignment whose Japanese name or English mark matches
	public static IAlignment getNewAtri(String name) {
		IAlignment aa = null;
		for (IAlignment a :singleton) {
			if (a.getNameJp().equals(name) || a.getMarkEn().equals(name)) {
				aa = a;
			}
		}
		return aa;
	}

}
