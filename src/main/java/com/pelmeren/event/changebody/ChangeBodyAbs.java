package com.pelmeren.event.changebody;

import com.pelmeren.Gold;
import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
 * Shared flow for body changes: subclasses change player, this class selects the member and handles
 * gold and equipment.
 */
public abstract class ChangeBodyAbs {
	protected Player player;

	public void changeBody(int cost){
		player = SelectParty.selectParty();
		if (player != null) {
			// お金があるか？
			if (Gold.hasGold(cost)) {
				// Equipment is removed and gold is taken only when change() returns true, so a
				// cancelled choice costs nothing.
				if(change()){
					// 装備品を全て外す
					player.TakeOffAllEquip();
					// お金ひくよ
					Gold.addGold(-cost);
					// メッセージ表示
					MessageBox.Show(getMessage());
				}
			} else {
				MessageBox.ShowRes("no_money");
			}
		}		
	}

	abstract protected boolean change();
	abstract protected String getMessage();
}
