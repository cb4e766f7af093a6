/*
 * Chooses a battle target and action for a character by walking its tactics rows in list order.
 * For each row that passes its probability roll, getTargetParty builds the candidates named by the
 * row's target and filterTargetPartyCondition keeps those meeting the row's condition. The first
 * row that leaves any candidate wins. initTarget then picks one candidate at random and stores it,
 * with the row's action, in the fields read by getTarget and getAction. Before any initTarget
 * call, getAction is null and getTarget is empty.
 */
package com.pelmeren.tactics;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.tactics.action.ITacticsAction;
import com.pelmeren.tactics.condition.ITacticsCondition;
import com.pelmeren.tactics.target.ITacticsTarget;

import java.util.ArrayList;

public class TacticsList extends ArrayList<ITactics> {

	/**
	 * Action of the row that last matched; set to null when no row matched.
	 */
	private ITacticsAction tacticsAction;
	/**
	 * One reused party holding at most one chosen character. initTarget returns this same object,
	 * so a later call changes what earlier callers hold.
	 */
	private AbsParty<ICharacter> target = new AbsParty<ICharacter>();

	public AbsParty<ICharacter> getTarget() {
		return target;
	}

	public ITacticsAction getAction() {
		return tacticsAction;
	}

	/**
	 * A row is skipped when the roll exceeds its probability. targetParty can only be non-empty
	 * after the loop if the break was taken, because any row that leaves candidates stops the
	 * loop. With no match the method returns null and leaves target holding its previous pick;
	 * otherwise the chosen character replaces target's contents.
	 */
	public AbsParty<ICharacter> initTarget(ICharacter me) {
		AbsParty<ICharacter> party = null;
		AbsParty<ICharacter> targetParty = new AbsParty<ICharacter>();
		for (ITactics i : this) {
			if (Dice.get100() > i.getProbability()) {
				continue;
			}
			targetParty = getTargetParty(i, me);
			targetParty = filterTargetPartyCondition(i, targetParty);

			if (targetParty.size() > 0) {
				tacticsAction = i.getTacticsAction();
				break;
			}
		}

		int intCount = targetParty.size();
		if (intCount == 0) {
			tacticsAction = null;
		} else {
			ICharacter c = targetParty.get(Dice.getValue(1, intCount, -1));
			target.clear();
			target.add(c);
			party = target;
		}
		return party;
	}

	// Conditions that pick a single character from the whole target return right after the first pass
	private AbsParty<ICharacter> filterTargetPartyCondition(ITactics i,
			AbsParty<ICharacter> target) {
		// Conditions about a character keep each candidate that meets them. Conditions about the
		// battle, turn, items or switches keep every candidate or none. An unknown condition ID
		// keeps nobody, so that row never fires.
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		for (ICharacter c : target) {
			switch (i.getTacticsCondition().getID()) {
			case ITacticsCondition.IS_HP_10PER:// HP10%以下の相手
				if (c.getHP().getPercent() <= 10) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_20PER:// HP20%以下の相手
				if (c.getHP().getPercent() <= 20) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_30PER:// HP30%以下の相手
				if (c.getHP().getPercent() <= 30) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_40PER:// HP40%以下の相手
				if (c.getHP().getPercent() <= 40) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_50PER:// HP50%以下の相手
				if (c.getHP().getPercent() <= 50) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_60PER:// HP60%以下の相手
				if (c.getHP().getPercent() <= 60) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_70PER:// HP70%以下の相手
				if (c.getHP().getPercent() <= 70) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_80PER:// HP80%以下の相手
				if (c.getHP().getPercent() <= 80) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_90PER:// HP90%以下の相手
				if (c.getHP().getPercent() <= 90) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_FULL:// HP満タンの相手
				if (c.getHP().isFull()) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_SLEEP:// 眠っている相手
				// The state constants are static and are only read through the instance here;
				// existState matches by state ID.
				if (c.getStateList().existState(StateMasterList.getInstance().SLEEP)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_PARALYS:// 麻痺している相手
				if (c.getStateList().existState(StateMasterList.getInstance().PARALYS)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_POISON:// 毒に侵されている相手
				if (c.getStateList().existState(StateMasterList.getInstance().POISON)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_SILENCE:// 沈黙させられている相手
				if (c.getStateList().existState(StateMasterList.getInstance().SILENCE)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_BLIN:// 盲目にされている相手
				if (c.getStateList().existState(StateMasterList.getInstance().BLIN)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_BIND:// 拘束されている相手
				if (c.getStateList().existState(StateMasterList.getInstance().BIND)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_STONE:// 石化されている相手
				if (c.getStateList().existState(StateMasterList.getInstance().STONE)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_DEAD:// 死んでいる相手
				if (c.getStateList().existState(StateMasterList.getInstance().DEAD)) {
					result.add(c);
				}
				break;
			// Starts from the current candidate with a ceiling of 100 and takes only strictly
			// lower AC, so the first of tied lowest wins. If every AC is 100 or more, the first
			// candidate stays.
			case ITacticsCondition.IS_AC_LOWER:// 一番AC低い相手
				int minAC = 100;
				ICharacter minc = c;
				for (ICharacter cc : target) {
					if (cc.getAC() < minAC) {
						minAC = cc.getAC();
						minc = cc;
					}
				}
				result.add(minc);
				return result;
			// Uses <=, so the last of tied highest wins; e.g. ACs 2, 5 and 5 pick the third.
			case ITacticsCondition.IS_AC_UPPER:// 一番AC高い相手
				int maxAC = -1000;
				ICharacter maxc = c;
				for (ICharacter cc : target) {
					if (maxAC <= cc.getAC()) {
						maxAC = cc.getAC();
						maxc = cc;
					}
				}
				result.add(maxc);
				return result;
			// These job cases cast each candidate to Player, so they fit only target sets made of
			// players; each job is matched by a fixed job ID.
			case ITacticsCondition.IS_JOB_FIGHTER:
				if (((Player) c).getJob().getID() == 1) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_WIZARD:
				if (((Player) c).getJob().getID() == 2) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_PRIEST:
				if (((Player) c).getJob().getID() == 3) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_THIEF:
				if (((Player) c).getJob().getID() == 4) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_SAGE:
				if (((Player) c).getJob().getID() == 5) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_VALKYLE:
				if (((Player) c).getJob().getID() == 9) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_SAMURAI:
				if (((Player) c).getJob().getID() == 6) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_LORD:
				if (((Player) c).getJob().getID() == 7) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_NINJA:
				if (((Player) c).getJob().getID() == 8) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_BARD:
				if (((Player) c).getJob().getID() == 10) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_KUNGFU:
				if (((Player) c).getJob().getID() == 11) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_JOB_RANGER:
				if (((Player) c).getJob().getID() == 12) {
					result.add(c);
				}
				break;
			// Keeps candidates for which isZeroOfElementID reports zero resistance to the given
			// element.
			case ITacticsCondition.IS_FIRE_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.FIRE)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_ICE_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.ICE)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_THUNDER_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.THUNDER)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_SLEEP_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.SLEEP)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_PARALYS_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.PARALYS)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_SILENCE_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.SILENCE)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_POISON_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.POISON)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_FEAR_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.FEAR)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_CRITICAL_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.CRITICAL)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_DRIN_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.DRAIN)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_STONE_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.STONE)) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_DEAD_0:
				if (c.getResist().isZeroOfElementID(ElementmasterList.DEAD)) {
					result.add(c);
				}
				break;
			// The score is WC times Da times Db plus Dc; e.g. 2, 3, 4 and 5 give 29. Ties go to
			// the last candidate, and if every score is negative the first candidate stays.
			case ITacticsCondition.IS_ATTACK_DAMAGE_MAX:// 一番ダメージある相手
				int maxDamage = 0;
				ICharacter maxDamageChar = c;
				for (ICharacter cc : target) {
					int Damage = cc.getWC() * cc.getDa() * cc.getDb() + cc.getDc();
					if (maxDamage <= Damage) {
						maxDamage = Damage;
						maxDamageChar = cc;
					}
				}
				result.add(maxDamageChar);
				return result;
			// Ties go to the last candidate at that level, since the comparison is <=.
			case ITacticsCondition.IS_LV_MAX:// 一番レベル高い相手
				int maxLV = 0;
				ICharacter maxLVChar = c;
				for (ICharacter cc : target) {
					if (maxLV <= cc.getLV()) {
						maxLV = cc.getLV();
						maxLVChar = cc;
					}
				}
				result.add(maxLVChar);
				return result;
			case ITacticsCondition.IS_LV_MIN:// 一番レベル低い相手
				int minLV = 999999;
				ICharacter minLVChar = c;
				for (ICharacter cc : target) {
					if (cc.getLV() <= minLV) {
						minLV = cc.getLV();
						minLVChar = cc;
					}
				}
				result.add(minLVChar);
				return result;

			// Matches the command text each candidate chose this turn against fixed labels, so
			// candidates' battle actions must already be set when tactics run.
			case ITacticsCondition.IS_ACTION_MAGIC:// 呪文を詠唱する相手
				if (c.getBattleAction().getCommand().equals("呪文を唱える")) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_ACTION_ATTACK:// 戦闘をしてくる相手
				if (c.getBattleAction().getCommand().equals("戦う")) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_ACTION_DISPELL:// 呪い解く相手
				if (c.getBattleAction().getCommand().equals("呪いを解く")) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_HP_MAX:// 一番HP高い相手
				int maxHP = 0;
				ICharacter maxHPChar = c;
				for (ICharacter cc : target) {
					if (maxHP <= cc.getHP().getValue()) {
						maxHP = cc.getHP().getValue();
						maxHPChar = cc;
					}
				}
				result.add(maxHPChar);
				return result;
			case ITacticsCondition.IS_MAX_HP_MAX:// 一番最大HP高い相手
				int maxHPMax = 0;
				ICharacter maxHPMaxChar = c;
				for (ICharacter cc : target) {
					if (maxHPMax <= cc.getHP().getMax()) {
						maxHPMax = cc.getHP().getMax();
						maxHPMaxChar = cc;
					}
				}
				result.add(maxHPMaxChar);
				return result;
			case ITacticsCondition.IS_MAX_HP_MIN:// 一番最大HP低い相手
				int minHPMax = 999999;
				ICharacter minHPMaxChar = c;
				for (ICharacter cc : target) {
					if (cc.getHP().getMax() <= minHPMax) {
						minHPMax = cc.getHP().getMax();
						minHPMaxChar = cc;
					}
				}
				result.add(minHPMaxChar);
				return result;
			// Starts at 999999 and uses <=, so the last candidate with the lowest current HP is
			// chosen.
			case ITacticsCondition.IS_HP_MIN:// 一番HP低い相手
				int minHP = 999999;
				ICharacter minHPChar = c;
				for (ICharacter cc : target) {
					if (cc.getHP().getValue() <= minHP) {
						minHP = cc.getHP().getValue();
						minHPChar = cc;
					}
				}
				result.add(minHPChar);
				return result;
			case ITacticsCondition.IS_NOTHING:// すべての相手
				result.add(c);
				break;
			// Depends only on the candidate count: with four or fewer candidates all pass,
			// otherwise none do.
			case ITacticsCondition.IS_GROUP_3:// 相手が四人以内
				if (target.size() <= 4) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_GROUP_1:// １対１
				if (target.size() == 1) {
					result.add(c);
				}
				break;
			// value1 holds a turn number; with value1 3, SAME matches only turn 3, UPPER matches
			// turn 3 onward and LOWER matches turns up to 3.
			case ITacticsCondition.IS_TURN_SAME:// このターン数になった時
				if (i.getValue1() == Battle.getTurnCount()) {
					result.add(c);
				}
				break;

			case ITacticsCondition.IS_TURN_UPPER:// このターン数以降の時
				if (i.getValue1() <= Battle.getTurnCount()) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_TURN_LOWER:// このターン数以下の時
				if (Battle.getTurnCount() <= i.getValue1()) {
					result.add(c);
				}
				break;
			// Checks the player party's items, not the candidate, so every candidate passes or
			// none does.
			case ITacticsCondition.IS_HAVE_ITEM:// 指定したアイテムを持っている
				if (MParty.getParty().existHaveItem(i.getValue1())) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_NO_HAVE_ITEM:// 指定したアイテムを持っていない
				if (!MParty.getParty().existHaveItem(i.getValue1())) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_EVENT_ITEM:// 指定したイベントアイテムを持っている
				if (EventItemList.getInstance().hasEventItem(i.getValue1())) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_NO_EVENT_ITEM:// 指定したイベントアイテムを持っていない
				if (!EventItemList.getInstance().hasEventItem(i.getValue1())) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_SWICTH_ON:// 指定したゲームスイッチがONの時
				if (GameSwitch.isOn(i.getValue1())) {
					result.add(c);
				}
				break;
			case ITacticsCondition.IS_SWICTH_OFF:// 指定したゲームスイッチがOFFの時
				if (!GameSwitch.isOn(i.getValue1())) {
					result.add(c);
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Builds the candidates named by the row's target ID; an unknown ID gives an empty party,
	 * which filters to nothing.
	 */
	private AbsParty<ICharacter> getTargetParty(ITactics i, ICharacter me) {
		int intCount;
		AbsParty<ICharacter> target = new AbsParty<ICharacter>();
		int targetid = i.getTacticsTarget().getID();
		switch (targetid) {
		case ITacticsTarget.MONSTER:// モンスター全体

			// Takes every character of every monster party in the battle, with no state filter.
			for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
				for (ICharacter c : mp) {
					target.add(c);
				}
			}
			break;
		case ITacticsTarget.PLAYER:// 生存プレイヤー（射程1なら前の3人まで）
			PlayerParty p = MParty.getParty().getLiveMember();
			intCount = MParty.getParty().size();
			if (me.getRange() == 1){
				if (3<intCount){
					intCount = 3;
				}
			}
			for (Player c : p) {
				// PartyPos is compared with the party's size, so every live member counts unless
				// range 1 cuts it to positions 1 to 3.
				if (c.PartyPos<=intCount){
					target.add(c);
				}
			}
			break;
		// The inner break stops at the first leader in each monster party, so each party adds at
		// most one character.
		case ITacticsTarget.LEADER:// モンスターのリーダー
			for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
				for (ICharacter c : mp) {
					if (c.isLeader()) {
						target.add(c);
						break;
					}
				}
			}
			break;
		// The acting character is the only candidate.
		case ITacticsTarget.ME:// 自分自身
			target.add(me);
			break;
		}
		return target;
	}
}
