/*
 * Singleton list window that offers the items that can be composed and lists the materials needed
 * for the highlighted one beside it. Each show() clears the list and refills it from the compose
 * master list. While the window is visible, draw() adds the material column. Enter runs the
 * selected compose entry, and Cancel goes back to the smithery window.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.compose.ComposeMasterList;

import java.util.ArrayList;

public class SelectCompose extends CommandList {
	private static final int LEFT_MATERIAL_POS = 220;
	private static SelectCompose instance = new SelectCompose();
	private SelectCompose(){
		commandKey = COMMAND_KEY.SelectCompose;
	}
	public static SelectCompose getInstance(){
		return instance;
	}
	@Override
	public void show() {
		super.show();
		clear();
		ComposeMasterList c = ComposeMasterList.getInstance();
		add(c.getComposeItemList());
	}
	@Override
	public void draw() {
		super.draw();
		if(isVisible){
			drawMaterialList();
		}
	}

	@Override
	public void keyEnter() {
		com.pelmeren.compose.Compose c;
		try {
			// The entry is read through the static instance and cast to the compose type. Any
			// exception here, such as an index out of range or a failed cast, is printed and the
			// key is ignored.
			c = (com.pelmeren.compose.Compose)instance._List.get(instance._ListIndex);
			if(c == null) return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		c.execute();
	}
	private void drawMaterialList() {
		ICommand cmd = getSelected();
		if(cmd == null) return;
		// The material list is looked up again by the selected command's ID, so an entry with no
		// matching compose draws no materials.
		com.pelmeren.compose.Compose c = ComposeMasterList.getInstance().findCompose(cmd.getID());
		if(c == null) return;
		ArrayList<String> lst = c.getNeedMaterialNameList();
		// Material names start at a fixed offset scaled by the width ratio. Each name drops one
		// command height further, starting two rows below the frame top.
		int left = _command.left + (int)(LEFT_MATERIAL_POS * raitoWidth);
		int intCount = 0;
		for(String s : lst){
			canvas.drawText(s, left , frame.top + _command.bottom * (intCount + 2), paintDraw);
			intCount++;
		}
	}	
	@Override
	public void keyCancel() {
		MainWindow.hideWindow(COMMAND_KEY.SelectCompose);
		MainWindow.showWindow(COMMAND_KEY.SMITHERY);
	}
}
