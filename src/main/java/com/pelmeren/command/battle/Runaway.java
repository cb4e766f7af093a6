/*
 * Battle command that rolls an escape for the party. On success it ends the battle, hides the
 * battle windows, moves the party back one step and returns 0, so control goes to maze movement.
 * On failure, or in an event battle whose event does not allow running, every member gets NoAction
 * and it returns 2, so the turn runs anyway.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.EffectBattleEnd;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.event.EventList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 戦闘コマンド　逃げる
 * 
 *
 */
public class Runaway extends CommandBase implements IBattleBase {
	public Runaway()
	{
		this.text = Main.getString("run");
		this.id = 5;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {
		// 戦闘開始へ
		int result = 2;

		int intR = Dice.get100();
		boolean blnRun = false;

		// Rolls below 5 always succeed and rolls above 95 always fail. In between, success needs
		// Dice.getValue over the summed agility, augment agility and run bonus to exceed 4.
		if(intR < 5){
			// 低い出目は成功
			blnRun = true;
		}
		else if( 95 < intR ){
			// 高い出目は失敗
			blnRun = false;
		}
		else{
			// 主人公の敏捷性と逃走補正による判定
			if(4 < Dice.getValue(1, player.getParameterList().getAgi().getValue() + player.getAllAugmentData().getParameter().getAgi().getValue() + player.getAllAugmentData().getRun(),0) ){
				blnRun = true;
			}
			else{
				blnRun = false;
			}
		}

		MessageBox.ShowRes("party_run_away");

		// The event check comes after the roll, so a blocked escape fails even when the roll
		// succeeded.
		if(Battle.getInstance().isEventBattle() && !EventList.getInstance().isRunaway() )
		{
			MessageBox.ShowRes("not_escape");
			// 行動の無しに設定
			MParty.getParty().setAllNoAction();
		}
		else
		{
			if(blnRun){
				// 逃走成功
				Battle.getInstance().setEventBattle(false);
				MessageBox.setBattleEnd();
				// Windowを消す
				MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
				MainWindow.hideWindow(COMMAND_KEY.SelectMonster);

				// 一つ手前に戻す
				MParty.getParty().locate.moveBack();

				MParty.getParty().ExecuteAll( new EffectBattleEnd() );

				MainView.setMaze();

				// 迷宮移動へ移る
				result = 0;
			}
			else{
				MessageBox.ShowRes("failed_escape");

				// 行動の無しに設定
				MParty.getParty().setAllNoAction();
			}
		}

		return result;
	}
}
