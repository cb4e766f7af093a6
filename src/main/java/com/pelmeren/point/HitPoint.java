/*
 * Hit-point gauge: the int constructor sets the maximum and fills the current value to it, and
 * clone copies every field.
 */
package com.pelmeren.point;

public class HitPoint extends PointBase implements Cloneable {
	@Override
	public HitPoint clone() {
		try {
			return (HitPoint) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	public HitPoint(){
		MAX_POINT = 9999999;
	}
	public HitPoint(int maxhp){
		_max = maxhp;
		healFull();
		MAX_POINT = 9999999;
	}
}
