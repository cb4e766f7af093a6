/*
 * Read-only view of an augment: its effect kind, element, value, target and display comment.
 */
package com.pelmeren.augment;

import com.pelmeren.IObject;

public interface IAugment extends IObject {
	public String getComment();//補足説明

	public int getValue();//値

	public int getEffectId();//効果の種類

	public int getElementId();

	public int getTargetId();
}
