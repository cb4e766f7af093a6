/*
 * Inspects a chest by spell. A chosen member who can cast the inspect spell pays its MP and is
 * shown a trap and contents, usually the real ones and otherwise random ones. Nothing is stored on
 * the member, so each cast rolls again, unlike Inspect.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

/**
 * 宝箱調査：呪文を使う
 *
 */
public class Magic extends CommandBase implements ITreasureBase {
	public Magic()
	{
		text="INSPECT TRAP";
		id=3;
	}
	
	public void execute()
	{
		
	}
	

	public void execute(Trap trap,Treasure TresureType)
	{
		Player newCha =SelectMember.selectPartyParty();
		if(newCha!=null){
			if(newCha.isCastInspectEye()==true)
			{
				IMagic m=MagicMasterList.findMagic("INSPECT TRAP");
				// MP is charged by the spell's class id and level before the roll, so the cost is
				// paid even when the report comes out random.
				newCha.decMp(m.getClassID(),m.getLV());
				
			   String _msg="";
	
	            
			   // A roll below 95 reports the real chest; any higher roll reports a random trap and
			   // random contents, and the message does not mark them as false.
			   if(Dice.getValue(1,100,0)<95){
				   
				   _msg+=Main.getString("trap_is") +trap.getJpName() +"|";
				   _msg+=Main.getString("contents_is") + TresureType.getJpName() ;
			   }
			   else{
				   _msg+=Main.getString("trap_is")  +TrapList.getRandomTrap().getJpName() +"|";
				   _msg+=Main.getString("contents_is") + TreasureList.getRandomTreasure().getJpName() ;
			   }
				MessageBox.ShowWait(_msg);
			}
			else{
				MessageBox.Show(newCha.getName() + Main.getString("can_not_spell") );
			}
		}
		
	}

}//Magic:ITreasureBase
