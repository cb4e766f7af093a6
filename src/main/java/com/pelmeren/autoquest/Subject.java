/*
 * Fixed-data entry for a quest subject that adds a boss ID.
 */
package com.pelmeren.autoquest;

import com.pelmeren.AbsFixData;

// クエストの主題クラス。
public class Subject extends AbsFixData
{
	private int BossID;
}
