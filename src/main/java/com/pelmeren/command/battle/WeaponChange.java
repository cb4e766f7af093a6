/*
 * Battle command that swaps the player's weapon mid-battle through a selection box listing
 * equippable weapons plus a nothing entry. A cursed weapon slot, or no weapon that can be
 * equipped, only shows a message. It always returns 0, so the same player's menu stays open for
 * another command.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * 戦闘コマンド 武器チェンジ
 * 
 *
 */
public class WeaponChange extends CommandBase implements IBattleBase {
	public WeaponChange()
	{
		this.text = Main.getString("battle_command_change_weapon");
		this.id = 14;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {

		// 変更しようとする装備
		ItemType SelectType = ItemTypeList.getWeapon();

		if(player.getHaveItemList().isCursePart( SelectType )){
			MessageBox.ShowRes("cursed");
		}
		else if(!player.getHaveItemList().existCanEquipItem( SelectType ) ){
			MessageBox.ShowRes("not_equipped_item");
		}
		else{

			ArrayList<String> newNameList = player.getHaveItemList().GetEquipItemNameList( SelectType );
			ArrayList<Integer> newIDList  = player.getHaveItemList().GetEquipItemIDList(SelectType);

			// 「なし」を追加
			newNameList.add(Main.getString("nothing") );
			// The -1 ID pairs with the nothing name, so both lists keep matching indexes: name i
			// belongs to ID i.
			newIDList.add(-1);

			// SelectBox returning -1 means no choice, and the equipment is left as it was.
			int intListIndex = SelectBox.show(newNameList);
			if(-1 != intListIndex ){

				String strItemName = newNameList.get( intListIndex );
				if( strItemName.equals(Main.getString("nothing") ))
				{
					// 「なし」を選択している場合は、装備中のアイテムを外すだけ
					player.getHaveItemList().takeOffItem(SelectType);
				}
				else{
					// 一度外す
					player.getHaveItemList().takeOffItem(SelectType);

					// アイテムの種別から選択されたIDを取得
					int intSelectItemID = newIDList.get(intListIndex);

					// 取得したIDのアイテムを装備させる
					player.getHaveItemList().equipItem(intSelectItemID,SelectType);
				}

				// ステータスの設定(この計算をしないと、アイテムを外したときに能力値が戻せない)
				player.setEquipEffect();
				MainWindow.getInstance().draw();
			}
		}
		return 0;
	}
}
