/*
 * Signet record: setData or create fills the name, comment, id and limit, and setPoint stores
 * progress and sets the completion flag once the point reaches the limit.
 */
package com.pelmeren.signet;

import com.pelmeren.IFixData;

public abstract class absSignet implements ISignet,IFixData {
	private String name      = "";    // シグネット名称
	private String comment   = "";    // シグネットコメント
	private int id           = 0;     // シグネットID
	private int point        = 0;     // 現在のポイント
	private int limit        = 0;     // 獲得条件のポイント
	private boolean isComplete = false; // 完了フラグ
	
	/**
	 * シグネット情報をセット
	 * @param data String[]
	 */
	@Override
	public void setData( String[] data )
	{
		id        = Integer.parseInt( data[IDX_ID] );
		name      = data[IDX_NAME];      // シグネット名称
		comment   = data[IDX_COMMENT];   // シグネットコメント
		limit     = Integer.parseInt( data[IDX_LIMIT] );
	}
	@Override public boolean isComplete(){ return isComplete; }
	@Override public String getName(){ return name; }
	@Override public String getComment(){ return comment; }
	@Override public int getID(){ return id; }
	
	/**
	 * 現在の(任意の)ポイントを返す<br />
	 * ポイント制のシグネットのみ使用する
	 * @return int
	 */
	@Override public int getPoint(){ return point; }
	/**
	 *  シグネット間で任意にポイントを所得できる
	 *  @param point int
	 */
	@Override public void setPoint( int point ){
		this.point = point;
		// The flag is only ever set, never cleared, so lowering the point later keeps it complete;
		// with limit 10, setPoint(10) then setPoint(3) still reports complete, and under the
		// default limit 0 any non-negative point completes it.
		if( limit <= point ) isComplete = true;
	}
	@Override public int getLimit(){ return limit; }
	@Override
	public void create( String name, String comment, int id, int limit ){
		this.name     = name;      // シグネット名称
		this.comment  = comment;   // シグネットコメント
		this.id       = id;
		this.limit    = limit;
	}	
}
