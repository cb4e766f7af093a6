/*
 * Lists every catalogued item with an ID above zero as a zero-padded number and a name. Items not
 * recorded in the chronicle show question marks instead of their name.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class ItemList extends CommandBase {
	public ItemList(){
		text = Main.getString("item_list");
		this.id = 1;
	}
	
	@Override
	public void execute() {
		
		ArrayList<String> newList =  new ArrayList<String>();
		
		AllItem allItem = AllItem.getInstance();
		
		
		ArrayList<Integer> itemID =  Chronicle.getItemId();
		for(Item m:allItem){
			if(m.getID() > 0){
				// indexOf gives -1 when the ID was never recorded; e.g. an unseen item 7 shows as
				// 007 followed by question marks.
				if(itemID.indexOf(m.getID())==-1){
					newList.add(	StringFunc.padSpaceLeft(String.valueOf(m.getID()),3,"0") + 
							"　" + "？？？？？？？？");
				}else{
				newList.add(StringFunc.padSpaceLeft(String.valueOf(m.getID()),3,"0") + 
							"　" + m.getName());
				}
			}
		}
		// The selected index is ignored, so the box only displays the list.
		SelectBox.show(newList);
	}
}
