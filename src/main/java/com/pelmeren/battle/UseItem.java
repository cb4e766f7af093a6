/*
 * Battle item use. The attacker's chosen spell id is cast on the targets, then the used item may
 * break. Execute must run after the player's cast spell id and use item id are set.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.party.AbsParty;

public class UseItem extends AbsBattleAction {

	public UseItem(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();

		final IMagic m = MagicMasterList.getInstance().get(attacker.getCastSpellID());
		m.execute(attacker, targetParty);
		msg.append(m.getMessage());
		breakItem();

	}

	/**
	 * 使用したｱｲﾃﾑが壊れるか判定し、壊れたら変化後のｱｲﾃﾑに置き換える
	 */
	private void breakItem() {
		// The cast assumes that only players use items.
		final Player p = (Player) attacker;
		final Item i = AllItem.getInstance().get(p.getUseItemID());

		int itemBreak = 0;
		// Items of the Music type are reduced by the music break augment; all other items use the
		// item break augment.
		if (i.getItemType().getMarkEn().equals("Music")) {
			itemBreak += p.getAllAugmentData().getMusicBreak();
		} else {
			itemBreak += p.getAllAugmentData().getItemBreak();
		}

		// For example, a break value of 30 with an augment of 10 breaks the item when the roll is
		// below 20.
		if (Dice.getValue(1, 100, 0) < i.getBreak() - itemBreak) {
			// The used item is removed before its change item is added.
			p.getHaveItemList().removeHaveItemID(i.getID());
			p.getHaveItemList().addHaveItem(i.getChangeItemID(), false, false, true, false);
		}
	}

	@Override
	public String getCommand() {
		return Main.getString("use_item");
	}

}
