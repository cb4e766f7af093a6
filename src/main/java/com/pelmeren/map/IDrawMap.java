/*
 * Set-up calls the map renderer takes: the party and the screen orientation and size.
 */
package com.pelmeren.map;

import com.pelmeren.party.PlayerParty;

/**
 * 迷路の描画
 */
public interface IDrawMap {
	void setParty(PlayerParty p);
	void setInit(int orientation, int w, int h);
}
