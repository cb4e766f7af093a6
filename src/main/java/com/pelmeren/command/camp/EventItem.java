/*
 * Camp command that lists the valuables the party holds. It walks the whole event item table and
 * shows the names of entries whose Has flag is set in a selection box, or a message when none are
 * held.
 */
package com.pelmeren.command.camp;

import com.pelmeren.IFixData;
import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class EventItem extends CommandBase{
	public EventItem(){
		text = Main.getString("valuables");
		id = 2;
	}
	public void execute(){
		EventItemList lst = EventItemList.getInstance();
		ArrayList<String> newList = new ArrayList<String>();
		for(IFixData i : lst.values()){
			// Each table value is cast to the event item type, so a value of any other type would
			// throw here.
			com.pelmeren.item.eventitem.EventItem e = 
				(com.pelmeren.item.eventitem.EventItem) i;
			if(e.Has){
				newList.add(e.getName());
			}
		}
		if(newList.size() > 0){
			SelectBox.show(newList);
		}else{
			MessageBox.ShowRes("not_have_valuables");
		}
	}
}
