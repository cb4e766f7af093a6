/*
 * Builds the camp command menu: init fills it with eight commands, and draw adds a column of party
 * data beside the command list. setOrientationLocation turns fixed layout offsets into screen
 * positions, using the origin and ratios set by the base class. Those positions must be computed
 * before drawGameData uses them. Cancelling runs the same steps as the leave command.
 */
package com.pelmeren.command.camp;

import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;

public class CampMenu extends CommandList{
	
	/**
	 * Layout offsets in unscaled units. For example, with a width ratio of 1.5 the data column
	 * sits at leftOrigin + 315.
	 */
	private final int __GameData_X = 210;
	private final int __Material_Y = 72;
	private final int __Gold_Y = 96;
	private final int __PlayTime_Y = 120;
	private final int __MonsterCount_Y = 144;
	private final int __ItemCount_Y = 168;
	
	/**
	 * Scaled screen positions, recomputed from the constants above each time the orientation
	 * location is set.
	 */
	private int _GameData_X;
	private int _Material_Y;
	private int _Gold_Y;
	private int _PlayTime_Y;
	private int _MonsterCount_Y;
	private int _ItemCount_Y;
	
	public CampMenu(){
		commandKey = COMMAND_KEY.Camp;
	}
	public void init(){
		super.init();
		add(new Inspect());
		add(new Material());
		add(new EventItem());
		add(new Reorder());
		add(new FindCharacter());
		add(new Suspend());
		add(new Save());
		add(new Leave());
	}
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		_GameData_X = leftOrigin + (int)(__GameData_X * raitoWidth);
		_Material_Y = frame.top + (int)(__Material_Y * raitoHeight);
		_Gold_Y = frame.top + (int)(__Gold_Y * raitoHeight);
		_PlayTime_Y = frame.top + (int)(__PlayTime_Y * raitoHeight);
		_MonsterCount_Y = frame.top + (int)(__MonsterCount_Y * raitoHeight);
		_ItemCount_Y = frame.top + (int)(__ItemCount_Y * raitoHeight);
	}
	
	public void draw(){
		super.draw();
		drawGameData();
	}
	public void keyCancel(){
		new Leave().execute();
	}
	private void drawGameData(){
		// The data column is skipped while the menu is hidden.
		if(isVisible){
			drawString(PartyMaterialStockList.getString(MParty.getParty().getPartyNo()), _GameData_X, _Material_Y);
			drawString(Gold.toGoldString(), _GameData_X, _Gold_Y);
			drawString(GameSwitch.getPlayTimeString().toString(), _GameData_X, _PlayTime_Y);
			drawString(GameSwitch.getMonsterCountString().toString(), _GameData_X, _MonsterCount_Y);
			drawString(GameSwitch.getItemCountString().toString(), _GameData_X, _ItemCount_Y);
		}
	}
}
