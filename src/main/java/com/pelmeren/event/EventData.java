/*
 * Holds one event row: id, number, trigger position and direction, trigger case, a facing flag, an
 * English flag, and a content object created by reflection from the class-name column. EventList
 * asks isAction whether the row fires, then runs getContent().
 */
package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

public class EventData implements IEventData {

	/**イベントid*/
	private int Id;
	/**イベント番号*/
	private int No;
	
	/** 発動条件の位置*/
	private Locate locate ;
	
	
	
	/**発動条件の理由*/
	private EVENT_CASE EventCase;

	/**
	 * Fires only when both the case and the position match. Under a Japanese default locale, every
	 * matching row can fire; under any other locale, only rows with isEn true can. Turn or blnTurn
	 * must also be true, so rows with Turn false fire only when the caller forces them.
	 */
	@Override
	public boolean isAction(EVENT_CASE e, Locate l, boolean blnTurn) {
		boolean result =  false;
		if ( EventCase == e && locate.IsSameLocate(l) ){
			
			if ( Locale.JAPAN.equals(Locale.getDefault())){
				if ( Turn || blnTurn){
					result = true;
				}
			}else if ( isEn() ){
				if ( Turn || blnTurn){
					result = true;
				}
			}
			
		}
		
		return result;
	}
	
	/**向いてるときはtrue*/
	private boolean Turn;
	private String  Key;
	private boolean isEn;
	
	private IEventContent Content;

	@Override
	public int getId() {
		return Id;
	}
	@Override
	public int getNo() {
		return No;
	}
	@Override
	public boolean getTurn() {
		return Turn;
	}
	@Override
	public Locate getLocate() {
		return locate;
	}
	@Override
	public void setLocate(Locate l) {
		this.locate = l;
	}
	@Override
	public EVENT_CASE getEventCase() {
		return EventCase;
	}
	@Override
	public void setEventCase(EVENT_CASE ec) {
		this.EventCase = ec;
	}
	@Override
	public IEventContent getContent() {
		return Content;
	}
	@Override
	public void setContent(IEventContent c) {
		this.Content = c;
	}



	
	/**
	 * コンストラクタ
	 */
	public EventData(){};
	
	/**
	 * コンストラクタ
	 */
	public EventData(String[] e) {
		
		Id         = Integer.parseInt(e[0]);
		No         = Integer.parseInt(e[1]);
		locate     = new Locate(Integer.parseInt(e[2]), Integer.parseInt(e[3]), Integer.parseInt(e[4]), Integer.parseInt(e[5]) );
		// Column 6 maps 0 to 4 onto the directions; any other number leaves Dir as the Locate
		// constructor set it.
		switch (Integer.parseInt(e[6])) {
		case 0:
			locate.Dir = Locate.DIRECTION.北;
			break;
		case 1:
			locate.Dir = Locate.DIRECTION.東;
			break;
		case 2:
			locate.Dir = Locate.DIRECTION.南;
			break;
		case 3:
			locate.Dir = Locate.DIRECTION.西;
			break;
		case 4:
			locate.Dir = Locate.DIRECTION.全方向;
			break;
		}
		// valueOf throws IllegalArgumentException unless column 7 is exactly the name of an
		// EVENT_CASE constant.
		EventCase    = EVENT_CASE.valueOf(e[7]);
		Turn       = (Integer.parseInt(e[8]) == 1);
		Key        = e[9];
		// Column 28 must be present: split drops trailing empty fields, so a row whose last fields
		// are empty fails here with an index error.
		isEn  = Boolean.parseBoolean(e[28]);
		
		try {
			// e[11] is a simple class name inside com.pelmeren.event. If loading fails, an error
			// message shows and Content stays null.
			Class<?> clazz = Class.forName("com.pelmeren.event." + e[11]);
			Content = (IEventContent) clazz.newInstance();
			Content.setEventContent(e);
		} catch (IllegalAccessException e1) {
			MessageBox.ShowRes("error_lord_event_data");
			e1.printStackTrace();
		} catch (InstantiationException e1) {
			MessageBox.ShowRes("error_lord_event_data");
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			MessageBox.ShowRes("error_lord_event_data");
			e1.printStackTrace();
		}
		
	}

	public boolean isEn(){
		return isEn;
	}
	
}
