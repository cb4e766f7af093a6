package com.pelmeren.item.itemtype;

import com.pelmeren.IObject;

/**
 * The kind of an item, which is also its equip slot.
 */
public interface IItemType extends IObject {
}
