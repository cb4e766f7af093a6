/*
 * One augment record holds an effect kind, an optional element, a numeric value and the id of the
 * target it applies to. It is built either directly from ids or from a parsed data row through
 * setData. Both paths look up the effect and the element in their master lists and build a display
 * comment at once. That comment is the element name followed by the effect's formatted string when
 * elementId is positive, and otherwise the effect string alone.
 */
package com.pelmeren.augment;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.effect.IEffect;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.element.IElement;

public class Augment extends AbsObject implements IAugment,IFixData {
	int value = 0;
	int effectId = 0;
	int elementId = 0;
	int targetId = 0;
	String comment = new String();
	IEffect effect;
	IElement element;
	
	public Augment() {
		super();
	}
	
	/**
	 * targetId keeps its default of 0 on this path; only setData fills it.
	 */
	public Augment(int effectId,int elementId,int value) {
		super();
		this.effectId = effectId;
		this.elementId = elementId;
		this.value = value;
		this.effect = (IEffect)EffectMasterList.getInstance().get(effectId);
		this.element = (IElement)ElementmasterList.getInstance().get(elementId);
		if(elementId > 0){
		comment = element.getName()
				+EffectMasterList.getDataString(effectId, value);
		}else {
			comment =  EffectMasterList.getDataString(effectId, value);
		}
	}
	
	@Override
	public void setData(String[] data) {
		// Expects at least five fields in the order id, targetId, effectId, elementId, value; a
		// non-numeric field throws NumberFormatException.
		id = Integer.parseInt(data[0]);
		targetId = Integer.parseInt(data[1]);
		effectId = Integer.parseInt(data[2]);
		elementId = Integer.parseInt(data[3]);
		value = Integer.parseInt(data[4]);
		this.effect = (IEffect)EffectMasterList.getInstance().get(effectId);
		this.element = (IElement)ElementmasterList.getInstance().get(elementId);
		if(elementId > 0){
		comment = element.getName()
				+EffectMasterList.getDataString(effectId, value);
		}else {
			comment =  EffectMasterList.getDataString(effectId, value);
		}
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public int getEffectId() {
		return effectId;
	}

	@Override
	public int getElementId() {
		return elementId;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public int getTargetId() {
		return targetId;
	}
}
