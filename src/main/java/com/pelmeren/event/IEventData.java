/*
 * One event as placed: where and when it fires, which isAction tests for a timing, a location and
 * a turn flag, and the content it runs.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;

/**
 * イベントデータ
 */
public interface IEventData {
	boolean isAction(EVENT_CASE e, Locate l, boolean blnTurn);
	int getId();
	int getNo();
	boolean getTurn();
	Locate getLocate();
	void setLocate(Locate l);
	EVENT_CASE getEventCase();
	void setEventCase(EVENT_CASE ec);
	IEventContent getContent();
	void setContent(IEventContent c);
}
