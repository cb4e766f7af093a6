/*
 * Rests the whole party without choosing a member. Each member who can act gets the sleeping
 * message and is then aged, levelled up and rested, while others are skipped silently; no gold is
 * charged and no healing hook runs.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class StableAll extends CommandBase {
	public StableAll()
	{
		this.text = Main.getString("all_Stables");
		this.id = 0;
	}
	@Override
	public void execute()
	{
		for(Player p: MParty.getParty())
		{
			if(p.getStateList().canAction()){
				MessageBox.Show(p.getName() + Main.getString("is_sleeping"));
				p.aging();
				p.LVUp();
				p.RestInn();
			}
		}
	}
}
