/*
 * Tries to identify the party's unidentified items and repeats while any remain. An item is
 * identified when its identification level is at most the player's level or a Dice roll equals 1.
 * On failure, two further rolls can give the player state 6 and end the command.
 */
package com.pelmeren.command.state;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class IdentItem extends StateCommand{
	public IdentItem(Player newPlayer) {
		super();
		text = Main.getString("identify");
		this.id = 2;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		if (SelectPartyItem.existUnident()==false){
			MessageBox.ShowRes("no_identification_item");
			return;
		}
		boolean identified;
		HaveItem h;
		
		do{
			h = SelectPartyItem.selectUnident();
			if (h==null)return;
			
			//レベルが同じかレベル差で識別できる。		
			identified = (h.getItem().getIdentLV() <= _player.getLV() | Dice.getValue(1, 10,0)==1) ;
			
			if (identified) {
				h.setIdent();
				MessageBox.Show( 
						Main.getString("Identified") +
					h.getItem().getName());
			}else{
				// 2 / identification level is integer division; e.g. level 3 gives 0, so the level
				// test needs a level below 0 and only the roll can trigger it. The
				// non-short-circuit | evaluates the roll every time.
				if (_player.getLV() < 2 / h.getItem().getIdentLV() |
					  Dice.getValue(1, 20, 0)==1)
				{
					// 鑑定場合は呪いが移る可能性あり
					_player.addState(StateMasterList.getInstance().get(6));
					MessageBox.ShowRes("had_touched");
					return;
				}
				// This second check also requires the item to be cursed, and & evaluates each
				// part.
				if (_player.getLV() < 3 / h.getItem().getIdentLV()&
					Dice.getValue(1,5,0)==1 &
					h.getItem().isCurse())
				{
					// 鑑定場合は呪呪いが移る可能性あり
					_player.addState(StateMasterList.getInstance().get(6));
					MessageBox.ShowRes("had_touched");
					return;
				}
				
				MessageBox.ShowRes("not_identified");
			}
		}while(SelectPartyItem.existUnident());
		
	}
	 
	
}
