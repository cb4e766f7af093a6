package com.pelmeren.trap;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.character.Player;

public class AdMob extends Trap {
	public AdMob(){
		trapLV = 0;
	}

	@Override
	public String getJpName() {
		return Main.getString("ad_mob");
	}

	/**
	 * Shows the interstitial ad, which exists only in the free build.
	 */
	@Override
	public void execute(Player p) {
		if (GameSwitch.getFree()) Main.showAd();
	}

}
