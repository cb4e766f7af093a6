package com.pelmeren.event;

/**
 * 宝箱の状態
 */
public class EventTresure {
	/** TresureのState */
	public int id;
	/** 次の宝箱のレベル上限 */
	public int nextItemId;
	/** 次に宝箱が出るまでの歩数 */
	public int nextPopWalk;
}
