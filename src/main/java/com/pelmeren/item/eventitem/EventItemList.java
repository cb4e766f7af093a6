/*
 * Keeps a singleton table of event items loaded from event_item.dat. Possession is a Has flag on
 * each shared EventItem, so every caller sees and changes the same state. getSaveString writes the
 * held ids as text, and setHaveDate sets them again from that text. addEventItem also shows a
 * message box.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.Main;
import com.pelmeren.window.MessageBox;

public class EventItemList extends FixedList
{
	private static EventItemList _lst = new EventItemList();

	public static EventItemList getInstance()
	{
		return _lst;
	}
	
	private EventItemList()
	{
		className = "com.pelmeren.item.eventitem.EventItem";
		fileName = "event_item.dat"; // id,nameJp,nameEn
	}
	
	/**
	 * Example: "3,4," splits into "3" and "4", because split drops trailing empty strings. An
	 * empty middle part, as in "3,,7", is skipped. Flags that are already set are never cleared
	 * here.
	 */
	public void setHaveDate(String event_item) {
		String[] id = event_item.split(",");
		for (String idText : id) {
			if (idText.length() > 0) {
				((EventItem)_lst.get(Integer.parseInt(idText))).Has = true;
			}
		}
	}
	
	//イベントアイテムを持っているかどうか
	public boolean hasEventItem(Integer id) {
		for (IFixData i : _lst.values()) {
			EventItem e = (EventItem)i;
			if (e.Has) {
				if (e.getID() == id) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	//イベントアイテムを入手
	public void addEventItem(Integer id) {
		EventItem e = (EventItem)_lst.get(id);
		e.Has = true;
		MessageBox.Show(Main.getString("get_item", "[" + e.getName() + "]"));
	}

	//イベントアイテムを手放す
	public void removeEventItem(Integer id) {
		EventItem e = (EventItem)_lst.get(id);
		e.Has = false;
	}
	
	//イベントアイテム全削除
	public void removeAll() {
		for (IFixData i : _lst.values()) {
			EventItem e = (EventItem)i;
			e.Has = false;
		}
	}
	
	//保存用の文字列を得る 3,4,7,12など
	public String getSaveString() {
		// Every held id is followed by a comma, so items 3 and 7 give "3,7,". The order follows
		// the table's iteration, and setHaveDate accepts this format.
		String ret = "";
		for (IFixData i : _lst.values()) {
			EventItem e = (EventItem)i;
			if (e.Has) {
				ret += e.getID() + ",";
			}
		}
		
		return ret;
	}
}
