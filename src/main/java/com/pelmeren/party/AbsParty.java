/*
 * Base list type for a party of characters that carries an identify flag for subclasses to read,
 * with empty default hooks for battle order, regeneration and poison, and a null name.
 */
package com.pelmeren.party;

import java.util.ArrayList;

public class AbsParty<E> extends ArrayList<E> implements IParty{
	
	 protected boolean _Identify=false;

	public void setIdentfy(boolean newValue) {
		this._Identify =newValue;
		
	}

	public boolean isIdentfy() {
		return this._Identify;
	}

	public String getName() {
		return null;
	}

	public void setBattleOrder() {
		
	}

	public void regenerationHp() {
		
	}

	public void poisonHp() {
		
	}

	

}
