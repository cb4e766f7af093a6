/*
 * Runs one battle through a single shared instance. EncountMonster builds the monster side, clears
 * Booty, sets the turn count to 1 and applies the encounter roll. Each startBattle call then plays
 * one round: it sorts every combatant, runs the actions, shows the messages and ends in lose or
 * win or sets up the next turn. allMember is rebuilt from party and monParty after setParty and
 * after every round. win pays out experience, gold and materials, then either opens a treasure
 * chest or returns to the maze.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.EffectBattleEnd;
import com.pelmeren.character.playerexecute.EffectTurnEnd;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.material.Material;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.resist.ResistType;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Collections;

/**
 * バトルを行う
 *
 *
 */
public class Battle
{
	/**
	 * All players followed by every monster of every group. startBattle re-sorts it into action
	 * order.
	 */
	private ArrayList<ICharacter> allMember;
	private PlayerParty party;
	private MonsterAllParty monParty;

	/**
	 * ターン数
	 */
	private static int turnCount = 0;

	//起動
	private static Battle battle = new Battle();

	/**
	 * Set by EncountMonster: false for random encounters (ID 0), true when a group ID is given. In
	 * win, only non-event battles may roll their own treasure chest.
	 */
	private boolean isEventBattle = false;//イベント戦闘か?

	/**
	 * コンストラクタ
	 */
	private Battle()
	{
	}

	//起動
	public static Battle getInstance()
	{
		return battle;
	}

	public void setEventBattle(boolean boo)
	{
		this.isEventBattle = boo;
	}

	//フラグ
	public boolean isEventBattle()
	{
		return isEventBattle;
	}

	public MonsterAllParty getMonsterParty()
	{
		return monParty;
	}

	/**
	 * パーティをセットする。
	 * モンスターパーティと自分のパーティを収録する
	 * @param newParty
	 * @param newMonParty
	 */
	public void setParty(PlayerParty newParty,MonsterAllParty newMonParty)
	{
		// setParty must run before startBattle, because startBattle sorts and reads allMember,
		// party and monParty.
		party = null;
		monParty = null;
		allMember = null;
		party = newParty;
		monParty =newMonParty;
		AddToAllMember();
	}

	/**
	 * 複合型のallmenberを生成する
	 * 毎回やり直す。途中でメンバーが呼ばれたり死んだりするので
	 */
	public void AddToAllMember()
	{
		// A fresh list each time, so monsters that were called in or removed during the round are
		// reflected.
		allMember = new ArrayList<ICharacter>();
		for(ICharacter c:party)
			allMember.add(c);

		for(MonsterParty mp:monParty)
			for(Monster c:mp)
				allMember.add(c);

	}

	/**
	 * モンスターに遭遇する
	 * 通常遭遇ならmonsterIDは0にすること
	 * @param intMonsterID
	 * @return
	 */
	public boolean EncountMonster(int intMonsterID)
	{
		// Returns true when no fight follows: no monsters were produced, or the party declined a
		// friendly group. Returns false once a battle is set up, including when the surprise round
		// already ended it.
		boolean result = true;
		PlayerParty nowParty = MParty.getParty();
		MonsterAllParty newMonsterParty = getNewEncountMonsterGroup(intMonsterID);

		if(newMonsterParty == null || newMonsterParty.size() == 0)
		{
			return result;
		}

		MessageBox.setBattling();
		MessageBox.ShowRes("encount_monster");

		turnCount = 1;//最初に出会う時にターンを１にする
		if(intMonsterID == 0)
		{
			this.setEventBattle(false) ;//通常戦闘
		}
		else
		{
			this.setEventBattle(true) ;//イベント戦闘
		}

		this.setParty(nowParty, newMonsterParty);//パーティセット後、メンバーリストを作り直す。

		SelectMonster.setMonster(newMonsterParty);
		MainWindow.showWindow(COMMAND_KEY.SelectMonster);

		Booty.clear();

		int intEncountTypeValue = Dice.getEncountType();

		// Case 1: the monsters strike first. Case 2: the party gains surprise. Case 3: a friendly
		// offer, only for random encounters; with an event ID it falls through to default. Other
		// values start a normal battle.
		switch (intEncountTypeValue)
		{
		case 1:
			MessageBox.ShowRes("monster_surprised");
			newMonsterParty.setMonsterOder();
			newMonsterParty.setBattleAction();
			// The players are given no action, so only the monsters act in the immediate round
			// below.
			nowParty.setAllNoAction();

			//不意打ちだけここでバトル１ラウンドを行う
			boolean over = battle.startBattle();
			// True means startBattle already ran lose or win, so the caller must not continue the
			// battle.
			if(over == true)
			{
				return false;
			}else
			{
				SelectMonster.getInstance().draw();
				break;
			}
		case 2:
			MessageBox.ShowRes("you_surprised");
			nowParty.setIsSurprised(true);
			break;

		case 3:
			if(intMonsterID == 0)
			{
				String s= Main.getString("friendly",newMonsterParty.getMonsterName());
				if(YesNoBox.Show(s))
				{
					// Accepting the offer shifts the party toward evil and gives it the first
					// move. Declining shifts it toward good and ends the encounter with no fight.
					nowParty.changeAtriEvil();
					nowParty.setIsSurprised(true);//隙を捕まえる
					break;
				}else
				{
					nowParty.changeAtriGood();
					return result;
				}
			}
		default:
			break;
		}

		result = false;
		return result;
	}
	/**
	 * 新しいモンスターパーティを生成
	 * @param intMonsterID
	 * @return
	 */
	private MonsterAllParty getNewEncountMonsterGroup(int intMonsterID)
	{
		int groupId = 0;
		if(intMonsterID == 0)
		{
			// For random encounters the group is drawn for the party's current location. Otherwise
			// the given ID is used directly as the group ID.
			groupId = AllMonsterGroup.getInstance().getRandomEncountID(MParty.getParty().locate);
		}
		else
		{
			groupId = intMonsterID;
		}

		return AllMonsterGroup.getInstance().createMonsterParty(groupId);
	}

	/**
	 * バトル終了まで１ターンを処理する
	 * メンバーリストの更新、戦闘メッセージ更新、全滅判定を行う。
	 * @return
	 */
	public boolean startBattle()
	{
		// Returns true when the battle ended this round through lose or win, and false when
		// another turn follows.
		boolean result = true;
		BattleOrderSortDesc battleOrderSort = new BattleOrderSortDesc();
		//バトルの順番をオーダー順にソートする
		Collections.sort(allMember,battleOrderSort);

		StringBuilder strMessage = new StringBuilder();
		//ソートしたオーダー順に命令を実行しバトルメッセージを構築する
		for(ICharacter c:allMember)
		{
			// Members that cannot act, such as the dead, are skipped but stay in the list until
			// the rebuild below.
			if(c.getStateList().canBattle())
			{
				c.executeBattleAction();
				strMessage.append(c.getBattleMessage());
			}
		}

		// Area attacks resolve after all single actions, players' before monsters'.
		strMessage.append(party.areaAttack());//全体攻撃（範囲攻撃）

		strMessage.append(monParty.areaAttack());

		if(strMessage != null && strMessage.length()>0)MessageBox.Show(strMessage);

		turnCount++;

		//ここでターン終了時に死んだり呼ばれたりするのでメンバーリストをもう一度生成する。
		AddToAllMember();

		// The party wipe is checked first, so if both sides are wiped out in one round the battle
		// counts as a loss.
		if(party.isAllDead())
		{
			//全滅処理
			lose();
		}else if( monParty.IsAllDead())
		{
			//戦闘勝利処理
			win();
		}else
		{
			//ターン間エフェクトの実行
			party.ExecuteAll(new EffectTurnEnd());
			monParty.effectTurnEnd();

			//命令順のソートと次のターン
			party.orderSort();

			result = false;
		}

		return result;
	}

	/**
	 * 敗北処理。全滅メッセージを表示し、パーティを迷宮から外す。
	 */
	private void lose()
	{
		MessageBox.setBattleEnd();
		MessageBox.ShowRes("wiped_out_party");
		party.outMaze();

		//モンスター選択ウィンドウも閉じておく
		MainWindow.hideWindow(COMMAND_KEY.SelectMonster);

		MainView.setStop();

		MainWindow.showWindow(COMMAND_KEY.CASTLE);
		return;
	}

	private void win()
	{
		MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
		MainWindow.hideWindow(COMMAND_KEY.BattleCommand);

		//まずは戦闘後エフェクト実行
		party.ExecuteAll(new EffectBattleEnd());

		//ソート
		party.orderSort();

		int intMemberCount = party.getLiveMember().size();
		// Experience is split among living members, then raised by the party's summed experience
		// bonus as a percentage. Example: 300 experience and 3 survivors give 100 each; a 20 bonus
		// gives 100 + 20 = 120.
		int intExp = Booty.getExp() / intMemberCount;

		//経験値アップ
		int expUp = 0;
		for(Player p : party)
			expUp += p.getAllAugmentData().getExp();

		if(expUp > 0)
			intExp += (int)(intExp * (expUp / 100f));

		int intGold = Booty.getGold();

		//ゴールドアップ
		int goldUp = 0;
		for(Player p : party)
			goldUp += p.getAllAugmentData().getGoldUp();

		// Gold gets the same percentage boost. Example: 50 gold with a 10 bonus becomes 55.
		if(goldUp > 0)
			intGold += (int)(intGold * (goldUp / 100f));

		MessageBox.Show(Main.getString("survivor_gets",intExp,intGold));

		party.addBootyExp(intExp);
		Gold.addGold(intGold);

		//戦利品の入手
		String strMaterial = "";
		PartyMaterialStockList pm = PartyMaterialStockList.getInstance();
		boolean full = false;
		// Null entries are skipped. Once the stock refuses a material, every later one is dropped
		// too and the "no room" message is appended.
		for(Material m:Booty.getMaterial())
		{
			if(m != null)
			{
				if(pm.canAdd(party.getPartyNo()))
				{
					strMaterial += m.getName() + "|";
					pm.addMaterialStock(m,party.getPartyNo());
				}
				else
				{
					full = true;
					continue;
				}
			}
		}

		if(strMaterial.length() > 0)
			strMaterial += Main.getString("material_get");

		if(full == true)
			strMaterial += Main.getString("material_no_have");

		if(strMaterial.length() > 0)
			MessageBox.Show(strMaterial);

		// The event list's treasure flag takes priority and also switches off the room guard
		// event. Non-event battles may roll their own chest. Otherwise the battle ends, and event
		// battles trigger the post-battle event before returning to the maze.
		if(EventList.getInstance().isTresureDrop())
		{
			EventList.getInstance().setRoomGuarderEventOff(MParty.getParty());
			MessageBox.ShowRes("found_treasure");

			//宝箱入手
			MainWindow.showWindow(COMMAND_KEY.Treasure);

		}
		else if(isEventBattle == false && isTresureDrop())
		{
			MessageBox.ShowRes("found_treasure");

			//宝箱入手
			MainWindow.showWindow(COMMAND_KEY.Treasure);

		}
		else
		{
			MessageBox.setBattleEnd();

			if(isEventBattle)
			{
				EventList.getInstance().EventAction(MParty.getParty(),EVENT_CASE.戦闘後,false,true);
			}

			MainView.setMaze();
		}
	}

	/**
	 * 戦利品入手のチェック
	 * レベルを超えないと入手できない。
	 * 宝探しの能力が大きければ入手度ＵＰ
	 * @return
	 */
	private boolean isTresureDrop()
	{
		// No chest is possible when no enemy was counted, since getShareLv is then 0.
		boolean result = true;

		int value = 0;

		for(Player p : party)
			value += p.getAllAugmentData().getTresureDrop();

		if(Booty.getShareLv() > 0 )
		{
			// The party's summed treasure-drop bonus widens this roll, so results of 2 or less,
			// which deny the chest, become rarer.
			if(2 >= Dice.getValue(1,value+5,0))
			{
				result = false;
			}
		}
		else
		{
			result = false;
		}

		return result;
	}
	/**
	 * ターン数を返す
	 * @return
	 */
	public static int getTurnCount()
	{
		return turnCount;
	}

	/**
	 * ダメージ計算を行う
	 * @param damage
	 * @param resistPoint
	 * @param resistType
	 * @return
	 */
	public static int getDamage(int damage, int resistPoint ,ResistType resistType)
	{
		// resistDamage is the percentage of damage that gets through. Resist: 100 minus the point,
		// so 40 damage at 30 points gives 28. Void: 0. Drin and Refrex: half of the points above
		// 200 or 400, so 250 points lets 25% through. Any other type takes full damage.
		int resistDamage = 100;

		switch (resistType)
		{

			case Resist:
				resistDamage = 100 - resistPoint;
				break;
			case Void:
				resistDamage = 0;
				break;
			case Drin:
				resistDamage = (resistPoint - 200) / 2;
				break;
			case Refrex:
				resistDamage = (resistPoint - 400) / 2;
				break;
			default:
				break;
		}
		float f = resistDamage / 100f;
		int finalDamage = (int)(damage * f);
		// A negative percentage, such as Resist above 100 points, yields no damage.
		if(finalDamage < 0)finalDamage = 0;
		return finalDamage;
	}

}
