/*
 * Configuration menu keyed CONFIG that, when init runs, fills itself with seven setting commands
 * followed by a return-to-castle entry. Cancelling hides this window and shows the castle window.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ConfigMenu extends CommandList {
	public ConfigMenu() {
		commandKey = COMMAND_KEY.CONFIG;
	}

	public void init() {
		super.init();
		add(new BattleMessageSpeed());
		add(new KeyLayout());
		add(new OrientationHold());
		add(new Vibrator());
		add(new SaveSD());
		add(new LoadSD());
		add(new DataFormat());
		
		add(new ReturnCastle());
	}

	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

}
