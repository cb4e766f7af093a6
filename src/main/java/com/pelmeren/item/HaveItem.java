/*
 * One carried item: a reference into AllItem, plus flags for equipped, cursed, identified and
 * can-equip, and the slot it is worn in. The flags round-trip through a ';'-separated save text,
 * and the name shown depends on the identified flag. It also serves as a menu command whose text
 * is that name.
 */
package com.pelmeren.item;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

public class HaveItem implements ICommand {
	/**
	 * Null whenever the item is not equipped; Equip stores the type it is given, while setState
	 * and setSaveText use the item's own type.
	 */
	private IItemType _EquipPosition;
	private int _id = 0;
	private Item _item = null;
	private boolean _isEquip = false;
	private boolean _isCurse = false;
	/**
	 * Identified by default, so a new entry shows its real name unless told otherwise.
	 */
	private boolean _isIdent = true;
	private boolean _canEquip = false;

	public HaveItem() {

	}

	/**
	 * _item is set first because setSaveText reads its item type when the equip flag is on; newID
	 * is a position in AllItem.
	 */
	public HaveItem(int newID, String saveTest) {
		_item = AllItem.getInstance().get(newID);
		_id = newID;
		setSaveText(saveTest);
	}

	public HaveItem(int newID, boolean newIsEquip, boolean newIsCurse, boolean newIsIdent, boolean newIsCanEquip) {
		_item = AllItem.getInstance().get(newID);
		_id = newID;
		setState(newIsEquip, newIsCurse, newIsIdent, newIsCanEquip);
	}

	public boolean isEquip() {
		return _isEquip;
	}

	public boolean isCurse() {
		return _isCurse;
	}

	public boolean isIdent() {
		return _isIdent;
	}

	public boolean canEquip() {
		return _canEquip;
	}

	public Item getItem() {
		return _item;
	}

	public void TakeOff() {
		_isEquip = false;
		_EquipPosition = null;
	}

	/**
	 * A curse is detected only when the item is equipped; once set, TakeOff does not clear it.
	 */
	public void Equip(IItemType newType) {
		_isEquip = true;
		_EquipPosition=newType;
		if (_item.isCurse()) {
			// 呪われてた
			MessageBox.ShowRes("equip_curse");
			_isCurse = true;
		}
	}

	public void setIdent() {
		_isIdent = true;
	}

	public void setCurse() {
		_isCurse = true;
	}

	public IItemType getEquipPosition(){
		return _EquipPosition;
	}

	public void setState(boolean newIsEquip, boolean newIsCurse, boolean newIsIdent, boolean newIsCanEquip) {
		_isEquip = newIsEquip;
		_EquipPosition = newIsEquip ? _item.getItemType() : null;
		_isIdent = newIsIdent;
		_isCurse = newIsCurse;
		_canEquip = newIsCanEquip;
	}

	public void setCanEquip(Player c) {
		_canEquip = _item.getCanEquip(c);
	}

	public String getName() {
		return _isIdent ? _item.getName() : _item.getUnName();
	}

	/**
	 * Pads the display name to 9 columns in the Japanese locale and 18 elsewhere, then appends
	 * half the cost using integer division; for example, a cost of 15 gives 7.
	 */
	public String getSellName() {
		int space_count;
		if(Locale.JAPAN.equals(Locale.getDefault())){
			space_count=9;
		}else{
			space_count=18;
		}
		return (StringFunc.padSpaceRight(getName(), space_count,Main.getString("custom_space")) + (_item.getCost()/2));
	}

	/**
	 * Always pads to 9 with a full-width space and shows the full cost.
	 */
	public String getRemoveCurseName() {
		return (StringFunc.padSpaceRight(getName(), 9, "　") + _item.getCost());
	}

	/**
	 * Expects at least four ';'-separated flags in the order equipped, identified, can-equip,
	 * cursed, each true only for "1"; for example, "1;0;1;0;" means equipped, unidentified,
	 * equippable and not cursed. Fewer fields throw ArrayIndexOutOfBoundsException.
	 */
	public void setSaveText(String saveTest) {
		String d[] = saveTest.split("\\Q;\\E");
		_isEquip = d[0].toString().equals("1");
		if(_isEquip){
			_EquipPosition=_item.getItemType();
		}else{
			_EquipPosition=null;
		}
		_isIdent = d[1].toString().equals("1");
		_canEquip = d[2].toString().equals("1");
		_isCurse = d[3].toString().equals("1");
	}

	/**
	 * Writes the same four flags in setSaveText's order, each followed by ';'.
	 */
	public String getSaveText() {
		StringBuilder _result = new StringBuilder();
		if (_isEquip)
			_result.append("1;");
		else
			_result.append("0;");
		if (_isIdent)
			_result.append("1;");
		else
			_result.append("0;");
		if (_canEquip)
			_result.append("1;");
		else
			_result.append("0;");
		if (_isCurse)
			_result.append("1;");
		else
			_result.append("0;");
		return _result.toString();
	}

	/**
	 * Picks one prefix by priority: cursed "-", else equipped "*", else unidentified "?", else
	 * equippable " ", else "#"; for example, a cursed equipped item shows "-:" followed by its
	 * name.
	 */
	public String getStateText() {
		StringBuilder _result = new StringBuilder();
		if (_isCurse)
			_result.append("-:");
		else if (_isEquip)
			_result.append("*:");
		else if (!_isIdent)
			_result.append("?:");
		else if (_canEquip)
			_result.append(" :");
		else
			_result.append("#:");
		if (_isIdent) {
			_result.append(_item.getName());
		} else {
			_result.append(_item.getUnName());
		}
		return _result.toString();
	}

	@Override
	public String getCommandText() {
		return _isIdent ? _item.getName() : _item.getUnName();
	}

	@Override
	public int getID() {
		return _id;
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
