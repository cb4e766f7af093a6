/*
 * Lists every catalogued monster with an ID above zero as a zero-padded number and its original
 * name. Monsters not recorded in the chronicle show question marks in place of the name.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class MonsterList extends CommandBase {
	public MonsterList(){
		text = Main.getString("monaster_list");
		this.id = 0;
	}
	@Override
	public void execute() {
		
		ArrayList<String> newList =  new ArrayList<String>();
		
		AllMonster allMonster = AllMonster.getInstance();
		
		
		ArrayList<Integer> monID =  Chronicle.getMonsterId();
		for(Monster m:allMonster){
			if(m.getID() > 0){
				// indexOf gives -1 when the chronicle lacks the ID; e.g. unseen monster 12 appears
				// as 012 plus question marks.
				if(monID.indexOf(m.getID())==-1){
					newList.add(	StringFunc.padSpaceLeft(String.valueOf(m.getID()),3,"0") + 
							"　" + "？？？？？？？？");
				}else{
				newList.add(StringFunc.padSpaceLeft(String.valueOf(m.getID()),3,"0") + 
							"　" + m.getOriginalName());
				}
			}
		}
		// The return value is discarded, so the box only displays the list.
		SelectBox.show(newList);
	}
}
