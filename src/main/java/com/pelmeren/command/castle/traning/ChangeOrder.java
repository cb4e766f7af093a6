/*
 * Swaps the registration order of two characters by exchanging their IDs and then re-sorting the
 * whole roster by ID.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectParty;

/**
* <b>解説：</b>登録順序交換
*/
public class ChangeOrder extends CommandBase {
	public ChangeOrder(){
		text = Main.getString("swap_order");
		id = 0;
	}
	@Override
	public void execute() {
		// The shared member selector's prompt is set before each pick and cleared at the end. A
		// cancelled pick returns early and leaves the last prompt in place.
		SelectMember.getInstance().setText(Main.getString("who"));
		Player psrc = SelectParty.selectAll();
		if(psrc == null) return;
		SelectMember.getInstance().setText(Main.getString("who_with"));
		Player pdst = SelectParty.selectAll();
		if(pdst == null) return;
		int intSrc = psrc.getID();
		// Picking the same character twice leaves its ID unchanged.
		psrc.setID(pdst.getID());
		pdst.setID(intSrc);
		AllMember.getInctance().orderSortID();
		MessageBox.ShowRes("swaped");
		SelectMember.getInstance().setText("");
		MainWindow.getInstance().draw();
	}
}
