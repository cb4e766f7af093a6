/*
 * Branches on whether the global EventItemList holds event item DataId, returning TrueID if it
 * does and FalseID if not. The party argument is ignored.
 */
package com.pelmeren.event;

import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.PlayerParty;

public class JunctionOfEventItem extends EventContentAbs {
	public JunctionOfEventItem() {}
	public JunctionOfEventItem(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		return EventItemList.getInstance().hasEventItem(this.DataId)?this.TrueID:this.FalseID;
	}
}
