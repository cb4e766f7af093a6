/*
 * Singleton registry of compose recipes; its constructor points FixedList at rows of compose.dat
 * and the Compose class. findCompose finds a recipe by its result item, and getComposeItemList
 * turns every recipe into a menu command.
 */
package com.pelmeren.compose;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.command.ICommand;

import java.util.ArrayList;

/**
 * コンポーズに必要な材料と、コンポーズによって生成するItemのリスト
 *
 */
public class ComposeMasterList extends FixedList {
	
	private static ComposeMasterList lst=new ComposeMasterList();
	
	/** ＜INSTANTIATOR＞
	 * 
	 * @return
	 */
	public static ComposeMasterList getInstance(){
		return lst;
	}
	
	/** ＜CONTRACTOR＞
	 * 読み込むデータのクラス名を指定する
	 */
	private ComposeMasterList(){
	    className="com.pelmeren.compose.Compose";
	    fileName = "compose.dat"; // id,resultItemId,material1..material8 (0 = empty)
	}

	/**
	 * 生成するアイテムのIDからComposeを検索する
	 * @param resultItemID
	 * @return　
	 */
	public Compose findCompose(int resultItemID){
		
		// A linear scan: if two recipes give the same item, the first in values() order wins, and
		// null means there is no recipe.
		for(IFixData i:values()){
		    Compose c=(Compose)i;
			if(c.getResultItemID()==resultItemID){
				return c;
			}
		}
		
		return null;
	}
	
	/** ＜CommandListのための生成＞
	 * @return
	 */
	public ArrayList<ICommand> getComposeItemList(){
		
		ArrayList<ICommand> lst=new ArrayList<ICommand>();
		
		for(IFixData i:values()){
		    Compose cc=((Compose)i);
		    // Each entry is either the recipe itself or a placeholder, so the list length equals
		    // the recipe count.
		    lst.add(cc.getComposeItem());
		} 
		
       	return lst;	
	}
}
