/*
 * Keeps one shared list of party-owned cards, with each entry tagged by a party number so that all
 * parties share the same storage. Per-party views are built by filtering that list on the number,
 * and the 30-card cap is checked per party on every add. A card over the cap is dropped without
 * notice. Merging parties, removing by name or by party, and sorting all work in place on the
 * shared list.
 */
package com.pelmeren.blackbox;

import com.pelmeren.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PartyMaterialStockList extends ArrayList<PartyMaterialStock>{
	/**
	 * パーティが持てるカードの最大数
	 */
	public final static int MAX_MATERIAL = 30;
	
	/**
	 * Singleton
	 */
	private static PartyMaterialStockList lst = new PartyMaterialStockList();
	private PartyMaterialStockList(){}
	/**
	 * シングルトンのインタンスを取り出す
	 */
	public static PartyMaterialStockList getInstance(){
		return lst;
	}
	
	public static String getString(int PartyNo){
		// Builds the localized label, then this party's count over the cap, for example the label
		// followed by "12 / 30".
		return Main.getString("material_count") + lst.getPartyStockCount(PartyNo) + " / " + MAX_MATERIAL;
	}
	/** 指定パーティが持つカード数を得る
	 *  @param PartyNo パーティID
	 *  @return カード数
	 */
	public int getPartyStockCount(int PartyNo) {
		int result = 0;
		
		for(PartyMaterialStock i :this){
			if(i.getPartyNo() == PartyNo){
				result++;
			}
		}
		return result;
	}
	
	/** カードを整頓する
     */
	public void sort() {
		Collections.sort(this, new MaterialSort());
	}
	
	public boolean canAdd(int PartyNo){
		// Counts by building a filtered copy of the list. A party holding 30 or more gets false,
		// and addMaterialStock then skips the card.
		return getPartyStocList(PartyNo).size() < MAX_MATERIAL;
	}
	
	/**
	 * パーティにカードを追加する
	 * 先頭と末尾の要素は読み飛ばす
	 * @param PartyNo パーティID
	 * @param lst カード表記
	 */
	public void addMaterialStock(int PartyNo,String[] lst){
		// Index 0 and the last index are skipped. For {"a","3","7","b"}, ids 3 and 7 are looked
		// up. Each id passes the cap check on its own, so a party holding 29 keeps only id 3. A
		// non-numeric middle entry makes parseInt throw.
		for(int i=1;i < lst.length - 1;i++){
			Material newMaterial = MaterialMasterList.getInstance().get(Integer.parseInt(lst[i]));
			getInstance().addMaterialStock(newMaterial, PartyNo);
		}
		
	}
	
	/**
	 * パーティにカードを追加する
	 * @param newMaterial 追加カード
	 * @param PartyNo パーティID
	 */
	public void addMaterialStock(Material newMaterial,int PartyNo){
		if(canAdd(PartyNo)){
			lst.add(new PartyMaterialStock(newMaterial,PartyNo));
		}
	}
	
	/** ストックのデータから指定パーティのものを取り出す
	 * @param PartyNo パーティID
	 * @return PartyMaterialStock ArrayList
	 */
	public ArrayList<PartyMaterialStock> getPartyStocList(int PartyNo){
		ArrayList<PartyMaterialStock> result = new ArrayList<PartyMaterialStock>();
		
		for(PartyMaterialStock i :this){
			if(i.getPartyNo() == PartyNo){
				result.add(i);
			}
		}
		return result;
	}
	
	/**
	 * 2つのパーティのカードを1つにまとめる
	 * @param oldPartyNo
	 * @param newPartyNo
	 */
	public void unionStock(int oldPartyNo,int newPartyNo){
		// Rewrites the party number in place, so the old party's cards now count toward the new
		// party. No cap check runs here.
		for(PartyMaterialStock i :this){
			if(i.getPartyNo() == oldPartyNo){
				i.setPartyNo(newPartyNo);
			}
		}
	}
	
	/**
	 * カード名から削除する
	 * @param MaterialName カード名
	 */
	public void removeStock(String MaterialName){
		// Removing through the iterator avoids a concurrent-modification error. Only the first
		// card whose command text matches is removed.
		for(Iterator<PartyMaterialStock> ite = iterator(); ite.hasNext(); ){
			PartyMaterialStock p = ite.next();
			if(p.getCommandText().equals(MaterialName)){
				ite.remove();
				break;
			}
		}
		
	}
	
	/**
	 * 既定パーティのカードを削除する
	 * @param PartyNO パーティID
	 */
	public void removePartyStock(int PartyNO){
		for(Iterator<PartyMaterialStock> ite = iterator(); ite.hasNext(); ){
			PartyMaterialStock p = ite.next();
			if(p.getPartyNo() == PartyNO){
				ite.remove();
			}
		}
		// Re-sorts the remaining cards with MaterialSort after the party's entries are gone.
		sort();
	}
}
