/*
 * Takes off the item it is given and reports whether it had been equipped.
 */
package com.pelmeren.item;

/**
 * 装備を外す。外したら1を返す
 */
public class TakeOffEquip implements IHaveItemExecute {
	@Override
	public int Execute(HaveItem item) {
		// The equip state is read before TakeOff changes it.
		int result = item.isEquip() ? 1 : 0;
		item.TakeOff();
		return result;
	}
}
