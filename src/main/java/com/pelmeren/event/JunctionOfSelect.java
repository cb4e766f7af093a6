/*
 * Shows a selection list built from the Japanese Message or the English MessageEn, split on "|".
 * The chosen row is mapped to a next step id taken from the locate fields or from Da, Db and Dc.
 * That value is stored in Id and returned.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

public class JunctionOfSelect extends EventContentAbs {

	@Override public int execute(PlayerParty nowParty) {
		// エディター等でSelectBoxで何行目にしたか
		ArrayList<String> lst = new ArrayList<String>();
		String[] messages; 
		// Only a default locale exactly equal to Japan uses Message; every other locale uses
		// MessageEn.
		if(Locale.JAPAN.equals(Locale.getDefault())) {
			// \Q and \E quote the pipe, so split treats it as a literal character instead of regex
			// alternation.
			messages = Message.split("\\Q|\\E");
		}
		else {
			messages = MessageEn.split("\\Q|\\E");
		}
		for(String s : messages) {
			lst.add(s);
		}
		switch (SelectBox.show(lst)) {

		  case -1://選択しなかった
			// With no choice made, Id stays unchanged and is returned as it was.
			break;

		  case 0:
			this.Id = this.locate.position;
			break;
		  case 1://階数
			this.Id = this.locate.floor;
			break;
		  case 2://座標x
			this.Id = this.locate.X;
			break;
		  case 3://座標y
			this.Id = this.locate.Y;
			break;
			
		  case 4:
			this.Id = this.Da;
			break;
		  case 5:
			this.Id = this.Db;
			break;
		  case 6:
			this.Id = this.Dc;
			break;

		  // Any row above 6 falls back to locate.position, the same as row 0.
		  default:
			this.Id = this.locate.position;
			break;
		}
		return this.Id;
	}

}
