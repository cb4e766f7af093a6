/*
 * Chronicle menu offering the monster list, the item list and a return to the castle; the cancel
 * key runs that same return command.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ChronicleMenu extends CommandList {
	public ChronicleMenu(){
		commandKey = COMMAND_KEY.Chronicle;
		this.add(new MonsterList());
		this.add(new ItemList());
		this.add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		// 全コマンド中の戻るキーを指定
		new ReturnCastle().execute();
	}
}
