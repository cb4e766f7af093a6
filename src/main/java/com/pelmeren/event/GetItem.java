/*
 * Gives the party item DataId when isAddItem allows it, passing Db != 0 as a flag, and records the
 * item in Chronicle. On success it continues at Id + 1; otherwise it shows the full message and
 * returns 99999.
 */
package com.pelmeren.event;

import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class GetItem extends EventContentAbs{
	public GetItem() {}
	public GetItem(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		if (nowParty.isAddItem()) {
			nowParty.AddHaveItem(this.DataId, this.Db != 0, true);
			Chronicle.setNewItemId(this.DataId);
			return this.Id + 1;
		}
		else {
			MessageBox.ShowRes("full");
			return 99999;
		}
	}
}
