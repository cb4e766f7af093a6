/*
 * A PointBase whose cap, MAX_POINT, is set to 9999999 in the constructor, copyable through
 * clone().
 */
package com.pelmeren.character;

import com.pelmeren.point.PointBase;

public class SpellForce extends PointBase implements Cloneable {
	@Override
	public SpellForce clone() {
		try {
			return (SpellForce) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	public SpellForce(){
		MAX_POINT = 9999999;
	}
}
