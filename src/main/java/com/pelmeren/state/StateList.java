/*
 * Holds one character's current status states and controls how they stack. A state is added only
 * when its ID is not already held and no higher-ranked state is held, and a state flagged to
 * remove others first clears every lower-ranked one. Queries either sum per-state numbers, require
 * every state to allow something, or return true as soon as any one state (or one dice roll per
 * state) says so. The cure methods drop states by their cure flags, and getStateIdList and
 * setNewState turn the list into comma-separated IDs and back.
 */
package com.pelmeren.state;

import com.pelmeren.Dice;

import java.util.ArrayList;
import java.util.Iterator;

public class StateList extends ArrayList<State> implements Cloneable{

	/**
	 * Uses ArrayList.clone, which copies the list but shares the same State objects.
	 */
	@Override
	public StateList clone() {
		return (StateList) super.clone();
	}

	/**
	 * Example: while a rank 5 state is held, a rank 3 state is refused, an equal rank is accepted,
	 * and a rank 7 state that removes others clears the rank 5 one and is then added. The removal
	 * step runs even when the add is then refused.
	 */
	public void addState(State newState) {
		if (newState.isOtherStateRemove()) {
			removelUnderState(newState.getRank());
		}
		if (!existState(newState.getID())
				&& !existUpperState(newState.getRank())) {
			add(newState);
		}
	}

	/**
	 * Needs a strictly higher rank; an empty list gives false.
	 */
	public boolean existUpperState(Integer rank) {
		for (State s : this) {
			if (rank<s.getRank()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Removes through the iterator so the walk does not throw ConcurrentModificationException.
	 */
	public void removelUnderState(int rank){
		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (i.getRank()<rank) {
				itr.remove();
			}
		}
	}

	public void addState(Integer newStateID) {
		State newState = StateMasterList.getInstance().get(newStateID);
		addState(newState);
	}

	/**
	 * Empty pieces are skipped, so the trailing comma written by getStateIdList reads back. Each
	 * state is added on top of what is already held, under addState's rank rules, and a
	 * non-numeric piece makes Integer.parseInt throw.
	 */
	public void setNewState(String newState) {
		String[] stateListText = newState.split(",");
		for (String s : stateListText) {
			if (!s.equals("")) {
				State ss = StateMasterList.getInstance().get(Integer.parseInt(s));
				addState(ss);
			}
		}
	}

	/**
	 * Every ID is followed by a comma, e.g. IDs 3 and 7 give "3,7,"; an empty list gives an empty
	 * string.
	 */
	public String getStateIdList() {
		String result = "";
		for (State s : this) {
			result = result + s.getID() + ",";
		}
		return result;
	}

	public String getMessage() {
		StringBuilder r = new StringBuilder();
		for (State s : this) {
			r.append(s.getShortName());
		}
		return r.toString();
	}

	public int getCureCost() {
		int cost = 0;
		for (State s : this) {
			cost = cost + s.getCureCost();
		}
		return cost;
	}

	public int getDamegeHp() {
		int damage = 0;
		for (State s : this) {
			damage = damage + s.getDamegeHp();
		}
		return damage;
	}

	/**
	 * Rolls once per state in list order and stops at the first roll under that state's rate, so
	 * later states get no roll.
	 */
	public boolean isActionMiss() {
		for (State s : this) {
			if (Dice.get100() < s.actionMiss) {
				return true;
			}
		}
		return false;
	}

	public boolean isRandomAction() {
		for (State s : this) {
			if (Dice.get100() < s.randomAction) {
				return true;
			}
		}
		return false;
	}

	public boolean ispartyAttack() {
		for (State s : this) {
			if (Dice.get100() < s.partyAttack) {
				return true;
			}
		}
		return false;
	}

	public int getMyselfDamage() {
		int result = 0;
		for (State s : this) {
			result = result + s.myselfDamage;
		}
		return result;

	}

	/**
	 * Every state must allow it, so an empty list allows it.
	 */
	public boolean canBattle() {
		for (State s : this) {
			if (!s.canBattle()) {
				return false;
			}
		}
		return true;
	}

	public boolean canAction() {
		for (State s : this) {
			if (!s.canAction()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Goes through addState, so the dead state is not added while a higher-ranked state is held.
	 */
	public void setDead() {
		State s = StateMasterList.getInstance().getDead();
		addState(s);
	}

	/**
	 * Relies on contains, which compares the held states with the master entry through
	 * State.equals.
	 */
	public boolean isDead() {
		State s = StateMasterList.getInstance().get(StateMasterList.DEAD);
		return this.contains(s);
	}

	public boolean existState(Integer StateID) {
		for (State s : this) {
			if (s.getID() == StateID) {
				return true;
			}
		}
		return false;
	}

	public boolean isDeadOver() {
		for (State s : this) {
			if (s.isDeadOver()) {
				return true;
			}
		}
		return false;
	}

	public boolean isLost() {
		State s = StateMasterList.getInstance().get(StateMasterList.LOST);
		return this.contains(s);
	}

	public boolean isAsh() {
		State s = StateMasterList.getInstance().get(StateMasterList.ASH);
		return this.contains(s);
	}

	public boolean isCureTemple() {
		for (State s : this) {
			if (s.isCureTemple()) {
				return true;
			}
		}
		return false;
	}

	public boolean canCastMagic() {
		for (State s : this) {
			if (!s.canCastMagic()) {
				return false;
			}
		}
		return true;
	}

	public boolean isAbsoluteHit() {
		for (State s : this) {
			if (s.isAbsoluteHit()) {
				return true;
			}
		}
		return false;
	}

	public boolean is2Damege() {
		for (State s : this) {
			if (s.is2Damege()) {
				return true;
			}
		}
		return false;
	}

	public boolean isHalfAttackDamege() {
		for (State s : this) {
			if (s.isHalfAttackDamege()) {
				return true;
			}
		}
		return false;
	}

	public void cureOfDamage() {

		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (i.isCureOfDamege()) {
				itr.remove();
			}
		}
	}

	public void cureOfEndBattle() {
		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (i.isCureOfEndBattle()) {
				itr.remove();
			}
		}
	}

	public void cureOfReturnCastle() {

		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (i.isCureOfReturnCastle()) {
				itr.remove();
			}
		}
	}

	public void cureOfFullCureMagic() {
		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (i.isCureOfFullCureMagic()) {
				itr.remove();
			}
		}
	}

	public void cureOfConditionCureMagic() {
		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (i.isCureOfConditionCureMagic()) {
				itr.remove();
			}
		}
	}

	public boolean isGameOverTarget() {
		for (State s : this) {
			if (s.isGameOverTarget()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each state gets its own roll and is removed when the roll is at or below its cure value, an
	 * inclusive test unlike the strict ones in the action checks.
	 */
	public void cureOfTurn() {
		for (Iterator<State> itr = this.iterator(); itr.hasNext();) {
			State i = itr.next();
			if (Dice.get100() <= i.getCureOfTurn()) {
				itr.remove();
			}
		}
	}

}
