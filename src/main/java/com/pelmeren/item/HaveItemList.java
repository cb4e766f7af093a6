/*
 * A character's carried items, with queries that each walk the list in order. The stat totals (AC,
 * regeneration, resistances, protection, enchant families, augments, equip count) count only
 * equipped entries, while the drop, trade and curse helpers filter on the curse and equip flags.
 * getIDListString flattens the whole list into quoted ids followed by quoted save texts, padded to
 * ten slots.
 */
package com.pelmeren.item;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.augment.IAugment;
import com.pelmeren.character.Player;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyList;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.resist.ResistList;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class HaveItemList extends ArrayList<HaveItem> {
	/**
	 * Capacity checked by isAddItem; getIDListString pads to the same count with its own literal
	 * 10.
	 */
	public static final int MaxHaveCount = 10;

	public void AddHaveItem(int newID, String SaveText) {
		add(new HaveItem(newID, SaveText));
	}

	/**
	 * Keeps items whose use-magic id is 0 or more and whose magic is usable in camp; Music-type
	 * items are included only when isMusic is true. The magic id is used as a position in
	 * MagicMasterList.
	 */
	public HaveItemList getUseCamp(boolean isMusic){
		HaveItemList _result=new HaveItemList();

		for(HaveItem i:this){
			if(-1 < i.getItem().getUseMagicID()){
				ArrayList<IMagic> allMagic = MagicMasterList.getInstance();
				if(allMagic.get(i.getItem().getUseMagicID()).isCamp() ){
					if(i.getItem().getItemType().getMarkEn().equals("Music")){
						if(isMusic){
							_result.add(i);
						}
					}else{
						_result.add(i);
					}
				}
			}
		}
		return _result;
	}

	/**
	 * Same filter as getUseCamp, using the magic's battle flag instead.
	 */
	public HaveItemList getUseBattle(boolean isMusic) {
		HaveItemList _result=new HaveItemList();
		for(HaveItem i:this){
			if(-1 < i.getItem().getUseMagicID()){
				ArrayList<IMagic> allMagic = MagicMasterList.getInstance();
				if(allMagic.get(i.getItem().getUseMagicID()).IsBattle() ){
					if(i.getItem().getItemType().getMarkEn().equals("Music")){
						if(isMusic){
							_result.add(i);
						}
					}else{
						_result.add(i);
					}
				}
			}
		}
		return _result;
	}


	public int getST() {
		Item i = getEquipWeapon();
		return i == null ? 0 : i.getST();
	}


	/**
	 * Returns the first equipped item worn in position ID 1, or null; getST reads that weapon's
	 * ST.
	 */
	public Item getEquipWeapon() {
		for (HaveItem h : this) {
			// 装備位置 1 は武器
			if (h.isEquip() && (h.getEquipPosition().getID() == 1)) {
				return h.getItem();
			}
		}
		return null;
	}

	public boolean isAddItem(){
		return size()<MaxHaveCount;
	}

	/**
	 * The index from Dice.getValue goes straight to get, so it must fall in 0..size-1. If it lands
	 * on an item of type 8, nothing breaks and false is returned without trying another item.
	 */
	public boolean breakRandom() {
		if (size() == 0)
			return false;

		int intIndex = Dice.getValue(1, size(), -1);
		Item itm = get(intIndex).getItem();
		// 種類 8 のアイテムは壊れない
		if (itm.getItemType().getID() == 8) {
			return false;
		}

		// The name is read before removal, since the entry is gone afterwards.
		MessageBox.Show(get(intIndex).getName() + Main.getString("trap_break_item"));
		RemoveHaveItem(intIndex);
		return true;
	}

	// 装備品の耐性を集める
	public ResistList getResist() {
		ResistList newResistList = new ResistList();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				ResistList d = h.getItem().getAugmentData().getResist();
				newResistList.addList(d);
			}
		}
		return newResistList;
	}

	public FamilyList getProtection() {
		FamilyList _pro = new FamilyList();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				for (Family f : h.getItem().getAugmentData().getProtection()) {
					_pro.add(f);
				}
			}
		}
		return _pro;
	}

	public FamilyList getEnchant() {
		FamilyList _enc = new FamilyList();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				for (Family f : h.getItem().getAugmentData().getEnchant()) {
					_enc.add(f);
				}
			}
		}
		return _enc;
	}

	public int getRegeneration() {
		int r = 0;
		for (HaveItem h : this) {
			if (h.isEquip()) {
				r += h.getItem().getRejene();
			}
		}
		return r;
	}

	/**
	 * Applies e to every entry and sums the returned values; takeOffAllEquip ignores the sum.
	 */
	private int executeAll(IHaveItemExecute e) {
		int intResult = 0;
		for (HaveItem i : this) {
			intResult += e.Execute(i);
		}
		return intResult;
	}

	public int getTotalAC() {
		int r = 0;
		for (HaveItem h : this) {
			if (h.isEquip()) {
				r += h.getItem().getAC();
			}
		}
		return r;
	}

	public ArrayList<IAugment> getAugmentList() {
		ArrayList<IAugment> ag = new ArrayList<IAugment>();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				for (IAugment aa : h.getItem().getAugmentList()) {
					ag.add(aa);
				}
			}
		}
		return ag;
	}

	/**
	 * Only the first entry with that item ID is equipped, even when duplicates are held.
	 */
	public void equipItem(int newID, IItemType newType) {
		for (HaveItem h : this) {
			if (h.getItem().getID() == newID) {
				h.Equip(newType);
				break;
			}
		}
	}

	public void takeOffAllEquip() {
		executeAll(new TakeOffEquip());
	}

	public void setCanEquip(Player c) {
		for (HaveItem h : this) {
			h.setCanEquip(c);
		}
	}

	/**
	 * Unequips every entry of that item type, matched on the item's own type rather than on its
	 * equip position.
	 */
	public void takeOffItem(IItemType newType) {
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newType.getID()) {
				h.TakeOff();
			}
		}

	}

	/**
	 * Keeps entries that are neither cursed nor equipped, the same filter getCanTrade uses.
	 */
	public HaveItemList getDropItemList() {
		HaveItemList newList = new HaveItemList();
		for (HaveItem h : this) {
			if ((h.isCurse() ? false : true) & (h.isEquip() ? false : true)) {
				newList.add(h);
			}
		}
		return newList;
	}

	public ArrayList<String> GetEquipItemNameList(IItemType newType) {
		ArrayList<String> newList = new ArrayList<String>();
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newType.getID() && h.canEquip()) {
				newList.add(h.getName());
			}
		}
		return newList;
	}

	public ArrayList<Integer> GetEquipItemIDList(IItemType newType) {
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newType.getID() && h.canEquip()) {
				newList.add(h.getItem().getID());
			}
		}
		return newList;
	}

	public boolean existHaveItem(int intID) {
		boolean blnResult = false;
		for (HaveItem h : this) {
			if (h.getItem().getID() == intID) {
				blnResult = true;
				break;
			}
		}
		return blnResult;
	}

	public boolean existCanEquipItem(IItemType newType) {
		boolean blnResult = false;
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newType.getID() && h.canEquip()) {
				blnResult = true;
				break;
			}
		}
		return blnResult;
	}

	public boolean isCurse() {
		for (HaveItem h : this) {
			if (h.isCurse()) {
				return true;
			}
		}
		return false;
	}

	public int getEquipCount() {
		int intCount = 0;
		for (HaveItem h : this) {
			if (h.isEquip()) {
				intCount++;
			}
		}
		return intCount;
	}

	public boolean isCursePart(IItemType newType) {
		boolean blnResult = false;
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newType.getID() && h.isCurse()) {
				blnResult = true;
				break;
			}
		}
		return blnResult;
	}

	public HaveItemList getCanTrade() {
		HaveItemList result=new HaveItemList();
		for(HaveItem i:this){
			if(i.isCurse() | i.isEquip()){
			}else{
				result.add(i);
			}
		}
		return result;
	}

	public HaveItemList getEquipItemList(IItemType newType){
		HaveItemList _h = new HaveItemList();
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newType.getID()) {
				_h.add(h);
			}
		}
		return _h;

	}


	public void addHaveItem(int newID, boolean newIsEquip, boolean newIsCurse, boolean newIsIdent,
			boolean newIsCanEquip) {
		add(new HaveItem(newID, newIsEquip, newIsCurse, newIsIdent, newIsCanEquip));
	}

	/**
	 * Removes by index; the HaveItem overload removes the first equal entry.
	 */
	public void RemoveHaveItem(int index) {
		remove(index);
	}

	/**
	 * The break right after remove ends the for-each before the iterator sees the change, which
	 * could otherwise throw ConcurrentModificationException.
	 */
	public void removeHaveItemID(int intID) {
		for (HaveItem h : this) {
			if (h.getItem().getID() == intID) {
				remove(h);
				break;
			}
		}
	}

	public void RemoveHaveItem(HaveItem h) {
		remove(h);
	}

	/**
	 * Emits all quoted ids, then all quoted save texts, each followed by a comma; for example, one
	 * item 5 saved as "1;1;1;0;" gives "'5'," and nine "'-1',", then "'1;1;1;0;'," and nine
	 * "'0',".
	 */
	public String getIDListString() {
		StringBuilder _id = new StringBuilder("");
		StringBuilder _state = new StringBuilder("");
		StringBuilder _result = new StringBuilder("");
		int _count = 0;
		for (HaveItem i : this) {
			_count++;
			_id.append("'" + i.getItem().getID() + "',");
			_state.append("'" + i.getSaveText() + "',");
		}
		// Pads to ten slots; a list longer than ten gets no padding and yields more than ten
		// entries of each kind.
		for (int i = _count; i < 10; i++) {
			_id.append("'-1',");
			_state.append("'0',");
		}
		_result.append(_id);
		_result.append(_state);
		return _result.toString();
	}

}
