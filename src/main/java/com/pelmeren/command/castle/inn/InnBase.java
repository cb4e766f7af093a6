/*
 * Shared inn command in which the player picks one member, who must be able to act. Aging,
 * level-up and rest then run in that order before the subclass's inn hook applies healing and
 * price; an empty selection does nothing.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public abstract class InnBase extends CommandBase {
	
	@Override
	public void execute()
	{
		Player p = PartyWindow.selectParty();
		if (p != null) {
			if(!p.getStateList().canAction()){
				MessageBox.ShowRes("not_sleep");
				return;
			}
			MessageBox.Show(p.getName() + Main.getString("is_sleeping"));
			p.aging();
			p.LVUp();
			p.RestInn();
			inn(p);
		}
	}
	
	/**
	 * 宿毎の処理
	 * @param p 宿泊するプレイヤー
	 */
	protected abstract void inn(Player p);
}
