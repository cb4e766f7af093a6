/*
 * Runs shared combat behaviour for players and monsters on the fields held in AbsCharacterData:
 * hit rolls, damage dice, turn order, buffs and storm damage. A turn stores a battle action and
 * executes it, keeping the action for repeats, then applies turn-end cures, regeneration and
 * poison. effectState deals the party storm's elemental damage, with the outcome chosen by
 * resistance type, and it grants booty and a chronicle entry when a monster dies. effectBattleEnd
 * clears the per-battle state afterwards. Subclasses supply the death message and the run-away
 * check.
 */
package com.pelmeren.character;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.augment.AugmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.EffectState;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateList;

public abstract class AbsCharacter extends AbsCharacterData implements ICharacter{

	@Override
	public StringBuffer getEffectMessage(){
		StringBuffer msg = new StringBuffer("");
		// A dead character gets an empty message.
		if(!getStateList().isDead()){
			msg.append(getName() + Main.getString("magic_storm", partyState.getStorm().getElement().getName()) + "@@");
		}
		return msg;
	}

	@Override
	public StringBuffer effectState(){
		StringBuffer msg = new StringBuffer("");
		if(!_StateList.isDead()){
			msg.append(getName() + Main.getString("magic_storming", partyState.getStorm().getElement().getName()));
			// The damage uses the storm element's resistance plus the area-magic augment. The
			// branch below is picked separately, from the sum of magic resistance and
			// storm-element resistance.
			int damage = Battle.getDamage(partyState.getStorm().getDamage(),
					getResist().getResistElementValue(partyState.getStorm().getElement()) + allAugmentList.getAreaMagic(),
					getResist().getResistType(partyState.getStorm().getElement()));
			int magicPoint = getResist().getResistElementValue(ElementmasterList.MAGIC);
			int elementPoint = getResist().getResistElementValue(partyState.getStorm().getElement());
			// Resist falls through into the damage path, so it only adds a message. Void and
			// Refrex take no damage, and Drin turns the damage into healing and cures damage
			// states.
			switch(getResist().getResistType(magicPoint + elementPoint)){
			case Resist:
				msg.append(getName() + Main.getString("spell_message_5") + "|");
				// 抵抗した場合もそのままダメージ処理へ進む
			default:
				msg.append(getName() + Main.getString("was_damag", damage));
				msg.append("@@");
				getHP().heal(-damage);
				if(getHP().getValue() <= 0){
					setDead();
					msg.append(getDeadMessage());
					addBooty();
					msg.append("@@");
				}
				break;
			case Void:
			case Refrex:
				msg.append(getName() + Main.getString("spell_message_4"));
				break;
			case Drin:
				msg.append(getName() + Main.getString("spell_message_7"));
				msg.append(getName() + Main.getString("heal_hp", damage));
				msg.append("@@");
				getHP().heal(damage);
				_StateList.cureOfDamage();
				break;
			}
			// The storm is decremented after every branch, but only for a living character.
			partyState.decStorm();
		}
		return msg;
	}

	/**
	 * モンスターが倒された時の戦利品を加算する
	 */
	private void addBooty(){
		if(this instanceof Monster){
			// The gold value is cast to int before it becomes the roll's second argument, and the
			// monster's first booty material is passed along. The monster id is then recorded in
			// Chronicle.
			Booty.AddBooty(getEXP(), Dice.getValue(1, (int)((Monster)this).getGold(), 1), getTresureLV(), 1,
					((Monster)this).getBootyMaterial(0));
			Chronicle.setNewMonsterId(getID());
		}
	}

	@Override
	public void addState(State newValue){
		_StateList.addState(newValue);
	}

	@Override
	public EffectState getEffectState(){
		return partyState;
	}

	@Override
	public void setEffectState(EffectState newEffectState){
		partyState = newEffectState;
	}

	@Override
	public HitPoint getHP(){
		return hp;
	}

	public void setHP(HitPoint newHp){
		hp = newHp;
	}

	public void copyBattleActionFromBrfore(){
		// Repeats the last executed action. This is null if no action has run since the last
		// effectBattleEnd.
		battleAction = beforeBattleAction;
	}

	@Override
	public void setBattleAction(AbsBattleAction newValue){
		battleAction = newValue;
	}

	@Override
	public AbsBattleAction getBattleAction(){
		return battleAction;
	}

	@Override
	public void executeBattleAction(){
		if(battleAction != null){
			// The action is saved as the previous one even when the state list makes it miss, so a
			// repeat retries it. With no action, the message is empty and the previous action
			// stays as it was.
			beforeBattleAction = battleAction;
			if(_StateList.isActionMiss()){
				battleMessage = new StringBuilder(getName() + Main.getString("battle_action_miss"));
			}else{
				battleAction.execute();
				battleMessage = new StringBuilder(battleAction.getMessage());
			}
		}else{
			battleMessage = new StringBuilder("");
		}
	}

	@Override
	public StringBuilder getBattleMessage(){
		return battleMessage;
	}

	public Boolean IsResist(String AtllibuteName){
		return false;
	}

	@Override
	public void setDead(){
		_StateList.setDead();
		hp.setValue(0);
	}

	@Override
	public StateList getStateList(){
		return _StateList;
	}

	@Override
	public void setStateList(StateList newStateList){
		_StateList = newStateList;
	}

	@Override
	public int getAC(){
		return ac;
	}

	@Override
	public int getAttackNo(){
		return attackNo;
	}

	@Override
	public int getDa(){
		return da;
	}

	@Override
	public int getDb(){
		return db;
	}

	@Override
	public int getDc(){
		return dc;
	}

	@Override
	public long getEXP(){
		return exp;
	}

	@Override
	public int getID(){
		return id;
	}

	@Override
	public int getLV(){
		return lv;
	}

	@Override
	public String getName(){
		return name;
	}

	@Override
	public AbsParty<ICharacter> getTarget(){
		return target;
	}

	@Override
	public int getWC(){
		return wc;
	}

	@Override
	public int getRange(){
		return range;
	}

	@Override
	public void setRange(int newValue){
		range = newValue;
	}

	@Override
	public void restFull(){}

	@Override
	public void setAC(int newValue){
		ac = newValue;
	}

	@Override
	public void setAttackNo(int newValue){
		attackNo = newValue;
	}

	/**
	 * 行動順を決める値を作る 戦闘できない場合は-1
	 */
	@Override
	public void createAttackNo(){
		// Turn order rolls against agility plus augment agility. Characters that cannot battle get
		// -1.
		if(_StateList.canBattle()){
			attackNo = Dice.getValue(1,
					parameter.getAgi().getValue() + getAllAugmentData().getParameter().getAgi().getValue(), 0);
		}else{
			attackNo = -1;
		}
	}

	@Override
	public void setDa(int newValue){
		da = newValue;
	}

	@Override
	public void setDb(int newValue){
		db = newValue;
	}

	@Override
	public void setDc(int newValue){
		dc = newValue;
	}

	@Override
	public void setEXP(long newValue){
		exp = newValue;
	}

	public void addEXP(long newValue){
		exp += newValue;
	}

	@Override
	public void setID(int newValue){
		id = newValue;
	}

	@Override
	public void setLV(int newValue){
		lv = newValue;
	}

	public void incLV(){
		lv++;
	}

	@Override
	public void setName(String newValue){
		name = newValue;
	}

	@Override
	public void setTarget(AbsParty<ICharacter> newTarget){
		target = newTarget;
	}

	@Override
	public void setWC(int newValue){
		wc = newValue;
	}

	@Override
	public int getNomalDamage(){
		return Dice.getValue(da, db, dc);
	}

	/**
	 * 攻撃が命中するかを判定する
	 * 100は必ず命中、3未満は必ず外れる
	 * @param TargetAC 対象の防御力
	 */
	@Override
	public boolean isHit(int TargetAC){
		boolean blnResult = true;
		// With lv 9, dex 16 (bonus 2) and TargetAC 5, the threshold is 50-3-2-5=40. A roll of 100
		// always hits, 1 and 2 always miss, 3 to 40 miss and 41 to 99 hit. lv/3 is integer
		// division.
		int intTHACO = 50 - lv / 3 - getBounas(parameter.getDex().getValue()) - TargetAC;
		int intHit = Dice.get100();
		if(intHit != 100){
			if(intHit < 3){
				blnResult = false;
			}else if(intTHACO >= intHit){
				blnResult = false;
			}
		}
		return blnResult;
	}

	/**
	 * パラメータ値からボーナス値を出す
	 */
	protected int getBounas(int intValue){
		// Examples: 12 gives 0, 14 gives 1, 17 gives 2, 18 gives 3 and 20 gives 5, so the curve
		// keeps rising from 18 on.
		if(intValue < 13){
			return 0;
		}
		if(intValue == 13 || intValue == 14 || intValue == 15){
			return 1;
		}
		if(intValue == 16 || intValue == 17){
			return 2;
		}
		return intValue - 15;
	}

	public int getRegeneration(){
		return regeneration;
	}

	public void setRegeneration(int value){
		regeneration = value;
	}

	public boolean isMonster(){
		return isMonster;
	}

	@Override
	public String getUnName(){
		return null;
	}

	public void setUnName(String unName){}

	@Override
	public boolean isIdent(){
		return isIdent;
	}

	@Override
	public void setIdent(boolean newValue){
		isIdent = newValue;
	}

	/**
	 * HP再生を行う
	 */
	@Override
	public void regenerationHp(){
		if(_StateList.canBattle()){
			hp.heal(regeneration);
		}
	}
	
	/**
	 * Poison系ダメージを受ける
	 */
	@Override
	public void poisonHp(){
		hp.heal(-_StateList.getDamegeHp());
		// Poison takes HP as a negative heal, and the character dies only when HP then reads
		// exactly 0.
		if(hp.getValue() == 0){
			setDead();
		}
	}
	
	/**
	 * 戦闘終了時の後処理
	 */
	@Override
	public void effectBattleEnd(){
		// Clears the per-battle state: end-of-battle states, the force, party effects, the action
		// and the three spell buffs. The augment's after-battle heal is also applied.
		_StateList.cureOfEndBattle();
		force = null;
		partyState.clear();
		hp.heal(allAugmentList.getHealAfterBattle());
		battleAction = null;
		clearSpell();
	}
	
	/**
	 * ターン終了時の後処理
	 */
	@Override
	public void effectTurnEnd(){
		// Cures run first, so regeneration (alive and able to battle only) and poison see the
		// state as it is after the turn's cures.
		_StateList.cureOfTurn();
		regenerationHp();
		poisonHp();
	}

	@Override
	public void cureFull(){
		hp.healFull();
		_StateList.cureOfFullCureMagic();
	}
	
	/**
	 * ヘイストの効果を加算
	 * @param intValue
	 */
	@Override
	public void addSpellHaste(int intValue){
		// Haste adds up to a cap of 30, while shield and strike below cap at 50.
		spellHaste = spellHaste + intValue;
		if(30 < spellHaste){
			spellHaste = 30;
		}
	}

	/**
	 * シールドの効果を加算
	 * @param intValue
	 */
	@Override
	public void addSpellShield(int intValue){
		spellShield = spellShield + intValue;
		if(50 < spellShield){
			spellShield = 50;
		}
	}

	@Override
	public void addSpellStrike(int intValue){
		spellStrike = spellStrike + intValue;
		if(50 < spellStrike){
			spellStrike = 50;
		}
	}

	@Override
	public void clearSpell(){
		spellStrike = 0;
		spellShield = 0;
		spellHaste = 0;
	}

	@Override
	public int getHaste(){
		return spellHaste;
	}

	/**
	 * シールドの効果に基づく防御時の軽減ダメージ値を出す
	 * @param intValue ダメージ値
	 * @return int 軽減するダメージ値
	 */
	@Override
	public int getShieldDamege(int intValue){
		// Percent of the damage, truncated. Shield 50 on 15 damage gives 7, and shield 0 gives 0.
		return (int)(intValue * (this.spellShield / 100.0f));
	}
	
	/**
	 * ストライクの効果に基づく攻撃時の追加ダメージ値を出す
	 * @param intValue ダメージ値
	 * @return int 追加するダメージ値
	 */
	@Override
		public int getStrikeDamege(int intValue){
		return (int)(intValue * (this.spellStrike / 100.0f));
	}
	
	@Override
	public int getHitCount(){
		// Extra attacks roll against the base wc plus the augment's attack count.
		return Dice.getValue(1, this.wc + allAugmentList.getAttackCount(), 0);
	}

	@Override
	public ParameterList getParameterList(){
		return parameter;
	}

	@Override
	public void setParameterList(ParameterList newValue){
		parameter = newValue;
	}

	@Override
	public int getCastSpellID(){
		return castSpellID;
	}

	@Override
	public void setCastSpellID(int newValue){
		castSpellID = newValue;
	}

	@Override
	public Element getAttackElement(){
		return (Element)ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL);
	}

	/**
	 * 指定属性に抵抗したかを判定する
	 * @param ElementID 属性ID
	 */
	@Override
	public boolean isResist(int ElementID){
		ResistList resist = allAugmentList.getResist();
		for(Resist r : resist){
			// Each matching resist entry gets its own roll, and the first success returns true.
			// Only the combined augment list is checked.
			if(r.getElement().getID() == ElementID && Dice.get100() <= r.getValue()){
				return true;
			}
		}
		return false;
	}

	@Override
	public int getAttackCount(){
		return 1;
	}

	@Override
	public boolean isLeader(){
		return leader;
	}

	@Override
	public SpellForce getForce(){
		return force;
	}

	@Override
	public void setForce(SpellForce force){
		this.force = force;
	}

	@Override
	public AugmentData getAllAugmentData(){
		return allAugmentList;
	}

	@Override
	public abstract String getDeadMessage();

	@Override
	public abstract boolean isRunAway();

}
