package com.pelmeren.command;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.job.JobList;
import com.pelmeren.poh.f.R;
import com.pelmeren.sex.Men;

/** A member made the way the creation menu makes one, for tests whose job comes after it. */
public final class Members {
	public static Player make(String name) {
		Player p = Player.createNewPlayer(name, 1, Main.getRes(R.string.good));
		p.setSex(Men.getInstance());
		p.setJob(JobList.getNewInstance("Fighter"));
		p.SettingNewCharacter();
		AllMember.getInctance().Add(p);
		return p;
	}
}
