/*
 * Disarms a chest by naming its trap. A chosen member who can act picks a trap type: a correct
 * name leads to a skill roll, and a wrong name sets the trap off on that member. On success, or
 * when the chest is Empty, the contents go to a fresh Player rather than the member and the menu
 * closes. A near miss keeps the menu open for another try.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectTrap;

public class RemoveTrap extends CommandBase implements ITreasureBase{

	public RemoveTrap()
	{
		text=Main.getString("disarm");
		id=2;
	}

	public void execute()
	{
		
	}
	

	public void execute(Trap trap,Treasure tresureType)
	{
		Player newCha =SelectMember.selectPartyParty();
		
		if(newCha!=null)
		{
			if(newCha.getStateList().canAction())
			{
				Trap t=SelectTrap.selectTrap();
				
				// A cancelled trap choice does nothing. The Empty check comes after the choice, so
				// any pick reports an untrapped chest.
				if(t!=null)
				{
					if(trap instanceof Empty)
					{
						MessageBox.ShowRes("no_traped");
						tresureType.Execute(new Player());
						TreasureMenu.close();
					}
					else if(t.equals(trap))
					{
						int intValue=newCha.getRemoveTrapValue();
						int intDice=Dice.getValue(1,90,0);
						// With a remove value of 40, rolls up to 39 disarm the trap, 40 to 44 are
						// a near miss, and 45 or more set it off.
						if(intDice<intValue)
						{
							MessageBox.ShowRes("trap_removed");
							tresureType.Execute(new Player());
							TreasureMenu.close();
						}
						else if(intDice-5<intValue)
						{
							MessageBox.ShowRes("could_remove_trap");
						}
						else
						{
							MessageBox.setBattleEnd();
							MessageBox.Show(Main.getString("caught_trap") + trap.getJpName());
							trap.execute(newCha);
 							if(MParty.getParty().isAllDead()==false)
 								tresureType.Execute(newCha);
							TreasureMenu.close();
						}
						
					}
					else
					{
						MessageBox.setBattleEnd();
						MessageBox.Show(Main.getString("caught_trap") + trap.getJpName());
						trap.execute(newCha);
						if(MParty.getParty().isAllDead()==false)
							tresureType.Execute(newCha);
						TreasureMenu.close();
					}
				}
			}
			else
			{
				MessageBox.ShowRes("impossible");
			}
		}
		
	}

}
