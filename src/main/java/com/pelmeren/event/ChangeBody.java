/*
 * Event content that shows a four-entry menu and runs one of three body-change handlers, each
 * given a fixed amount; any other choice shows change_body_message_2.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.event.changebody.ChangeAtri;
import com.pelmeren.event.changebody.ChangeRace;
import com.pelmeren.event.changebody.ChangeSex;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class ChangeBody extends EventContentAbs{

	public ChangeBody() {}
	public ChangeBody(String[] eventData) {
		super(eventData);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(PlayerParty nowParty){
		MessageBox.ShowRes( "change_body_message_1");
		ArrayList<String> lst = new ArrayList<String>();
		lst.add(Main.getString("change_body_menu_1"));
		lst.add(Main.getString("change_body_menu_2"));
		lst.add(Main.getString("change_body_menu_3"));
		lst.add(Main.getString("change_body_menu_4"));

		int index = SelectBox.show(lst);

		// Index 0 runs ChangeAtri with 200000, 1 runs ChangeSex with 500000, and 2 runs ChangeRace
		// with 800000; index 3 (the fourth entry) and any other index take the default branch.
		switch (index) {
		case 0:
			new ChangeAtri().changeBody(2*100000);
			break;
		case 1:
			new ChangeSex().changeBody(5*100000);
			break;
		case 2:
			new ChangeRace().changeBody(8*100000);
			break;
		default:
			MessageBox.ShowRes( "change_body_message_2");
			break;
		}
		
		return Id + 1;
	}
	

}
