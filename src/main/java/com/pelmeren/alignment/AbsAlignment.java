/*
 * Empty abstract base that ties AbsObject to IAlignment for the alignment singletons.
 */
package com.pelmeren.alignment;

import com.pelmeren.AbsObject;

public abstract class AbsAlignment extends AbsObject implements IAlignment {
	
}
