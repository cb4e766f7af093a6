/*
 * Gives the column positions of an event item data row: id at 0, Japanese name at 1 and English
 * name at 2.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.IObject;

/*
 * アイテムとして扱う必要のあるイベントアイテム
 */
public interface IEventItem extends IObject {
	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;
}
