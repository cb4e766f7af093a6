/*
 * Turns one split data row into the fields, exposes the outcome flags through getters and leaves
 * execute to subclasses, which set those flags and return an int; RoomGuarder returns the next
 * number on the square.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.util.Locale;

/**
 * イベント内容の基底。event.datの1行の12列目以降を持つ。
 * 列: 0 Id, 12 DataId, 13 Da, 14 Db, 15 Dc, 16 TrueID, 17 FalseID, 18 State,
 * 19-22 locate(position, floor, X, Y), 23 locateの向き(0北 1東 2南 3西), 24 Message, 25 MessageEn, 26 JudgeString
 */
public abstract class EventContentAbs implements IEventContent {

	/** 同じマスで実行するイベントの中の番号 */
	protected int Id;
	protected int DataId;
	protected int Da;
	protected int Db;
	protected int Dc;
	protected int TrueID;
	protected int FalseID;
	protected int State;
	protected String Message = "";
	protected String MessageEn = "";
	protected String JudgeString = "";
	protected Locate locate = new Locate();
	/**
	 * Outcome fields: only subclasses set them, in execute, and callers read them through the
	 * getters afterwards.
	 */
	protected int encountMonsterID;
	protected boolean returnCastl;
	protected boolean runaway;
	protected boolean tresureDrop;
	protected boolean cancelMove;

	public EventContentAbs() {
	}

	public EventContentAbs(String[] eventData) {
		setEventContent(eventData);
	}

	@Override
	public abstract int execute(PlayerParty nowParty);

	protected String getMessage() {
		// Any default locale other than Japan, including a bare Japanese language locale without a
		// country, gets MessageEn.
		return Locale.JAPAN.equals(Locale.getDefault()) ? Message : MessageEn;
	}

	@Override
	public void setEventContent(String[] e) {
		// Columns 1 to 11 are not read here; e needs at least 27 entries.
		Id = toInt(e[0]);
		DataId = toInt(e[12]);
		Da = toInt(e[13]);
		Db = toInt(e[14]);
		Dc = toInt(e[15]);
		TrueID = toInt(e[16]);
		FalseID = toInt(e[17]);
		State = toInt(e[18]);
		locate = new Locate(toInt(e[19]), toInt(e[20]), toInt(e[21]), toInt(e[22]));
		// Example: 2 sets south; -1 or 4 keeps the direction the Locate constructor gave.
		int d = toInt(e[23]);
		if (0 <= d && d < 4) {
			locate.Dir = Locate.DIRECTION.values()[d];
		}
		Message = e[24];
		MessageEn = e[25];
		JudgeString = e[26];
	}

	/** 空欄は0 */
	private static int toInt(String s) {
		// Text that is not a number throws NumberFormatException.
		return s.length() == 0 ? 0 : Integer.parseInt(s);
	}

	@Override
	public boolean isReturnCastl() {
		return returnCastl;
	}

	@Override
	public int getEncountMonsterID() {
		return encountMonsterID;
	}

	@Override
	public boolean isRunaway() {
		return runaway;
	}

	@Override
	public boolean isTresureDrop() {
		return tresureDrop;
	}

	@Override
	public boolean isCancelMove() {
		return cancelMove;
	}

	@Override
	public void setDataId(int id) {
		DataId = id;
	}

	@Override
	public int getDataId() {
		return DataId;
	}

	@Override
	public int getDa() {
		return Da;
	}

	@Override
	public int getDb() {
		return Db;
	}

	@Override
	public int getDc() {
		return Dc;
	}

	@Override
	public int getState() {
		return State;
	}
}
