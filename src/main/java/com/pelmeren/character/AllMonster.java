/*
 * Holds the monster templates in file order, loaded once from the monster.dat asset, with one
 * Monster per line. createNewMonster clones the template at a given index and prepares the copy
 * for battle with fresh max HP, an identification flag, a party and cleared states. Templates are
 * never handed out directly.
 */
package com.pelmeren.character;

import android.content.Context;

import com.pelmeren.party.MonsterParty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMonster extends ArrayList<Monster>{
	private static final long serialVersionUID = 1L;
	
	//Singleton
	private static AllMonster _AllMonster = new AllMonster();
	private AllMonster(){
	}
	
	public static AllMonster getInstance(){
		return _AllMonster;
		
	}
	
	/** マスタから新しいMonsterを作成する
     *  @param p 所属するMonsterParty
     *  @param IntID モンスターID
     *  @param blnIdentfy 識別済みか
     *  @return Monster
     */
	public static Monster createNewMonster(MonsterParty p,int IntID,boolean blnIdentfy) {
		// The id is the list index, so it depends on line order in the file. An index outside the
		// list makes get throw.
		Monster mon = _AllMonster.get(IntID).clone();
		mon.createNewMaxHp();
		mon.setIdent(blnIdentfy);
		mon.setNowParty(p);
		mon.getStateList().clear();
		return mon;
	}

	/**モンスターファイルを読み込む
	 */
	public void Load(Context c){
		
		BufferedReader in = null;
		try {
		
			String FileName = "monster.dat";
			InputStream fileInputStream = c.getAssets().open(FileName);
			in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			
			String readString;
			while ((readString = in.readLine()) != null)
			{
				// \Q,\E splits on a literal comma. Load appends, so calling it twice duplicates
				// every template.
				_AllMonster.add(new Monster(readString.split("\\Q,\\E")));
			}
			// An IOException is swallowed, which leaves whatever lines were already loaded.
			fileInputStream.close();
			
		} catch (IOException e) {
		}        
	}

}
