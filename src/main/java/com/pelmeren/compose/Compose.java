/*
 * Holds one compose recipe loaded from a data row: a result item and eight material slots, where 0
 * marks an empty slot. getComposeItem offers the recipe as a command when its materials are in
 * stock or the item is already in the chronicle, and a placeholder otherwise. execute checks stock
 * and party room, adds the item, records it in the chronicle, then takes one unit per slot from
 * the shared stock.
 */
package com.pelmeren.compose;

import com.pelmeren.AbsFixData;
import com.pelmeren.Main;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.item.AllItem;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class Compose extends AbsFixData implements ICommand {

	/**
	 * Resolved at construction through a field initializer, so the string must be loadable before
	 * recipes are built.
	 */
	private final  String msg=Main.getString("compose_execute_message");
	private int _resultItemID =0;  //composeの対象になるItemID
	private String _resultItemName ="";//composeの対象になるItem名
			   
	private ArrayList<Integer> _NeedMaterialID = new ArrayList<Integer>();  //composeに必要なＩＤ
	private MaterialStockList _MaterialList = MaterialStockList.getInstance();
	
	

	/** ＜CONTRACTOR＞
	 * データ読み込み時にComposeMasterListにて使用する
	 */
	public Compose(){	}
	

	@Override
	public void setData(String[] data){
		// Row layout is data[0] id, data[1] result item id, data[2] to data[9] material ids; a row
		// shorter than ten fields throws.
		_resultItemID =Integer.parseInt(data[1]);
		_resultItemName =AllItem.getInstance().get(_resultItemID).getName();
		
		// The parent receives the item name in place of the raw result id.
		super.setData(new String[]{data[0],_resultItemName});
		
		for(int i=2;i<10;i++){
			_NeedMaterialID.add(Integer.parseInt(data[i]));
		}
	}

	@Override
	public int getID() {
		return _resultItemID ;
	}
	
	/**
	 * @return 必要なマテリアルの名前のList
	 */
	public ArrayList<String> getNeedMaterialNameList(){
		ArrayList<String> s=new ArrayList<String>();
		for(Integer i:_NeedMaterialID){
			// Zero slots and unknown ids are skipped, and an id listed twice yields its name
			// twice.
			if(0<i){
				Material m=MaterialMasterList.getInstance().get(i); 
				if(m!=null)
					s.add(m.getName());
			}
		}
		return s;
	}
	
	
	/**
	 * 合成可能か既に入手済みのアイテムなら自身を、そうでなければ伏せたコマンドを返す
	 * @return
	 */
	public ICommand getComposeItem(){
		ICommand c;
		
		if(canComposeItem()==true)
			c=this;
		else if(Chronicle.getItemId().contains(_resultItemID)==true)
			c=this;
		else
			c=new Empty(Main.getString("question_mark_5"),0);
		

		return c;
	}
	
	/**
	 * 必要なマテリアルが揃っているか
	 * @return
	 */
	private boolean canComposeItem(){
		
		int okCount =0;
		for(Integer i:_NeedMaterialID){

			if(i==0){
				okCount++;
			}else{
				MaterialStock m =_MaterialList.getMaterial(i);
				if(m!=null){
					// A slot passes when the stock holds at least as many as all slots naming that
					// id. With slots 5,5,7 and five zeros, stock 5×2 and 7×1 gives 8 passes; stock
					// 5×1 fails both 5 slots and gives 6.
					if(getSameMaterialCount(i)<=m.getCount())
					   okCount++;
				}
			}
		}
		
		//コンポーズに必要な個数８つのマテリアルIDが存在しなければfalse
		return okCount==8;
	}

	
	
	private int getSameMaterialCount(int id){
		int count=0;
		for(Integer i:_NeedMaterialID){
			if(i==id)
				count++;
		}
		
		return count;
	}




	public int getResultItemID() {
		return _resultItemID;
	}




	public ArrayList<Integer> getNeedMaterialList() {
		// Returns the internal list itself, so a caller's changes alter this recipe.
		return _NeedMaterialID;
	}
	

     /**
      * ＜必要なマテリアルからアイテムを生成＞
      * 制限：必要アイテム数は８つ
      */
     private void executeCompose()
     {
         MessageBox.ShowRes("compose_execute_compose");
         MessageBox.Show(msg);
         MessageBox.Show(_resultItemName+Main.getString("compose_execute_composed"));

         MParty.getParty().AddHaveItem(_resultItemID ,true,false);
         Chronicle.setNewItemId(_resultItemID );

         
         // Runs after the item is added; it takes one unit per slot, matching the counts
         // canComposeItem required.
         removeMaterialStok();
     }
     
     /** ＜対象の材料を減らす＞
      * 
      */
     private void removeMaterialStok(){
         // Each slot is decremented once, so an id listed twice loses two; a slot is skipped only
         // when getMaterial returns null.
         for(Integer i:_NeedMaterialID){
             MaterialStock m=_MaterialList.getMaterial(i);
             if(m!=null)
                 m.decCount();
         }
     }
     
     /** ＜名前取得＞
      * @return
      */
     public String getCommandText(){
    	 return _resultItemName;
     }
	
     /** ＜実行＞
      * 
      */
     public void execute(){
         // Materials are checked before party room, so a party with no room hears "full" only when
         // the materials are present.
         if(canComposeItem()==true){
             if(MParty.getParty().isAddItem()==true){
                 executeCompose();
             }else {MessageBox.ShowRes("full");}
         }else{ 
             MessageBox.ShowRes("compose_no_material");
         }
     }

	@Override
	public ICommandResult getCommandResult() {
		
		return null;
	}
}
