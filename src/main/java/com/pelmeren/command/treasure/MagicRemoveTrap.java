package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

/**
 * 宝箱調査：呪文を使う
 *
 */
public class MagicRemoveTrap extends CommandBase implements ITreasureBase {
	public MagicRemoveTrap()
	{
		text="REMOVE TRAP";
		id=3;
	}
	

	public void execute(Trap trap,Treasure TresureType)
	{
        Player p=SelectMember.selectPartyParty();
            if(p!= null){
               if(p.isCastRemoveTrap()==true){
                   
                    IMagic m=MagicMasterList.findMagic("REMOVE TRAP");
    				// MP is spent before the roll, whether or not the removal works.
    				p.decMp(m.getClassID(),m.getLV());

               
                   // An untrapped chest, or a roll below 95, removes the trap and the contents go
                   // to a new Player rather than the caster. Otherwise the trap fires on the
                   // caster, and contents are handed out only if someone survives. Either way the
                   // menu closes.
                   if(trap instanceof Empty || Dice.get100()<95){
                       MessageBox.ShowRes("trap_removed");
                       TresureType.Execute(new Player());
                       TreasureMenu.close();
                   }else{
                       MessageBox.setBattleEnd();
                       MessageBox.Show(Main.getString("caught_trap")+ trap.getJpName());
 					   trap.execute(p);
                       if(MParty.getParty().isAllDead()==false)
                           TresureType.Execute(p);
                       TreasureMenu.close();
                      
                   }
               }
               else{
            	   MessageBox.Show(p.getName()+ Main.getString("can_not_spell"));
               }
            }
            
	}

	public void execute(){
	}
}//MagicRemoveTrap:ITreasureBase
