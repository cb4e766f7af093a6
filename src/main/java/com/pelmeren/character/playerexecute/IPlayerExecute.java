/*
 * A single-method callback, so each per-member step is its own small class.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * PlayerParty.ExecuteAll で各メンバーに行う処理
 */
public interface IPlayerExecute {
	void execute(Player p);
}
