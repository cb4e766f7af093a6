/*
 * Builds the chest menu and holds the chest in play. show rolls a floor-based trap and random
 * contents once per chest, and keyEnter hands that same pair to whichever command is picked.
 * Commands end the session through the static close, which reorders the party, hides the menu and
 * returns to the maze view.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.playerexecute.ClearTrap;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;

public class TreasureMenu extends CommandList{

    /**宝箱の難易度*/
    private int _Difficulty=0;
    private Trap _Trap;
    private Treasure _TresureType;
    
    public TreasureMenu(){
        super();

        commandKey=COMMAND_KEY.Treasure;
        
        add(new Inspect());         //調査
        add(new RemoveTrap());      //解除
        add(new Magic());        //魔法で調べる
        add(new MagicRemoveTrap());       //魔法で解除
        add(new Open());            //開ける
        add(new Leave());           //立ち去る
            
    }
       
	public void show(){

		super.show();
		_Difficulty=Dice.getValue(MParty.getParty().locate.floor,10,0);
		// The trap is drawn for the party's current floor. The trap and contents stay fixed until
		// the next show, so every command in one session sees the same chest.
		_Trap=TrapList.getRandomTrap(MParty.getParty().locate.floor);
		_TresureType=TreasureList.getRandomTreasure();
		setCurrListindex();		
		MParty.getParty().ExecuteAll(new ClearTrap());
	}

	/**
	 * ＜コマンド選択時の処理＞
	 */
	public void keyEnter()
	{
		// A negative _ListIndex means no row is selected. The cast requires every added command to
		// implement ITreasureBase.
		if(-1<_ListIndex)
		{
			((ITreasureBase)get(_ListIndex)).execute(_Trap,_TresureType);
		}
	}

	public void keyCancel(){
		close();
		
	}
	
	/**
	 * Static so that commands can end the session without a menu reference; keyCancel goes through
	 * it too.
	 */
	public static void close()
	{
        MParty.getParty().orderSort();
        MainWindow.hideWindow(COMMAND_KEY.Treasure);
        MessageBox.setBattleEnd();
        MainView.setMaze();	
	}
}
