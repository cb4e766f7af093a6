/*
 * Keeps one replaceable roster of every player, and all of the static helpers read it. Each query
 * filters the roster into a new PlayerParty by party number, position, state or maze flag, so
 * changing a returned party does not change the roster. ID and party-number generators scan for
 * the current maximum.
 */
package com.pelmeren.character;

import android.util.Log;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.util.Iterator;

/**全プレイヤーを管理するクラス
 */
public class AllMember extends PlayerParty{
	
	/**
	 * プレイヤーを保管する変数
	 */
	private static AllMember allMenber = new AllMember();
	
	public static AllMember getInctance(){
		return allMenber;
	}
	private AllMember(){}
	
	/**
	 * Replaces the singleton, so any reference taken earlier from getInctance no longer sees new
	 * changes.
	 */
	public static void CreateNew() {
		allMenber = new AllMember();		
	}
	/** 指定パーティ以外で対象位置にいるプレイヤーを返す
	 *  @param locate 位置
	 *  @param partyNo 除外するパーティ番号
	 *  @return PlayerParty
	 */
	public static PlayerParty findMazeParty(Locate locate,int partyNo) {
		PlayerParty newParty = new PlayerParty();
		
		// Every member is cast to Player here.
		for(ICharacter c : getInctance()){
			Player p = (Player)c;
			if(p.getLocate().IsSamePosition(locate) && p.PartyNo != partyNo){
				newParty.add(p);
			}
		}
		return newParty;
	}
	
	public void deleteLostCharacter(){
		// Removing through the iterator lets lost characters be dropped while iterating.
		for(Iterator<Player> iteP = iterator(); iteP.hasNext(); ) {
			Player p = iteP.next();
			if(p.getStateList().isLost()){
				iteP.remove();
			}
		}
	}
	public static void deleteCharacter(int id) {
		for(ICharacter c : getInctance()){
			if(c.getID() == id){
				// The break right after remove stops the for-each before it can fail on the
				// changed list.
				getInctance().remove(c);
				break;
			}
		}
		
	}
	/**
	 * パーティが全滅しているかを返す
	 * @param No
	 * @return
	 */
	public static boolean isPartyAllDead(int No) {
		// A party with no members returns false. The first member that is not a game-over target
		// also returns false, so true means every member of that party qualifies.
		boolean blnResult =false;
		for(ICharacter p: getInctance()){
			if(No != ((Player)p).PartyNo){
				continue;
			}
			if(! ((Player)p).getStateList().isGameOverTarget()){
				blnResult = false;
				break;
			}else{
				blnResult = true;
			}
		}
		return blnResult;
		
	}
	
	/**指定パーティNoのキャラクターを戻す
	* @param No パーティ番号
	* @return PlayerParty
	*/
	public static PlayerParty getParty(int No) {
		PlayerParty newParty = new PlayerParty();
		newParty.setPartyNo(No);
		for(ICharacter p: getInctance()){
			if(No == ((Player)p).PartyNo){
				newParty.add((Player)p);
			}
		}
		return newParty;
	}

	/**
	 * 待機パーティを返す
	 * @return PlayerParty
	 */
	public static PlayerParty getStanbyParty() {
		PlayerParty newParty = new PlayerParty();
		for(Player p : getInctance()){
			if(p == null){
				continue;
			}
			
			if(p.PartyPos == 0 && p.PartyNo == -1){
				newParty.add(p);
			}
		}
		return newParty;
	}

	/**
	 * 単独訓練中のパーティを返す
	 * @return PlayerParty
	 */
	public static PlayerParty getIndependentTrainingParty() {
		PlayerParty newParty = new PlayerParty();
		for(Player p : getInctance()){
			if(p == null){
				continue;
			}
			
			if(p.PartyPos == -2 && p.PartyNo == -2){
				newParty.add(p);
			}
		}
		return newParty;
	}

	/**
	 * Templeでの治療対象の冒険者を取り出す
	 * @return PlayerParty
	 */
	public static PlayerParty getTempleParty() {
		PlayerParty newParty = new PlayerParty();
		for(Player p : getInctance()){
			if(p == null){
				continue;
			}
			
			// Temple candidates are members of party 0 or standby party -1 whose state needs
			// temple cure.
			if((p.PartyNo == 0 || p.PartyNo == -1) && p.getStateList().isCureTemple()){
				newParty.add(p);
			}
		}
		return newParty;
	}
	
	/**
	 * 迷宮にあるパーティをとりだす
	 * @return 迷宮にいるパーティ
	 */
	public static PlayerParty getInMazeParty() {
		PlayerParty newParty = new PlayerParty();
		for(Player p : getInctance()){
			if(p.getInMaze() == 1){
				newParty.add(p);
			}
		}
		return newParty;
	}
	
	/**
	 * 迷宮の死亡パーティを取り出す
	 * @return　PlayerParty
	 */
	public static PlayerParty getInMazeDeadParty() {
		PlayerParty newParty = new PlayerParty();
		for(Player p : getInctance()){
			if(p.getInMaze() == 1 && p.getStateList().isDead()){
				newParty.add(p);
			}
		}
		return newParty;
	}

	/** 新しいプレイヤーIDを取り出す
     *  @return character ID
     */
	public static int GetNewID() {
		// Returns max+1, which is 1 for an empty roster. If the member with the highest id is
		// deleted, that id can be issued again.
		int intMax = 0;
		for(ICharacter c: getInctance()){
			if(intMax < c.getID()){
				intMax = c.getID();
			}
		}
		return intMax + 1;
	}
	
	/**
	 * 新しいパーティ番号を取り出す
     *  @return PartyNoID
	 */
	public static int getNewPartyNo(){
		// Negative party numbers never raise the maximum, so the result is at least 1.
		int intMax = 0;
		for(ICharacter c: getInctance()){
			if(intMax < ((AbsCharacter)c).PartyNo){
				intMax = ((AbsCharacter)c).PartyNo;
			}
		}
		return intMax + 1;
	}

	/** リストの最後に追加したプレイヤーを返す
     *  @return AbsCharacter 
     */
	public ICharacter getLastChara() {
		// An empty roster makes this throw IndexOutOfBoundsException.
		return  getInctance().get(getInctance().size() -1);
	}

	/** キャラクターを追加する
     *  @param newChara 追加するキャラクター
     */
	public void Add(AbsCharacter newChara) {
		getInctance().add((Player)newChara);
	}

	/** 全キャラクターの経験値の合計
     *  @return long
     */
	public static long getTotalExp(){
		long total =0;
		for(Player pp :getInctance()){
			total = total + pp.getEXP();
		}
		return total;
	}

	/**デバッグメッセージ*/
	public static void debugLog() {
		for(Player pp :getInctance()){
			if(pp.PartyNo >= 0){
				Log.e("debug", pp.getID() + ":" + pp.PartyNo);
			}
		}
	}

}
