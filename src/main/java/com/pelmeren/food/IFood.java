/*
 * Indices into one comma-separated food.dat row (id, names, filling, price, comment, type, recipe
 * level), plus the getters Food implements.
 */
package com.pelmeren.food;

import com.pelmeren.IObject;
import com.pelmeren.augment.IAugment;

import java.util.ArrayList;

public interface IFood extends IObject{
	public static final int IDX_ID=0;
	public static final int IDX_NAME_JP=1;
	public static final int IDX_NAME_EN=2;
	public static final int IDX_FILLING=3;
	public static final int IDX_PRICE=4;
	public static final int IDX_COMMENT=5;
	public static final int IDX_TYPE=6;
	public static final int IDX_RECIP_LV=7;

	int getPrice();
	int getFilling();
	public ArrayList<IAugment> getFoodAugment();
	public int getRecipLv();

}
