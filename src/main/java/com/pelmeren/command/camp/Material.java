/*
 * Camp command that lists the materials stocked for the current party number. After the player
 * picks one and confirms, it removes that stock by name, and it shows a message when nothing is
 * stocked.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Material extends CommandBase{
	public Material(){
		text = Main.getString("material");
		id = 1;
	}
	public void execute(){
		ArrayList<PartyMaterialStock> lst = PartyMaterialStockList.getInstance().getPartyStocList(
				MParty.getParty().getPartyNo());
		ArrayList<String> newList = new ArrayList<String>();
		for(PartyMaterialStock i :lst){
			newList.add(i.getMaterial().getName());
		}
		if(newList.size() > 0){
			int index = SelectBox.show(newList);
			// A negative index means the selection box was left without a choice, so nothing is
			// asked or removed.
			if(index >= 0){
				if(YesNoBox.Show(newList.get(index) + Main.getString("material_drop"))){
					PartyMaterialStockList.getInstance().removeStock(newList.get(index));
				}
			}
		}else{
			MessageBox.ShowRes("not_have_material");
		}
	}
}
