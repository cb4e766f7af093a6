/*
 * Race-change variant of ChangeBodyAbs: RaceMasterList changes the member's race, and a localized
 * message confirms success.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.race.RaceMasterList;

public class ChangeRace extends ChangeBodyAbs{
	@Override
	protected boolean change() {
		return RaceMasterList.changeRace(player);
	}

	@Override
	protected String getMessage() {
		return Main.getString("change_body_change_race");
	}
}
