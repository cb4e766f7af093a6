/*
 * Singleton that loads every event row from event.dat, picks the rows that fire for the party's
 * position and trigger case, and runs their contents in sequence. After EventAction, callers read
 * the collected flags through the getters: cancelled move, monster to meet, run away, treasure
 * drop and return to castle. It also randomizes which RoomGuarder events are active and seeds
 * Tresure's shared treasure list on first use.
 */
package com.pelmeren.event;

import android.content.Context;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class EventList {

	private static EventList instance = new EventList();
	public static EventList getInstance(){
		return instance;
	}
	private EventList(){
	}
	
	private ArrayList<EventData> allEventList = new ArrayList<EventData>();
	private ArrayList<EventData> nowEventList = null;
	private boolean cancelMove    = false;
	private int encountMonsterID = 0;
	private boolean isRunaway = false;
	private boolean isTresureDrop = false;
	private boolean isReturnCastl = false;
	
	/**
	 * イベントの実行
	 * @param nowParty
	 * @param EventCase
	 * @param blnEvent
	 * @param blnTurn       戦闘後など、強制イベントに実行フラグ
	 */
	public void EventAction(PlayerParty nowParty,EVENT_CASE EventCase,boolean blnEvent, boolean blnTurn){
		
		// Only these three are cleared on each call; isRunaway and isTresureDrop keep their
		// earlier values when no event matches.
		isReturnCastl = false;
		cancelMove    = false;
		encountMonsterID = 0;
		
		//イベントリストの存在確認
		if ( allEventList != null ){

			//現在の状況から、実行イベントの絞り込み。
			nowEventList = new ArrayList<EventData>();
			for (EventData e : allEventList) {
				if ( e.isAction( EventCase, nowParty.locate, blnTurn) ){					
					nowEventList.add(e);
				}
			}
			
			// With no matching row, only the 移動後 case goes on to Special; other cases simply
			// return.
			if ( nowEventList.size() == 0 ){
				//実行するイベントがない、特殊イベントの判定をして
				if ( EventCase == EVENT_CASE.移動後 ){
					Special(nowParty);
				}
				return;
			}

			//全部のイベントを実行する
			int intNumber = 0;
			// Each execute returns the index in nowEventList of the next row to run, and the loop
			// ends once that index reaches the list size. isReturnCastl, isRunaway and
			// isTresureDrop take the last content's values, encountMonsterID keeps the last
			// nonzero ID, and cancelMove stays true once any content sets it.
			do{
				IEventContent cnt = nowEventList.get(intNumber).getContent();
				intNumber = cnt.execute(nowParty);				
				isReturnCastl = cnt.isReturnCastl();
				if ( cnt.getEncountMonsterID() != 0 ){
					encountMonsterID = cnt.getEncountMonsterID(); 
				}
				isRunaway = cnt.isRunaway();
				isTresureDrop = cnt.isTresureDrop();
				cancelMove = cancelMove || cnt.isCancelMove();

			}while(intNumber < nowEventList.size());
			
		}

	}

	public boolean isRunaway(){
		return isRunaway;
	}
	public boolean getCancelMove(){
		return cancelMove;
	}
	public boolean isTresureDrop(){
		return isTresureDrop;
	}
	public int getEncountMonsterID(){
		return encountMonsterID;
	}
	public boolean getReturnCastl(){
		return isReturnCastl;
	}
	
	/**
	 * 何もない場合の特殊なイベント
	 * @param nowParty
	 */
	private int Special(PlayerParty nowParty){
		
		//邪神の力
		if ( nowParty.locate.floor == 10 || nowParty.locate.floor == 9 ){
			//1分に1回の判定で1/256確率で
			int intTime = (int)(System.currentTimeMillis() / 1000 );
			// intTime is whole seconds since the epoch, so this passes only during a second that
			// is a multiple of 60. Dice.getValue(1, 256, 0) must then return 1, and accepting the
			// prompt sets encountMonsterID to 354 or 355 by a further roll.
			int intmin = intTime % 60;
			if ( intmin == 0 ){
				intmin = Dice.getValue(1, 256, 0);
				if (1 == intmin){
					MessageBox.ShowRes("powerful_force_1");
					if ( YesNoBox.Show(Main.getString("powerful_force_2"))){
						MessageBox.ShowRes("powerful_force_3");
						if ( 1 == Dice.getValue(1, 2, 0) ){
							encountMonsterID = 354;
						}else{
							encountMonsterID = 355;
						}
					}
				}
			}
		}
		return 0;
	}
	
	/** 
	 * イベント・ガーダーの存在確認
	 */
	public boolean existRoomGuarderEvent(PlayerParty nowParty){
		EventData e = getRoomGuarderEvent( nowParty );
		return (e!=null);
	}
	
	/**
	 * 現在位置のイベントを停止中につくりかえる
	 */
	public void setRoomGuarderEventOff(PlayerParty nowParty){
		EventData e = getRoomGuarderEvent( nowParty );
		if ( e != null ){
			// DataId 0 makes getRoomGuarderEvent skip this row, because it returns only
			// RoomGuarder rows whose DataId is 1.
			e.getContent().setDataId( 0 );
		}
	}
	
	/**
	 * すべてのイベントをランダムに設定
	 */
	public void setRoomGuarderEventRandomOn(){		
		for (EventData e : allEventList) {
			if ( e.getContent() instanceof RoomGuarder ){
				// Each RoomGuarder row becomes active (DataId 1) when Dice.getValue with its Da,
				// Db and Dc returns 1, and inactive otherwise.
				if ( 1 == Dice.getValue(
						e.getContent().getDa(), 
						e.getContent().getDb(), 
						e.getContent().getDc())){
					e.getContent().setDataId( 1 );
				}else{
					e.getContent().setDataId( 0 );
				}
			}
		}
	}	
	
	/**
	 * 現在位置のイベントを取得
	 * @param nowParty
	 * @return
	 */
	private EventData getRoomGuarderEvent(PlayerParty nowParty){
		
		EventData rtnValue=null;
		
		//イベントリストの存在確認
		for (EventData e : allEventList) {
			// Passing true for blnTurn means facing does not matter; the loop returns the first
			// active RoomGuarder at the party's position, or null.
			if ( e.isAction( EVENT_CASE.移動後, nowParty.locate, true) ){
				if ( e.getContent() instanceof RoomGuarder ){
					if ( e.getContent().getDataId() == 1 ){
						rtnValue = e;
						break;
					}
				}				
			}			
		}

		return rtnValue;
	}	
	
	/**
	 * 宝箱の初期設定(最初の実行のみ)
	 */
	public void initEventTresure(){
		ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
		// Seeds the list only while it is empty, so a filled list is left as is. Each Tresure row
		// adds one entry, with its state as id, a rolled next walk count and its DataId as next
		// item.
		if ( eventTresure.size() == 0 ){
			//初期化
			//全Tresureのリスト化、Contentのところにid書き込んでる
			for ( EventData e : allEventList ){
				if ( e.getContent() instanceof Tresure ){
					EventTresure t = new EventTresure();
					t.id = e.getContent().getState();
					t.nextPopWalk = Dice.getValue(
							e.getContent().getDa(), 
							e.getContent().getDb(), 
							e.getContent().getDc() );
					t.nextItemId = e.getContent().getDataId();
					eventTresure.add(t);
				}
			}
		}
	}
	
	/**
	 * イベントデータのロード
	 * @param c
	 */
	public void loadData(Context c){

		try {
			String FileName = "event.dat";
			InputStream fileInputStream = c.getAssets().open(FileName);
			BufferedReader in =
				new BufferedReader(new InputStreamReader(fileInputStream,"Shift_JIS"));String readString = in.readLine();
			EventData newEvent = new EventData();
			while( readString != null ){
				
				// A row that throws while being parsed ends the whole load, since only IOException
				// is caught; rows added before it stay in allEventList.
				String[] eventData = readString.split("\\Q,\\E");
				newEvent = new EventData(eventData);
				allEventList.add(newEvent);
				
				readString = in.readLine();
				
			}
			in.close();
			
			//すべて初期化
			setRoomGuarderEventRandomOn();

		} catch (IOException e1) {
			
		}
		
		
	}

}
