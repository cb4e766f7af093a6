/*
 * Three trigger timings for an event: before a move, after a move and after a battle.
 */
package com.pelmeren.event;

/**
 * イベントの発動条件
 */
public enum EVENT_CASE {
	移動前,
	移動後,
	戦闘後
}
