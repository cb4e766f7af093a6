/*
 * Builds a resistance from an element id, looked up in ElementmasterList, and a value; the empty
 * constructor leaves both unset.
 */
package com.pelmeren.resist;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;

public class Resist extends AbsResist {
	public Resist(){ }
	public Resist( int elementId, int value ){
		element = (Element)ElementmasterList.getInstance().get(elementId);
		this.value = value;
	}
}
