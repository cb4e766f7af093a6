/*
 * Food record built from one food.dat row: setData parses the id, names, filling, price and recipe
 * level, then attaches the matching augments from FoodAugmentList. It also serves as a menu
 * command whose text is its name.
 */
package com.pelmeren.food;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

import java.util.ArrayList;

public class Food extends AbsObject implements IFood, ICommand, IFixData{
	private int price=0;
	private int filling=0;
	private int recipLv=0;
	private ArrayList<IAugment> foodAugment;

	@Override
	public void setData(String[] data) {
		// 食品データの読み込み
		id = Integer.parseInt(data[IDX_ID]);
		nameJp=data[IDX_NAME_JP];
		nameEn=data[IDX_NAME_EN];
		filling=Integer.parseInt(data[IDX_FILLING]);
		price=Integer.parseInt(data[IDX_PRICE]);
		recipLv=Integer.parseInt(data[IDX_RECIP_LV]);
		// Augments are matched on this food's id, so FoodAugmentList has to be loaded before
		// foods; otherwise this list comes back empty.
		foodAugment = FoodAugmentList.getInstance().getAugmentList(id);
	}


	@Override
	public String getCommandText() {
		return this.getName();
	}

	@Override
	public void execute() {

	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public int getPrice() {
		return price;
	}

	@Override
	public int getFilling() {
		return filling;
	}
	@Override
	public ArrayList<IAugment> getFoodAugment() {
		return foodAugment;
	}
	@Override
	public int getRecipLv(){
		return recipLv;
	}

}
