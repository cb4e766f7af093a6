/*
 * Builds one item definition from a row of strings by reading the columns in a fixed order into
 * stats, shop stock and four maps keyed by mark: allowed races, sexes, jobs and alignments. It
 * also collects the augments whose target id matches the item id. getCanEquip checks a player
 * against those four maps, and getShopListString turns that check into the equip mark on a shop
 * line. The name getters pick the Japanese or overseas string by comparing the default locale with
 * Locale.JAPAN.
 */
package com.pelmeren.item;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.alignment.Neutral;
import com.pelmeren.augment.AugmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.IJob;
import com.pelmeren.job.Job;
import com.pelmeren.job.JobList;
import com.pelmeren.race.IRace;
import com.pelmeren.race.Race;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.sex.ISex;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class Item implements ICommand {
	
	private int _EventID;
	private int _changeItemID;
	private int id = 0;
	private String name = Main.getString("nothing");
	protected String nameEn = Main.getString("nothing");
	protected String unNameEn = Main.getString("nothing");
	private String enName = Main.getString("nothing");
	private int _LV = 0;
	private int _GetType = 0;
	private HashMap<String, IRace> _RaceList = new HashMap<String, IRace>();
	private HashMap<String, IJob> _JobList = new HashMap<String, IJob>();
	private HashMap<String, IAlignment> _AlignmentList = new HashMap<String, IAlignment>();
	private HashMap<String, ISex> _SexList = new HashMap<String, ISex>();
	private boolean _isCurse = false;
	private int _rejene = 0;
	private int _break = 100;
	private int _range = 0;
	private int _da = 0;
	private int _db = 0;
	private int _dc = 0;

	private int _WC = 0;
	private int _AC = 0;
	private int _ST = 0;

	private AugmentData augmentData = new AugmentData();
	private ArrayList<IAugment> augmentList = new ArrayList<IAugment>();
	
	public AugmentData getAugmentData() {
		return augmentData;
	}
	
	public ArrayList<IAugment> getAugmentList(){
		return augmentList;
	}

	private int _identLV;
	private int _dropLV;
	
	private IItemType _ItemType;
	private Element _weaponElement;
	
	private int _shopStockCount;
	private int _Cost;

	private int _SpecialPowerID;

	private int _UseMagicID;

	/**
	 * Every column is read through the shared index i, so adding, removing or reordering a column
	 * shifts all later fields. The row has 48 columns: 23 fixed fields, then 5 race, 2 sex, 13 job
	 * and 3 alignment flags, then two overseas names. A short row throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric cell throws NumberFormatException.
	 */
	public Item(String[] ItemData) {
		int j = 0;
		int i = 0;
		int jobFlag = 0;
		
		id = Integer.parseInt(ItemData[i++]);		//id
		name = ItemData[i++];						//名前
		_LV = Integer.parseInt(ItemData[i++]);		//必要レベル	
		_GetType = Integer.parseInt(ItemData[i++]);	//入手タイプ	
		_identLV = Integer.parseInt(ItemData[i++]);	//鑑定しやすさ
		_dropLV = Integer.parseInt(ItemData[i++]);	//ドロップしやすさ
		
		// The item type and the element are looked up by numeric id in their singleton lists, so
		// those lists must already hold those ids when the row is parsed.
		_ItemType = ItemTypeList.getInstance().get(Integer.parseInt(ItemData[i++]));
		
		enName = ItemData[i++];	//ローマ字
		
		_weaponElement = (Element) ElementmasterList.getInstance().get(Integer.parseInt(ItemData[i++]));
		
		_range = Integer.parseInt(ItemData[i++]);						//レンジ
		_shopStockCount = Integer.parseInt(ItemData[i++]);		//店における初期数量
		_Cost = Integer.parseInt(ItemData[i++]);							//売値
		_da = Integer.parseInt(ItemData[i++]);							//打撃アップ
		_db = Integer.parseInt(ItemData[i++]);							//防御アップ
		_dc = Integer.parseInt(ItemData[i++]);							//攻撃アップ

		_AC = Integer.parseInt(ItemData[i++]);							//防御点
		_WC = Integer.parseInt(ItemData[i++]);								//攻撃点
		_ST = Integer.parseInt(ItemData[i++]);
		
		_rejene = Integer.parseInt(ItemData[i++]);		//リジェネ
		
		// Only the exact string "1" marks the item cursed; "0", "01" or " 1" all leave it
		// uncursed.
		_isCurse = (ItemData[i++]).equals("1");//呪われているかどうか
		_SpecialPowerID = Integer.parseInt(ItemData[i++]);	//特殊アビリティID
		_UseMagicID = Integer.parseInt(ItemData[i++]);			//マジックID
		_break = Integer.parseInt(ItemData[i++]);						//破壊

		RaceMasterList lstr = RaceMasterList.getInstance();
		// Race ids 1 to 5 each have one flag column, and a flag of 1 stores that race under its
		// mark. Any other value leaves the race out, so it cannot equip the item.
		for (j = 1; j < 6; j++) {
			if (Integer.parseInt(ItemData[i++]) == 1) {
				_RaceList.put(((Race)lstr.get(j)).getMark(), (Race)lstr.get(j));
			}
		}
		// The two sex flag columns come in the order men, then women.
		if (Integer.parseInt(ItemData[i++]) == 1) {
			_SexList.put(Men.getInstance().getMark(), Men.getInstance());
		}
		if (Integer.parseInt(ItemData[i++]) == 1) {
			_SexList.put(Women.getInstance().getMark(), Women.getInstance());
		}
		// Thirteen job flags for job ids 1 to 13. Each allowed job is looked up by id with
		// getNewInstance.
		for (j = 1; j < 14; j++) {
			jobFlag = Integer.parseInt(ItemData[i++]);
			if (jobFlag == 1) {
				Job ij = JobList.getNewInstance(j);
				_JobList.put(ij.getMark(), ij);
			}
		}
		// The alignment flag columns come in the order good, evil, neutral.
		if (Integer.parseInt(ItemData[i++]) == 1) {
			_AlignmentList.put(Good.getInstance().getMark(), Good.getInstance());
		}
		if (Integer.parseInt(ItemData[i++]) == 1) {
			_AlignmentList.put(Evil.getInstance().getMark(), Evil.getInstance());
		}
		if (Integer.parseInt(ItemData[i++]) == 1) {
			_AlignmentList.put(Neutral.getInstance().getMark(), Neutral.getInstance());
		}
	
		// This uses no columns, so it does not move i. It replaces the initial empty augment list
		// with the matches from ItemAugmentList and folds each one into augmentData.
		ItemAugmentList itemAugmentList = ItemAugmentList.getInstance();
		augmentList = itemAugmentList.getAugmentList(id);
		for(IAugment augment : augmentList){
			augmentData.add(augment);
		}		
		
		
		// The last two columns are the overseas name and the overseas unidentified name. getName
		// and getUnName return these when the default locale is not Locale.JAPAN.
		nameEn = ItemData[i++];							//海外名称
		unNameEn = ItemData[i++];						//未識別名(海外)

	}
	
	public int getShopStockCount() {
		return _shopStockCount;
	}
	
	public Element getElement(){
		return _weaponElement;
	}
	
	public void setShopStockCount(int v) {
		_shopStockCount = v;
	}
	
	/**
	 * Stock rises only while it is between 0 and 999, so 999 becomes 1000 and then stays there. A
	 * negative count such as -1 is never raised.
	 */
	public void addShopStockCount() {
		if ((-1 < _shopStockCount) & (_shopStockCount < 1000)) {
			_shopStockCount++;
		}
	}
	
	/**
	 * Stock never drops below 0, so 0 stays 0 and a negative count is left unchanged.
	 */
	public void decShopStockCount() {
		if (_shopStockCount > 0) {
			_shopStockCount--;
		}
	}
	
	public int getEventID() {
		return _EventID;
	}
	
	public int getUseMagicID() {
		return _UseMagicID;
	}
	
	public int getWC() {
		return _WC;
	}
	
	public int getAC() {
		return _AC;
	}
	
	public int getST() {
		return _ST;
	}
	
	public int getDa() {
		return _da;
	}
	
	public int getDb() {
		return _db;
	}
	
	public int getDc() {
		return _dc;
	}
	
	public int getRange() {
		return _range;
	}
	
	public int getChangeItemID() {
		return _changeItemID;
	}
	
	public int getBreak() {
		return _break;
	}
	
	public int getSpecialPowerID() {
		return _SpecialPowerID;
	}
	
	public int getDropLV() {
		return _dropLV;
	}
	
	public int getIdentLV() {
		return _identLV;
	}
	
	public int getRejene() {
		return _rejene;
	}
	
	public boolean isCurse() {
		return _isCurse;
	}
	
	@Override
	public int getID() {
		return id;
	}
	
	public String getName() {
		// Locale.JAPAN is ja_JP. A default locale of plain "ja" with no country is not equal to
		// it, so it gets nameEn.
		return (Locale.JAPAN.equals(Locale.getDefault())) ? name : nameEn;
	}
	
	public String getUnName(){
		// Under the Japanese locale, the unidentified name is the column that follows the item
		// type, stored in enName.
		return (Locale.JAPAN.equals(Locale.getDefault())) ? enName : unNameEn;
	}
	
	public int getCost() {
		return _Cost;
	}
	
	public IItemType getItemType() {
		return _ItemType;
	}
	
	public HashMap<String, IRace> getRaceList() {
		return _RaceList;
	}
	
	public HashMap<String, IJob> getJobList() {
		return _JobList;
	}
	
	public HashMap<String, IAlignment> getAlignmentList() {
		return _AlignmentList;
	}
	
	public HashMap<String, ISex> getSex() {
		return _SexList;
	}
	
	/**
	 * The name is padded to width 9 under the Japanese locale and to 20 otherwise. The cost is
	 * padded to 8 with plain spaces, and the equip mark is padded to 2 with a full-width space.
	 */
	public StringBuilder getShopListString(Player t) {
		StringBuilder ret = new StringBuilder();
		
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			ret.append(StringFunc.padSpaceRight(getName(), 9, Main.getString("custom_space")));
		} else {
			ret.append(StringFunc.padSpaceRight(getName(), 20, Main.getString("custom_space")));
		}
		
		ret.append(StringFunc.padSpaceLeft(String.valueOf(_Cost), 8, " "));
		ret.append(StringFunc.padSpaceLeft(getCanEquipString(t), 2, "　"));
		return ret;
	}
	
	public String getCanEquipString(Player t) {
		return getCanEquip(t) ? Main.getString("mark_maru") : Main.getString("mark_batsu");
	}
	
	/**
	 * All four of the player's marks must be present: job, alignment, race and sex. For example,
	 * if an item's row set no sex flag, no player can equip it.
	 */
	public boolean getCanEquip(Player t) {
		return 
				_JobList.containsKey(t.getJob().getMark()) &&
				_AlignmentList.containsKey(t.getAlignment().getMark()) &&
				_RaceList.containsKey(t.getRace().getMark()) &&
				_SexList.containsKey(t.getSex().getMark());
	}

	@Override
	public String getCommandText() {
		// This always returns the Japanese name, whatever the locale, unlike getName.
		return name;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
