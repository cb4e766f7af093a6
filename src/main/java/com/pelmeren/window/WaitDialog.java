package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;

/**
 * A notice shown while the game thread works (saving); it takes no focus and no keys.
 */
public class WaitDialog extends WindowBase {
	private static WaitDialog instance = new WaitDialog();

	private WaitDialog(){
		commandKey = COMMAND_KEY.WaitDialog;
	}

	public static WaitDialog getInstance(){
		return instance;
	}

	public static void show(String s){
		instance.text = s;
		instance.show();
		MainWindow.getInstance().draw();
	}

	public static void close(){
		instance.hide();
		MainWindow.getInstance().draw();
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		setFrame(designWidth() / 2 - 150, 100, designWidth() / 2 + 150, 135);
	}
}
