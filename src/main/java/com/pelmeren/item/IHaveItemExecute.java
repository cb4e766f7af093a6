/*
 * A one-method callback run on one HaveItem that returns an int, such as TakeOffEquip's 1 or 0.
 */
package com.pelmeren.item;

/**
 * HaveItemList の全アイテムに行う処理
 */
public interface IHaveItemExecute {
	int Execute(HaveItem item);
}
