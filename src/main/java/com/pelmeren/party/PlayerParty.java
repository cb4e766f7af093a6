/*
 * A player party: an ordered list of up to six players plus its own location, party number and
 * maze flags. Moves go to the party locate first and are then copied to each member. Party number
 * and position are stamped onto members as they join or leave. outMaze and ReturnCastle take the
 * party back to the castle, settling lost members, stocked materials and the ending reward.
 */
package com.pelmeren.party;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.battle.NoAction;
import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.PartyIDSort;
import com.pelmeren.character.PartyOrderSort;
import com.pelmeren.character.Signet;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.ClearLunchAugment;
import com.pelmeren.character.playerexecute.IPlayerExecute;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.map.MapData;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PlayerParty extends AbsParty<Player> implements IParty {
	/**
	 * IsFull compares size for equality with this limit, and addParty adds without checking it.
	 */
	private final int MAX_PARTY_COUNT = 6;
	public Locate locate;
	private boolean _Levitate;
	private boolean _Direction;
	private boolean _IsSurprised;
	private int PartyNo;
	private final int ENDING_ITEM_ID = 17;

	public PlayerParty() {
		_Levitate = false;
		_Direction = false;
		_IsSurprised = false;
		PartyNo = 0;
		// Starts at a fresh Locate; initParty also moves it to the castle and resets the party
		// number.
		locate = new Locate();
	}

	public void initParty() {
		locate = new Locate();
		locate.SetCastle();
		setPartyNo(0);
	}

	public int getPartyNo() {
		return this.PartyNo;
	}

	public String getName() {
		return Main.getString("party");
	}

	public void orderSortID() {
		Collections.sort(this, new PartyIDSort());

	}

	public void orderSort() {
		Collections.sort(this, new PartyOrderSort());
	}

	public void teleport(Locate newLocate) {
		this.locate.Teleport(newLocate);
		for (Player p : this)
			p.getLocate().Teleport(newLocate);
	}

	public void copyLocateToPlayer() {
		for (Player p : this)
			p.getLocate().Teleport(this.locate);
	}

	/**
	 * Surprise and party number are not reset here.
	 */
	public void clearState() {
		_Levitate = false;
		_Identify = false;
		_Direction = false;
	}

	public void outMaze() {
		// Order matters: members receive the party location and number before the list is emptied,
		// so each player keeps where it left the maze and in which party.
		clearState();
		copyLocateToPlayer();
		for (Player p : this)
			p.PartyNo = PartyNo;
		for (Player p : this) {
			// Lost members are deleted from the roster before the list is cleared.
			if (p.getStateList().isLost())
				AllMember.deleteCharacter(p.getID());
		}
		Iterator<Player> iteC = this.iterator();
		while (iteC.hasNext()) {
			iteC.next();
			iteC.remove();
		}
		AllMember.getInctance();
		// Resetting the number and location last leaves the emptied party ready at the castle.
		this.PartyNo = 0;
		this.locate.SetCastle();
	}

	public void setPartyNo(int newNo) {
		this.PartyNo = newNo;
		for (Player p : this)
			p.PartyNo = newNo;
	}

	public void setLocate(Locate l) {
		this.locate.Teleport(l);
		for (Player p : this) {
			p.getLocate().Teleport(this.locate);
		}
	}

	public void changeAtriGood() {
		changeAtri(Good.getInstance());
	}

	public void changeAtriEvil() {
		changeAtri(Evil.getInstance());
	}

	private void changeAtri(IAlignment newAlai) {
		for (Player p : this)
			if (p.getAlignment().getID() != 3) {
				if (1 == Dice.getValue(1, 20, 0))
					p.setAtri(newAlai);
			}
	}

	public Player getItemSpacePlayer() {
		for (Player p : this) {
			if (p.getHaveItemList().isAddItem())
				return p;
		}
		return null;
	}

	public void setIsSurprised(boolean newValue) {
		this._IsSurprised = newValue;
	}

	public boolean getIsSurprised() {
		return this._IsSurprised;
	}

	public boolean isAddItem() {
		for (Player p : this) {
			if (p.getHaveItemList().isAddItem())
				return true;
		}

		return false;

	}

	public boolean existHaveItem(int intID) {
		for (Player p : this)
			if (p.getHaveItemList().existHaveItem(intID))
				return true;
		return false;
	}

	public void setAllNoAction() {
		for (Player p : this) {
			p.setBattleAction(new NoAction());
		}
	}

	public void setBattleOrder() {
		for (Player p : this) {
			p.createAttackNo();
		}
	}

	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {
		Item newItem;
		boolean newIsCanEquip;
		// Only the first member with free space receives the item, and the return ends the loop
		// after one addition. If nobody has space, nothing happens.
		for (Player p : this) {
			if (!p.getHaveItemList().isAddItem())
				continue;
			newItem = AllItem.getInstance().get(itemID);
			newIsCanEquip = newItem.getCanEquip(p);

			p.getHaveItemList()
					.addHaveItem(itemID, false, false, blnIdent, newIsCanEquip);
			if (isShowMessage) {
				if (blnIdent)
					MessageBox.Show(Main.getString("get_item", newItem.getName()));
				else
					MessageBox.Show(Main
							.getString("get_item", newItem.getUnName()));
			}
			return;
		}

	}

	public void RemoveHaveItem(int itemID) {
		RemoveHaveItem(itemID, false);
	}

	public void RemoveHaveItem(int itemID, boolean blnAllMember) {
		// Removes the item from the first member that holds it and stops there.
		for (Player p : this) {
			if (p.getHaveItemList().existHaveItem(itemID)) {
				p.getHaveItemList().removeHaveItemID(itemID);
				break;
			}
		}
	}

	public void ReturnCastle() {
		clearState();
		MaterialStockList lst = MaterialStockList.getInstance();
		ExecuteAll(new ClearLunchAugment());

		// Materials stored under this party number move into the global stock. This must run
		// before PartyNo is reset to 0 below, or the match would use the wrong number.
		Iterator<PartyMaterialStock> ite = PartyMaterialStockList.getInstance()
				.iterator();
		while (ite.hasNext()) {
			PartyMaterialStock m = ite.next();
			if (m.getPartyNo() == this.PartyNo) {
				lst.addMaterial(m.getMaterial());
				ite.remove();
			}
		}
		this.locate.SetCastle();
		this.PartyNo = 0;
		for (Player p : this) {
			p.setCastle();
		}

		// Members needing temple cure are detached with position 0 and party number -1. Lost
		// members are simply dropped, and everyone else stays in the party.
		Iterator<Player> iteP = iterator();
		while (iteP.hasNext()) {
			Player p = iteP.next();
			if (p.getStateList().isCureTemple()) {
				p.PartyPos = 0;
				p.PartyNo = -1;
				iteP.remove();
			} else if (p.getStateList().isLost())
				iteP.remove();
		}
		AllMember.getInctance().deleteLostCharacter();
		// Runs after the roster is settled, so the ending reward goes only to members still in the
		// party.
		Ending();
		MainView.setStop();

	}

	private void Ending() {
		// The item is removed once the rewards are granted, so the ending, gold, experience and
		// signet come once per item.
		if (EventItemList.getInstance().hasEventItem(ENDING_ITEM_ID)) {
			StringBuilder s = new StringBuilder(Main.getString("ending"));
			MessageBox.Show(s);
			GameSwitch.setGameClear(1);
			Gold.addGold(50000);
			EventItemList.getInstance().removeEventItem(ENDING_ITEM_ID);
			for (Player p : this) {
				p.addEXP(10000L);
				p.getSignet().addSignet(Signet.CLEAR_SIGNET);
				// Equip effects are recomputed after the signet is added.
				p.setEquipEffect();
			}
		}
	}

	public void addBootyExp(int intExp) {
		for (Player p : getLiveMember()) {
			p.addEXP(intExp);
		}
	}

	public PlayerParty getLiveMember() {
		// Returns a new PlayerParty that shares the same Player objects; its own party number and
		// location start fresh.
		PlayerParty newParty = new PlayerParty();
		for (Player p : this)
			if (!p.getStateList().isDead())
				newParty.add(p);

		return newParty;
	}

	public ArrayList<String> getTempleListString() {
		ArrayList<String> newList = new ArrayList<String>();
		for (Player p : this)
			newList.add(p.getTempleListString().toString());

		return newList;
	}

	public ArrayList<String> getInMazeDeadListString() {
		ArrayList<String> newList = new ArrayList<String>();
		for (Player p : this)
			newList.add(p.getInMazeDeadListString().toString());

		return newList;
	}

	public void addParty(Player newP) {
		if (newP != null) {
			// Positions are one-based: joining a party of two gives PartyPos 3.
			newP.PartyPos = size() + 1;
			newP.PartyNo = this.PartyNo;
			this.add(newP);
		}
	}

	public void goPubAllMember() {
		Iterator<Player> iteP = iterator();
		while (iteP.hasNext()) {
			Player p = iteP.next();
			if (p != null) {
				p.PartyPos = 0;
				p.PartyNo = -1;
				iteP.remove();
			}
		}
	}

	public void RemoveMember(Player newP) {
		if (newP != null) {
			newP.PartyPos = 0;
			newP.PartyNo = -1;
			// Remaining members keep their PartyPos values; nothing renumbers them here.
			this.remove(newP);
		}
	}

	public boolean IsFull() {
		if (this.size() == MAX_PARTY_COUNT)
			return true;
		else
			return false;
	}

	public ICharacter GetCharaFromId(int _id) {
		for (ICharacter c : this) {
			if (c.getID() == _id)
				return c;
		}
		return null;
	}

	public boolean isVigor() {
		for (Player p : this) {
			if (p.getStateList().canAction())
				return true;
		}
		return false;
	}

	public int getItemSpaceCount() {
		// Sums free slots over members. For example, two members holding 3 and 7 items add
		// (MaxHaveCount - 3) + (MaxHaveCount - 7).
		int intCount = 0;
		// each member can carry up to 10 items
		for (Player p : this)
			intCount += HaveItemList.MaxHaveCount
					- p.getHaveItemList().size();
		return intCount;
	}

	public boolean isAllDead() {
		for (Player p : this)
			if (!p.getStateList().isGameOverTarget())
				return false;
		return true;
	}

	public void ExecuteAll(IPlayerExecute execution) {
		for (Player p : this)
			execution.execute(p);
	}

	public boolean isLevitate() {
		return _Levitate;
	}

	public void setLevitate(boolean newValue) {
		this._Levitate = newValue;
	}

	public boolean isDirection() {
		return this._Direction;
	}

	public void setDirection(boolean newValue) {
		this._Direction = newValue;
	}

	public Player getRandomLivePlayer() {
		PlayerParty p = getLiveMember();
		// Requires at least one living member, since the index is taken from the living list.
		int intIndex = Dice.getValue(1, p.size(), -1);
		return p.get(intIndex);
	}

	// #region PartyInStone

	public boolean isInStone() {
		// Standing in stone kills every member and then ends the expedition through setAllDead.
		if (MapData.isInStone(locate)) {
			MessageBox.ShowRes("in_the_stone");
			for (Player p : this)
				p.setDead();
			setAllDead();
			return true;
		}
		return false;
	}

	public void setAllDead() {
		MessageBox.ShowRes("wiped_out_party");
		// outMaze empties the party, so callers cannot rely on its members afterwards.
		this.outMaze();
		MainView.setStop();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

	// #end

	// #region AreaAttack

	public StringBuilder areaAttack() {
		StringBuilder msg = new StringBuilder();

		for (ICharacter c : this) {
			if (c.getEffectState().getStorm() != null)
				msg.append(c.effectState());

		}
		return msg;
	}

	// #end

}
