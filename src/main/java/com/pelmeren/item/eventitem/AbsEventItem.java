/*
 * Provides shared behaviour for event items loaded as fixed data. setData reads the id, Japanese
 * name and English name from the column positions defined in IEventItem. A non-numeric id throws
 * NumberFormatException. The command text shown for an event item is getName.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public abstract class AbsEventItem extends AbsObject implements IEventItem, IFixData, ICommand {

	@Override
	public void execute() {
		
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
	}

}
