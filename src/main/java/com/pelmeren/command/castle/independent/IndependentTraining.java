/*
 * Simulates an unattended expedition by the current party and stores its outcome in GameSwitch.
 * All work happens in the constructor: it advances the Calendar by the strategy's duration, then
 * calcResult rolls deaths and booty and applies experience and cost, and only afterwards are
 * members detached from the party. Floor, purpose and strategy together choose the base values and
 * multipliers used throughout.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.PlayerParty;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

@SuppressWarnings("serial")
public class IndependentTraining
{
	/**
	 * Gold amount followed by comma-terminated material IDs, for example 1200,5,7, as stored via
	 * GameSwitch.
	 */
	private String _Result;		// 結果文字列
	/**
	 * Localized summary of experience, gold, item and material counts, with a death note appended
	 * when anyone died.
	 */
	private String _ResultText;	// 結果文字列
	
	private Calendar _LimitDate = null;

	private PlayerParty _Party = null;
	/**
	 * Upper limits applied after the random bonus in the experience and gold calculations.
	 */
	private final int MAX_EXP = 50000;
	private final int MAX_GOLD = 100000;

	private IPurpose 	_Purpose;
	private IStrategy 	_Strategy;
	private int 		_Floor;
	public IndependentTraining( Calendar StartDate, PlayerParty Party , IPurpose Purpose
								,IStrategy Strategy, int Floor) {
		_Party 		= Party;
		_Purpose	= Purpose;
		_Strategy	= Strategy;
		_Floor		= Floor;
		_LimitDate	= StartDate;
		// The passed Calendar itself is advanced; strategy hour 2, minutes 30 and floor 3 give a
		// limit 2 hours 90 minutes later.
		_LimitDate.add(Calendar.HOUR_OF_DAY, _Strategy.getHour());
		_LimitDate.add(Calendar.MINUTE, _Strategy.getMinuts() * _Floor); 
		DateFormat df = DateFormat.getDateTimeInstance();
		String dt = df.format(_LimitDate.getTime());
		GameSwitch.setIndependentTraining(dt);
		// Must run before partySetTraining, which empties the party that every booty calculation
		// iterates over.
		calcResult();
		partySetTraining();
		GameSwitch.setIndependentTrainingResult(_Result);
		GameSwitch.setIndependentTrainingResultText(_ResultText);
	}	
	
	/**
	 * 現在のパーティーメンバーを研究中に設定します。
	 */
	private void partySetTraining()
	{
		Iterator<Player> iteP = _Party.iterator();
		while(iteP.hasNext())
		{
			Player p = iteP.next();
			if(p != null)
			{
				p.PartyPos = -2;
				p.PartyNo = -2;
				iteP.remove();
			}
		}
	}
	/**
	 * 研究結果を算出します。
	 */
	private void calcResult()
	{
		// Deaths are rolled first so the booty methods, which count only living members, exclude
		// the newly dead.
		int intDeadCount = Dead();
		int gold = getBaseBootyGold();
		int exp = getBaseBootyExp();
		int item = getBaseBootyItem();
		int materialCount = getBaseBootyMaterialCount();
		_Result = "" + gold + "," + getBootyMaterial(materialCount);

		int intItemCount = addBootyItem(item);
		addBootyExpGold(exp, gold);
		_ResultText = Main.getString("return_expeditionary_force", exp, gold, intItemCount, materialCount);
		if (intDeadCount > 0) {
			_ResultText += intDeadCount + Main.getString("died_member");
		}
	}

	
	/**
	 * 経験値・ゴールドを追加します。
	 * @param exp 経験値
	 * @param gold ゴールド
	 */
	private void addBootyExpGold( int exp,int gold )
	{
		for(Player p: _Party)
		{
			if(false == p.getStateList().isDead())
			{
				p.addEXP(exp);
			}
		}
		// Cost scales with floor: a strategy cost of 100 on floor 3 removes 300 gold.
		Gold.addGold( -_Strategy.getCost() * _Floor );	// 戦略コスト支払.
	}
	/**
	 * 戦利品アイテムを追加します。
	 * @param intCount 戦利品個数
	 * @return 取得したアイテム個数
	 */
	private int addBootyItem(int intCount)
	{
		int intLV;
		// Floors 1 to 8 map to level 2×floor−1, and any other floor starts at 0 before the
		// strategy bonus; floor 3 with item LV 2 gives 7.
		switch (_Floor) {
		case 1:
			intLV = 1;
			break;
		case 2:
			intLV = 3;
			break;
		case 3:
			intLV = 5;
			break;
		case 4:
			intLV = 7;
			break;
		case 5:
			intLV = 9;
			break;
		case 6:
			intLV = 11;
			break;
		case 7:
			intLV = 13;
			break;
		case 8:
			intLV = 15;
			break;
		default:
			intLV = 0;
		}
		intLV = intLV + _Strategy.getItemLV();

		int intTreasureCount = intCount;	// 個数
		int intGetTreasureCount = 0;
		ArrayList<com.pelmeren.item.Item> DropItem = new ArrayList<com.pelmeren.item.Item>();
		for (int i = 0; i < intTreasureCount; i++) {
			// 個数分繰り返し
			Player p = _Party.getItemSpacePlayer();
			if (p != null) { // アイテムドロップ
				DropItem.clear(); // ドロップアイテムリストクリア
				// Every item gets its own roll and joins the candidates only when its drop level
				// is below that roll, so the list is rebuilt per treasure and a higher intLV
				// admits more items.
				for (com.pelmeren.item.Item itm : AllItem.getInstance()) {
					int intTreasureLV = Dice.getValue(1, intLV, 0);
					if (itm.getDropLV() < intTreasureLV) {
						DropItem.add(itm);
					}
				}
				if (DropItem.size() > 0) {
					int intIndex = Dice.getValue(1, DropItem.size(), -1);
					com.pelmeren.item.Item itm = DropItem.get(intIndex);
					p.getHaveItemList().addHaveItem(itm.getID(), false,
							false, false, itm.getCanEquip(p));
					intGetTreasureCount = intGetTreasureCount +1;
				}
			}
		}
		return intGetTreasureCount;
	}
	/**
	 * 死亡判定を行い死亡率が発生した場合は死亡させます。
	 * @return 死亡人数
	 */
	private int Dead ()
	{
		// Every living member rolls against one party-wide survival sum. For example, dead 10 on
		// floor 2 gives a threshold of 58; with a sum of 40, a roll above 40 kills.
		int intDead = _Strategy.getDead() + _Floor * 24;
		int	intLive = 0;
		for(Player p: _Party)
		{// 死んでいない場合生存残値を加算
			if(false == p.getStateList().isDead())
			{
				intLive += p.getJob().getIndDead() + p.getLV();
			}
		}
		int intDeadCount = 0;
		for(Player p: _Party)
		{// 生存値がダイス値を下回った場合死亡
			// intLive was summed before this loop, so a death here does not lower the sum the
			// remaining members roll against.
			if(false == p.getStateList().isDead() && intLive < Dice.getValue(1, intDead, 0)){
				p.setDead();
				intDeadCount = intDeadCount + 1;
			}
		}
		return intDeadCount;
	}
	/**
	 * 経験値を算出します。
	 */
	private int getBaseBootyExp()
	{
		float intResult = 0;
		float intBase;
		switch (_Floor){
		case 1:
			intBase = 50;
			break;
		case 2:
			intBase = 100;
			break;
		case 3:
			intBase = 200;
			break;
		case 4:
			intBase = 400;
			break;
		case 5:
			intBase = 700;
			break;
		case 6:
			intBase = 1300;
			break;
		case 7:
			intBase = 2200;
			break;
		case 8:
			intBase = 3000;
			break;
		default:
			intBase = 0;
		}
		// Truncated to an integer after the strategy power and again after the purpose multiplier;
		// floor 2 base 100, power 1.5 and purpose exp 0.3 give 150, then 45.
		intBase =  (int)((float)(int)(intBase * _Strategy.getPower()) * _Purpose.getExp()) ;
		
		for(Player p : _Party)
		{
			if(false == p.getStateList().isDead())
			{
				intResult += p.getJob().getIndExp() * intBase;
			}
		}
		// Adds a truncated percentage bonus from a roll with bound 10; two living members with job
		// factor 1 at base 45 give 90, and a roll of 5 adds 4.
		intResult += (float)(int)(intResult * (Dice.getValue(1, 10, 0) / 100.0));
		if (MAX_EXP < intResult){
			intResult = MAX_EXP ;
		}
		return (int)intResult;
	}
	/**
	 * ゴールドを算出します。
	 */
	private int getBaseBootyGold()
	{
		float intResult = 0;
		float intBase;
		switch (_Floor){
		case 1:
			intBase = 500;
			break;
		case 2:
			intBase = 1000;
			break;
		case 3:
			intBase = 1800;
			break;
		case 4:
			intBase = 3000;
			break;
		case 5:
			intBase = 4500;
			break;
		case 6:
			intBase = 6000;
			break;
		case 7:
			intBase = 7800;
			break;
		case 8:
			intBase = 9800;
			break;
		default:
			intBase = 0;
		}
		// Same scheme as experience: floor 1 base 500, power 1 and purpose gold 0.1 give 50 per
		// unit of each living member's job gold factor.
		intBase =  (int)((float)(int)(intBase * _Strategy.getPower()) * _Purpose.getGold());
		
		for(Player p : _Party)
		{
			if(false == p.getStateList().isDead())
			{
				intResult += p.getJob().getIndGold() * intBase;
			}
		}
		intResult += (float)(int)(intResult * (Dice.getValue(1, 10, 0) / 100.0));
		if (MAX_GOLD < intResult){
			intResult = MAX_GOLD ;
		}
		return (int)intResult;
	}
	/**
	 * 戦利品素材のID一覧をカンマ区切りで作成します。
	 */
	private String getBootyMaterial(int count)
	{
		String materialList = "";
		// The inclusive bound draws count+1 IDs, so a count of 0 still yields one.
		for(int i=0;i<=count;++i)
		{
			int materialID = MaterialMasterList.getRandomMaterial(_Floor);
			
			materialList += ""+materialID+",";
		}
		return materialList;
	}
	/**
	 * 素材の獲得数を算出します。
	 */
	private int getBaseBootyMaterialCount()
	{
		int intJobBase = 0;
		for(Player p : _Party)
		{
			if(false == p.getStateList().isDead())
			{
				intJobBase += p.getJob().getIndMaterial();
			}
		}
		intJobBase += _Purpose.getMaterial();
		int intResult = 0;
		// Thirty separate checks against the summed chance, so the result ranges from 0 to 30.
		for( int i=0; i < 30; i++){
			if (Dice.get100() < intJobBase)
			{
				intResult++;
			}
		}
		return     intResult;
	}
	/**
	 * Starts at 1, adds each living member's job item bonus, the purpose and strategy bonuses and
	 * a roll with bound 5, then caps the total at the party's free item space.
	 */
	private int getBaseBootyItem()
	{
		int intBase = 1;
		for(Player p : _Party)
		{
			if(false == p.getStateList().isDead())
			{
				intBase += p.getJob().getIndItem();
			}
		}
		int intResult = intBase;

		intResult += _Purpose.getItem();
		intResult += _Strategy.getItemCount();
		intResult += Dice.getValue(1, 5, 0);

		int intSpace = _Party.getItemSpaceCount();
		if (intSpace < intResult)
		{
			intResult = intSpace;
		}

		return intResult;
	}
}
