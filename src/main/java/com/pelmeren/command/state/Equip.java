/*
 * Changes what the player has equipped in one slot. execute picks one of six slot types and
 * refuses if that slot is cursed or nothing fits it. It then offers the fitting items plus a none
 * entry; the slot is emptied first, the chosen item is equipped, and equip effects are
 * recalculated. useSpecialPower can then use up the newly equipped item by applying its one-time
 * bonus.
 */
package com.pelmeren.command.state;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.HeallFullHp;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
* コマンド総合：　装備
*/
public class Equip	extends StateCommand {
	public Equip(Player newPlayer){
		text = Main.getString("equip");
		this.id = 4;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getString("weapons"));
		newList.add(Main.getString("shield"));
		newList.add(Main.getString("armor"));
		newList.add(Main.getString("glove"));
		newList.add(Main.getString("Heml"));
		newList.add(Main.getString("Accessories"));
		
		int intListIndex =	SelectBox.show(newList);
		
		if (-1 <intListIndex){
			// List index 0 to 5 maps to item type IDs 1 to 6; e.g. shield at index 1 becomes type
			// 2.
			ItemType SelectType = ItemTypeList.getInstance().get(intListIndex+1);
			if (_player.getHaveItemList().isCursePart(SelectType))
			{
				MessageBox.ShowRes("cursed");
				return;
			}
			if (_player.getHaveItemList().existCanEquipItem(SelectType)==false){ 
				MessageBox.ShowRes("not_equipped_item");
				return;
			}
			
			ArrayList<String> newNameList = _player.getHaveItemList().GetEquipItemNameList(SelectType);
			ArrayList<Integer> newIDList = _player.getHaveItemList().GetEquipItemIDList(SelectType);
			// The name and ID lists stay parallel: the appended none entry pairs with ID -1, so
			// one index reads both.
			newNameList.add(Main.getString("nothing"));
			newIDList.add(-1);
			intListIndex =	SelectBox.show(newNameList);
			
			if (-1 != intListIndex){
				String strItemName = newNameList.get(intListIndex);
				
				// The none choice is recognised by comparing the chosen name with the same
				// localized string.
				if (strItemName.equals(Main.getString("nothing"))){
					// なにもつけない場合
					_player.getHaveItemList().takeOffItem(SelectType);
				}else{
					// 脱いで違うもの着る場合
					_player.getHaveItemList().takeOffItem(SelectType);
					int intSelectItemID = newIDList.get(intListIndex);
					_player.getHaveItemList().equipItem(intSelectItemID,SelectType);
					// When the bonus is applied, the item is removed from the held list right
					// after being equipped.
					if (useSpecialPower(strItemName,intSelectItemID)){
						_player.getHaveItemList().removeHaveItemID(intSelectItemID);
					}
				}
				// Runs in both branches, so stats match the new item or the empty slot.
				_player.setEquipEffect();
				MainWindow.getInstance().draw();
			}
		}else{
			MainWindow.getInstance().draw();
		}
	
	}
	
	/**
	 * つけたとき特殊能力を使うかを尋ねる。 
	 * @param strName String 装備してるアイテムの名前
	 * @param intItemId int 装備してるアイテムのID
	 * @return boolean 使用したアイテムを消す場合にtrueにする。
	 */
	private boolean useSpecialPower(String strName,int intItemId){
		boolean used = false;
		Item i =  AllItem.getInstance().get(intItemId);
		// A special power ID of 0 means the item has no power, so nothing is asked and the item is
		// kept.
		if (i.getSpecialPowerID() == 0) return used;
		// Declining the prompt also returns false and keeps the item.
		if (false==MessageYesNoBox.Show(Main.getString("special_power_use_ok",strName))) return used;
		switch (i.getSpecialPowerID()){
			case 1: // STR +1
				_player.getParameterList().getStr().inc();
				break;
			case 2: // INT +1
				_player.getParameterList().getInt().inc();
				break;
			case 3: // PIE +1
				_player.getParameterList().getPie().inc();
				break;
			case 4: // VIT +1
				_player.getParameterList().getVit().inc();
				break;
			case 5: // AGI +1
				_player.getParameterList().getAgi().inc();
				break;
			case 6: // DEX +1
				_player.getParameterList().getDex().inc();
				break;
			case 7: // LUK +1
				_player.getParameterList().getLuk().inc();
				break;
			case 10: // 最大HP増加
				_player.getHP().setMax(_player.getHP().getMax() + Dice.getValue(1, 10, 1));
				break;
			case 20: 
				{
					PlayerParty p = MParty.getParty();
					// Power 20 heals every living party member, not only the wearer.
					p.getLiveMember().ExecuteAll(new HeallFullHp());
				}
				break;
			case 30: //経験値 +100,000
				_player.setEXP(_player.getEXP()+100000L);
				break;
			// Power 100 sets the job JobList returns for 8 and then takes off all equipment.
			case 100:
				_player.setJob(JobList.getNewInstance(8));
				_player.TakeOffAllEquip();
		}
		// Any confirmed power returns true, including an ID no case handles, so the item is
		// removed.
		used = true;
		return used;
		
		
	}
}
