/*
 * Race master record: setData fills the id, names, marks and seven stats from one split row using
 * IRace's column indexes, and the race also serves as a menu command labelled with its name.
 */
package com.pelmeren.race;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.parameter.ParameterList;

public abstract class AbsRace extends AbsObject implements IRace,ICommand,IFixData {
	protected ParameterList _parameter = new ParameterList();

	@Override
	public ParameterList getParameter(){ return _parameter; }

	@Override
	public void setData(String[] data) {
		id        = Integer.parseInt( data[IDX_ID] );
		nameJp    = data[IDX_NAME_JP];
		nameEn    = data[IDX_NAME_EN];
		markJp    = data[IDX_MARK_JP];
		markEn    = data[IDX_MARK_EN];
		
		// setAll receives the stats as STR, INT, PIE, VIT, AGI, DEX, LUK, which differs from the
		// column order: DEX is column 9 and AGI column 10.
		_parameter.setAll( Integer.parseInt( data[IDX_STR] ), Integer.parseInt( data[IDX_INT] )
				, Integer.parseInt( data[IDX_PIE] ), Integer.parseInt( data[IDX_VIT] )
				, Integer.parseInt( data[IDX_AGI] ), Integer.parseInt( data[IDX_DEX] )
				, Integer.parseInt( data[IDX_LUK] ));
	}
	// ICommand
	@Override public String getCommandText(){ return getName(); }
	@Override public void execute() { }
	@Override public ICommandResult getCommandResult() { return null; }
}
