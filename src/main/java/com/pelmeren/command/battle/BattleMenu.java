/*
 * Menu that collects one battle action per party member before each turn. show opens the begin
 * menu, and keyEnter turns each command's return code into moving to the next member, starting the
 * battle or stepping back; 0 leaves the menu as it is. _CurrPos and _CurrPlayer track whose
 * commands are shown, and members who cannot fight get NoAction and are skipped. After the last
 * member, startBattle sets the turn order and monster actions, runs the turn and reopens the menu
 * when btl.startBattle returns false.
 */
package com.pelmeren.command.battle;

import android.content.res.Configuration;

import com.pelmeren.MainWindow;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.NoAction;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

/**
 * 戦闘コマンドリスト
 * 
 *
 */
public class BattleMenu extends CommandList
{
	/** 上端 */
	final int __top = 5;
	/** 左端(横向き) */
	final int __left_LANDSCAPE = 470;
	/** 左端(縦向き) */
	final int __left_PORTRAIT = 330;
	/** 幅 */
	final int __width = 170;
	/** 高さ */
	final int __height = 225;

	/** 現在行動中の主人公 */
	private Player _CurrPlayer;
	/** 現在のコマンド位置 */
	private int _CurrPos = 0;

	public BattleMenu()
	{
		this.commandKey = COMMAND_KEY.BattleCommand;
	}

	/**
	 * 各項目の初期化
	 */
	@Override
	public void init(){
		super.init();

		this._CurrPos = 0;
	}

	@Override
	public void setOrientationLocation(){
		// 基本クラスの値変更
		super.setOrientationLocation();

		// Only the left edge depends on orientation; the frame's top and size scale the fixed
		// sizes by raitoHeight and raitoWidth.
		if( this.orientation == Configuration.ORIENTATION_PORTRAIT ){
			leftOrigin = (int)(__left_PORTRAIT * raitoWidth);
		}else{
			leftOrigin = (int)(__left_LANDSCAPE * raitoWidth);
		}
		frame.set(leftOrigin , topOrigin + (int)( __top*raitoHeight ) , leftOrigin + (int)( __width * raitoWidth ), topOrigin + (int)( __top * raitoHeight + __height * raitoHeight) );
		_command.set( (int)( leftOrigin + 19*raitoWidth) , (int)( 3*raitoHeight ), (int)(200*raitoWidth) ,(int)( ROW*raitoHeight ));
	}

	/**
	 * 決定ボタンを押した時のアクション
	 */
	@Override
	public void keyEnter(){
		int result = 0;
		// A _ListIndex of -1 means no entry is selected, so result stays 0 and no switch case
		// runs.
		if( -1 < this._ListIndex )
		{
			result = ((IBattleBase)this.get(this._ListIndex)).execute(_CurrPlayer);
		}

		switch(result){
			case 1: // 次の人のコマンド入力へ
				nextPlayer();
				break;
			case 2: // バトルスタート
				this.startBattle();
				break;
			case 3: // 前の人のコマンド入力へ
				backPlayer();
				break;
		}
	}

	/**
	 * 次の人のコマンド入力へ進む
	 */
	private void nextPlayer(){
		// Once the position reaches the party size (e.g. 3 in a party of 3), the battle starts. A
		// member who cannot fight gets NoAction, and the method recurses to the next one.
		_CurrPos++;
		// リストにある場合
		if( _CurrPos < MParty.getParty().size() ){
			_CurrPlayer = MParty.getParty().get(_CurrPos);
			if(_CurrPlayer.getStateList().canBattle()){
				// コマンドの設定
				this.setMenu();
			}
			else{
				// 戦闘不能者は待機、次へ
				_CurrPlayer.setBattleAction( new NoAction());
				nextPlayer();
			}
		}
		// 全員終了
		else {
			this.startBattle();
		}
	}


	/**
	 * 戦闘の開始
	 */
	private void startBattle(){

		// 行動順の設定
		MParty.getParty().setBattleOrder();

		Battle btl = Battle.getInstance();
		// When the party is surprised, the monsters get no new order or actions. The flag is then
		// cleared, so it lasts only one turn.
		if(!MParty.getParty().getIsSurprised()){
			// 敵の行動の設定
			MonsterAllParty mp = btl.getMonsterParty();

			mp.setMonsterOder();
			mp.setBattleAction();
		}
		MParty.getParty().setIsSurprised(false);
		// コマンド位置の初期化
		_CurrPos = 0;

		setVisible(false);
		// 戦闘の実行
		if(!btl.startBattle()){
			if( MParty.getParty().isVigor() ){
				show();
				SelectMonster.getInstance().draw();
			}
			else{
				// 誰も動けない場合は1ターン経過
				MessageBox.ShowRes("unable");
				// 行動の無しに設定
				MParty.getParty().setAllNoAction();
				startBattle();
			}
		}
	}

	/**
	 * ひとつ前の人のコマンド入力へ戻る
	 */
	@Override
	public void keyCancel(){
		backPlayer();
	}

	/**
	 * ひとつ前の人のコマンド入力へ戻る
	 */
	private void backPlayer(){
		// Steps back past members who cannot fight. If none before can fight, it moves forward
		// to the first member who can.
		_CurrPos--;
		// 0未満になったらならないようにする
		if(_CurrPos < 0){_CurrPos = 0;}

		_CurrPlayer = MParty.getParty().get(_CurrPos);

		if(_CurrPlayer.getStateList().canBattle()){
			// 行動の解除
			_CurrPlayer.setBattleAction(null);
			// コマンドの設定
			this.setMenu();
		}
		else{
			// 行動できない人はさらに前へ戻る
			if(_CurrPos > 0){
				backPlayer();
			}
			else{
				// 戦闘不能者は待機、次へ
				_CurrPos++;
				while(!MParty.getParty().get(_CurrPos).getStateList().canBattle()){_CurrPos++;}
				_CurrPlayer = MParty.getParty().get(_CurrPos);
				// 行動の解除
				_CurrPlayer.setBattleAction(null);
				this.setMenu();
			}
		}
	}

	@Override
	public void draw(){
		super.draw();
	}

	/**
	 * 戦闘時のコマンドリスト表示
	 */
	@Override
	public void show(){
		super.show();

		// Each turn opens with the begin menu. Fight goes on to the first party member through
		// nextPlayer, so the position starts before him.
		this._CurrPos = -1;
		this._CurrPlayer = MParty.getParty().get(0);
		this.setBeginMenu();

		setVisible(true);
	}

	/**
	 * コマンドの設定
	 */
	private void setMenu(){
		this.clear();
		this.setCurrListindex();

		text = _CurrPlayer.getName();
		// The first three positions always get Attack. From position 3 on, Attack is offered only
		// with an equipped weapon whose range is above 0.
		if(_CurrPos < 3){
			this.add(new Attack());
		}
		else{
			com.pelmeren.item.Item weapon = _CurrPlayer.getHaveItemList().getEquipWeapon();
			if(weapon != null){
				if(weapon.getRange() >0){
					this.add(new Attack());
				}
			}
		}

		this.add(new Defence());
		this.add(new Spell());
		this.add(new Item());
		this.add(new Runaway());
		this.add(new WeaponChange());
		// 解呪職の場合
		if(_CurrPlayer.getJob().isDispell()){
			this.add(new Dispell());
		}
		// Back is added last, so it ends every member's list.
		this.add(new Back());


		MainWindow.getInstance().draw();
	}

	/**
	 * 戦闘時のコマンド初期表示
	 */
	private void setBeginMenu(){
		this.clear();
		this.setCurrListindex();

		this.text = "";

		// BattleCommand returns 1 to begin input member by member, NormalAuto and RepeatAuto
		// return 2 to start the turn at once, and Runaway returns 2, or 0 after a successful
		// escape.
		this.add(new BattleCommand());			// 通常
		this.add(new NormalAuto());			// 通常オート
		this.add(new RepeatAuto());
		this.add(new Runaway());

		 // 再描写
		MainWindow.getInstance().draw();
	}

}
