/*
 * Battle command that lets the player pick an item usable in battle, looks up the magic that item
 * triggers, and asks GetTarget for targets from that magic's target and range. With a non-empty
 * target, it stores the spell and item IDs on the player, sets a UseItem action and returns 1.
 * Otherwise it returns 0.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.UseItem;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

/**
 * 戦闘コマンド　アイテム
 * 
 *
 */
public class Item extends CommandBase implements IBattleBase {
	public Item()
	{
		this.text = Main.getString("use_item");
		this.id = 3;
	}

	@Override
	public void execute() {}

	@Override
	public int execute(Player player) {
		int result = 0;

		// 戦闘中使用できるアイテムのリスト
		HaveItemList hi = player.getHaveItemList().getUseBattle(player.getJob().isMusic());
		// An empty list only shows a message, and the 0 result keeps the same player's menu open.
		if(hi.size() == 0 ){
			MessageBox.ShowRes("not_have_item");
		}else
		{
			HaveItem selectedItem = SelectItem.selectItem(hi);
			if(selectedItem!= null){
				// アイテムに応じた相手をターゲットとする
				IMagic mgc = MagicMasterList.getInstance().get(selectedItem.getItem().getUseMagicID());
				AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());

				if(newTarget != null && newTarget.size() != 0){
					// 呪文番号の設定
					player.setCastSpellID(mgc.getID());
					// アイテムIDのセット
					player.setUseItemID(selectedItem.getItem().getID());
					// アイテムを使う
					player.setBattleAction( new UseItem(player,newTarget) );
					result = 1;
				}
			}
		}
		return result;
	}
}
