/*
 * Single shared table of Food records loaded by FixedList from food.dat; the private constructor
 * leaves getInstance as the only access.
 */
package com.pelmeren.food;

import com.pelmeren.FixedList;

public class FoodMasterList extends FixedList {
	// 食品マスタリスト
	private static FoodMasterList list= new FoodMasterList();

	private FoodMasterList() {
		className = "com.pelmeren.food.Food";
		fileName = "food.dat"; // id,nameJp,nameEn,filling,price,comment,type,recipLv
	}
	public static FoodMasterList getInstance() {
		return list;
	}
}
