/*
 * Shows each stocked material with its count in a selection box, or a no-stock message when the
 * stock list is empty.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.command.CommandBase;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

public class ViewStock extends CommandBase {
	public ViewStock() {
		text = Main.getString("command_show_stock_item");
		id = 2;
	}
	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		for(MaterialStock stock : MaterialStockList.getInstance()){
			// Under a Japan default locale, names go to padSpaceRight with width 9 and a
			// full-width space. Otherwise they use width 26 and an ASCII space, so the " x count"
			// parts line up in a column.
			if(Locale.JAPAN.equals(Locale.getDefault())){
				newList.add(StringFunc.padSpaceRight(stock.getCommandText(), 9, "　") + 
						" x " + stock.getCount());
			}else{
				newList.add(StringFunc.padSpaceRight(stock.getCommandText(), 26, " ") + 
						" x " + stock.getCount());
			}
		}
		// The selection box opens only when there is at least one line to show.
		if(0 < newList.size()) {
			SelectBox.show(newList);
		} else {
			MessageBox.ShowRes("material_no_stock");
		}
	}
}
