/*
 * Singleton list of race records loaded from race.dat; getListString lists their names for a
 * selection box, and changeRace swaps a player's race for the chosen entry.
 */
package com.pelmeren.race;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RaceMasterList extends FixedList {
	private static RaceMasterList _List = new RaceMasterList();
	private RaceMasterList(){
		super();
		className = "com.pelmeren.race.Race";
		fileName = "race.dat"; // id,nameJp,nameEn,markJp,markEn,STR,INT,PIE,VIT,DEX,AGI,LUK; ids 1..5 in order
	}
	public static RaceMasterList getInstance(){ return _List; }
	/**
	 * 種族リストを取得
	 * @return List<String> [種族1,種族2,....]
	 */
	public static ArrayList<String> getListString() {
		ArrayList<String> lst = new ArrayList<String>();
		for( Map.Entry<Integer,IFixData> r : _List.entrySet() ){
			lst.add( ( (Race)r.getValue() ).getName() );
		}
		return lst;
	}
	
	/**
	 * 種族変更選択ダイアログを表示する
	 * @param p Player
	 * @return <code>true</code> 種族変更 OK Playerを変更済み<br />
	 * 　　　 <code>false</code> 操作キャンセル
	 */
	public static boolean changeRace( Player p ){
		boolean ret = false;
		ArrayList<String> lst = getListString();
		int indexRace = SelectBox.show( lst );
		// Picking the race the player already has shows a message and leaves ret false; a
		// cancelled selection (-1) also returns false.
		if( indexRace != -1 && p.getRace().getName().equals( lst.get(indexRace) ) ){
			MessageBox.ShowRes( "oh" );
		}
		else
		{
			if( indexRace != -1 )
			{
				// Adds one to turn the zero-based menu index into an id, so menu position n must
				// hold the race with id n+1; picking the second entry asks for id 2.
				p.setRace( getNewRace( indexRace + 1 ) );
				ret = true;
			}
		}
		return ret;
	}
	/**
	 * 新しく種族を取得
	 * @param id
	 * @return 見つからなければ null
	 */
	public static Race getNewRace( int id ){
		Race r = null;
		for( Iterator<Integer> i = _List.keySet().iterator();i.hasNext(); )
		{
			r = (Race)_List.get( i.next() );
			if( r.getID() == id ) return r;
		}
		return null;
	}
}
