/*
 * Content of an event: setEventContent loads a row, execute runs it against the party, and the is
 * and get methods report what that run decided.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/**
 * イベントの内容
 */
public interface IEventContent {
	int execute(PlayerParty nowParty);
	boolean isReturnCastl();
	int getEncountMonsterID();
	boolean isRunaway();
	boolean isTresureDrop();
	boolean isCancelMove();
	void setDataId(int id);
	int getDataId();
	int getDa();
	int getDb();
	int getDc();
	int getState();
	void setEventContent(String[] e);
}
