/*
 * Models one party member: the constructor loads a saved database row, the instance answers the
 * combat, trap, spell and aging rolls, and getSaveSQL writes the same fields back as one SQL
 * values tuple. Spells are kept as a 63-slot learned array (3 schools × 7 levels × 3 spells, index
 * = school*21 + level*3 + slot) beside 21 MP pools (school*7 + level). Equipment and lunch bonuses
 * flow through shared augment lists: setEquipEffect and eatLunch refill their own list, then
 * resetAllAugment rebuilds allAugmentList. Most rolls read allAugmentList, so it goes stale until
 * one of those three methods runs after an equipment or lunch change.
 */
package com.pelmeren.character;

import android.database.Cursor;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.augment.Augment;
import com.pelmeren.augment.IAugment;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.family.FamilyList;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.job.IJob;
import com.pelmeren.job.JobList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.point.MagicPointList;
import com.pelmeren.race.IRace;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.resist.ResistList;
import com.pelmeren.sex.ISex;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

public class Player extends AbsCharacter implements IPlayer,ICommand {
	/**
	 * Item id chosen for a use-item action; only stored and returned here.
	 */
	protected	int _UseItemID;
	/**
	 * 21 pools: 0-6 wizard, 7-13 priest, 14-20 alchemist, one per spell level.
	 */
	protected	MagicPointList _mp = new MagicPointList();
	public boolean Magic[] = new boolean[63];// 魔法を覚えているか
	private HaveItemList _HaveItemList;
	private Locate _Locate;
	/**
	 * Added to by addMarks, which also adds the same amount to the global monster count.
	 */
	private int marks;
	/**
	 * Incremented by raise, so it counts revivals as well as whatever addRips adds.
	 */
	private int rips;
	private Trap _inspectTrap;
	private Treasure _inspectTreasureType;
	private IJob _job;
	private Signet signet = new Signet();
	private int _beforBattleSpellID = 0;
	private int _beforCampSpellID = 0;
	/**
	 * Read again by resetAllAugment on every rebuild, so a lunch's bonus outlasts later equipment
	 * changes.
	 */
	private int eatLunchId = 0;
	private  IRace _race;
	private IAlignment _Alignment;
	private ISex _Sex;
	private int age;
	private int days;
	private int walkCount;
	public Player() {
		_HaveItemList = new HaveItemList();
		_Locate = new Locate();
	}

	public Player(Cursor c) {
		// When column 0 is null the row gets id 0 instead of member_id.
		if ((c.isNull((0)))) {
			id = 0;
		} else {
			id = c.getInt(c.getColumnIndex("member_id"));
		}
		_HaveItemList = new HaveItemList();
		_Locate = new Locate();
		name = (c.getString((c.getColumnIndex("member_name"))));
		hp = new HitPoint();
		hp.setMax(c.getInt((c.getColumnIndex("max_hp"))));
		hp.setValue(c.getInt((c.getColumnIndex("hp"))));
		String msg = c.getString(c.getColumnIndex("magic"));
		// The magic column must hold at least 63 characters; see setMagicLearn.
		setMagicLearn(msg);
		// Three loops fill the wizard, priest and alchemist pools, offset by 0, 7 and 14.
		for (int k = 0; k < 7; k++) {
			_mp.get(k).setMax(c.getInt((c.getColumnIndex("max_mpw_" + k))));
			_mp.get(k).setValue(c.getInt((c.getColumnIndex("mpw_" + k))));
		} 
		for (int k = 0; k < 7; k++) {
			_mp.get(k + 7).setMax(c.getInt((c.getColumnIndex("max_mpp_" + k))));
			_mp.get(k + 7).setValue(c.getInt((c.getColumnIndex("mpp_" + k))));
		} 
		for (int k = 0; k < 7; k++) {
			_mp.get(k + 14).setMax(c.getInt((c.getColumnIndex("max_mpa_" + k))));
			_mp.get(k + 14).setValue(c.getInt((c.getColumnIndex("mpa_" + k))));
		} 

		parameter.setAll(c.getInt((c.getColumnIndex("p_str"))),
				c.getInt((c.getColumnIndex("p_int"))),
				c.getInt((c.getColumnIndex("p_pie"))),
				c.getInt((c.getColumnIndex("p_vit"))),
				c.getInt((c.getColumnIndex("p_agi"))),
				c.getInt((c.getColumnIndex("p_dex"))),
				c.getInt((c.getColumnIndex("p_luk"))));
		lv = (c.getInt((c.getColumnIndex("lv"))));
		exp = (c.getInt((c.getColumnIndex("exp"))));
		_job = (JobList.getNewInstance(c.getInt((c
				.getColumnIndex("class_id")))));
		_race = (RaceMasterList.getNewRace(c
				.getInt((c.getColumnIndex("race_id")))));
		_Alignment = (AlignmentList.getNewAtri(c
				.getInt((c.getColumnIndex("atri_id")))));
		if (c.getInt((c.getColumnIndex("sex_id"))) == 1) {
			_Sex = Men.getInstance();
		} else {
			_Sex = Women.getInstance();
		}
		ac = (c.getInt((c.getColumnIndex("ac"))));
		wc = (c.getInt((c.getColumnIndex("wc"))));
		PartyPos = (c.getInt((c.getColumnIndex("partypos"))));
		PartyNo = (c.getInt((c.getColumnIndex("partyno"))));
		// A stored party number of 0 is read as -1 with position 0, the same values
		// createNewPlayer sets.
		if (PartyNo == 0) {
			PartyPos = 0;
			PartyNo = -1;
		}
		_StateList.setNewState(c.getString((c.getColumnIndex("state"))));
		marks = c.getInt((c.getColumnIndex("marks")));
		rips = c.getInt((c.getColumnIndex("rips")));
		age = c.getInt((c.getColumnIndex("age")));
		days = c.getInt((c.getColumnIndex("days")));
		_HaveItemList = new HaveItemList();
		for (int j = 0; j < 10; j++) {
			int newID;
			newID = c.getInt((c.getColumnIndex("item_" + j)));
			// Only ids from 0 to AllItem.LastID are loaded; anything else leaves that slot empty.
			if (newID <= AllItem.LastID && -1 < newID) {
				_HaveItemList.AddHaveItem(newID, c.getString((c.getColumnIndex("item_state_"+ j))));
			}
		}
		// Must follow the item loop, since AC and equipment augments are computed from the loaded
		// items.
		setEquipEffect();
		signet.setValue(c.getInt((c.getColumnIndex("signet"))));
		_Locate.position = c.getInt((c.getColumnIndex("maze_position")));
		_Locate.floor = c.getInt((c.getColumnIndex("floor")));
		_Locate.X = c.getInt((c.getColumnIndex("x")));
		_Locate.Y = c.getInt((c.getColumnIndex("y")));
	}
	
	
	public int getNewMaxHP() {
		return _job.getNewMaxHP(lv, parameter.getVit().getValue());
	}

	@Override
	public int getNomalDamage() {
		// With a weapon its three dice values are also kept in da, db and dc; bare hands use the
		// job's unarmed damage from STR plus augment STR.
		int value;
		Item weapon = _HaveItemList.getEquipWeapon();
		if (weapon != null) {
			da = weapon.getDa();
			db = weapon.getDb();
			dc = weapon.getDc(); 
			value = Dice.getValue(da, db, dc);
		} else {
			value = _job.getUnarmedDamege(parameter.getStr().getValue()+allAugmentList.getParameter().getStr().getValue());
		}
		return value;
	}

	@Override
	public boolean isHit(int TargetAC) {
		int intST = _HaveItemList.getST();
		// Example: level 9, DEX bonus 2, TargetAC 5 gives 50-3-2-5 = 40, so a roll must exceed 40.
		int intTHACO = 50 - (lv / 3) - getBounas(parameter.getDex().getValue()+getAllAugmentData().getParameter().getDex().getValue()+intST)
				- TargetAC;
		int intHit = Dice.getValue(1, 100, 0);
		// a roll of 100 always hits
		if (intHit != 100) {
			// Rolls of 1 and 2 always miss, whatever the THACO.
			if (intHit < 3) {
				return false;
			}
			if (intTHACO >= intHit) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int getWC() {
		return _job.getWC(lv);
	}
	@Override
	public int getHitCount() {
		// Rolls up to job WC plus augment attack count, then is raised to the weapon's own WC when
		// the roll is lower.
		int intHit =  Dice.getValue(1, getWC()+allAugmentList.getAttackCount(), 0);
		Item weapon = _HaveItemList.getEquipWeapon();
		if(weapon != null){
			if(intHit < weapon.getWC()) intHit =weapon.getWC(); 
		}
		return intHit;
	}
	public void setAC() {
		// With any item equipped AC is 10 minus the items' total; with nothing equipped the job
		// supplies a level-based AC.
		if (_HaveItemList.getEquipCount() > 0) {
			ac = 10 - _HaveItemList.getTotalAC();
		} else {
			ac = _job.getEquipEmptyAC(lv);
		}
	}

	public void setEquipEffect() {
		setAC();
		// The equipment list is refilled first because resetAllAugment copies from the item list
		// again and regeneration reads this list.
		equipAugmentList.clear();
		for (IAugment ea:_HaveItemList.getAugmentList()) {
			equipAugmentList.add(ea);
		}
		resetAllAugment();
		regeneration = equipAugmentList.getRegenerationHp(); 
	}

	/**
	 * Returns the character to level 1 with race base stats and 5 more years of age; learned
	 * spells are kept.
	 */
	public void changeClass(String newJobName) {
		lv = 1;
		exp = 0;
		age += 5;
		this._job = JobList.getNewInstance(newJobName);
		parameter.setAll(this._race.getParameter());
		// Each pool's max becomes the number of spells learned at that level, 0 to 3; e.g. wizard
		// spells 0 and 2 learned gives pool 0 a max of 2.
		for (int i = 0; i < 7; i++) {
			int wmp = 0;
			int pmp = 0;
			int amp = 0; 
			for (int j = 0; j < 3; j++) {
				int intIndexW = i * 3 + j;
				int intIndexP = i * 3 + 21 + j;
				int intIndexA = i * 3 + 42 + j;
				if (this.Magic[intIndexW])
					wmp++;
				if (this.Magic[intIndexP])
					pmp++;
				if (this.Magic[intIndexA])
					amp++;
			} 
			this._mp.get(i).setMax(wmp);
			this._mp.get(i + 7).setMax(pmp);
			this._mp.get(i + 14).setMax(amp);
			this._mp.get(i).setValue(wmp);
			this._mp.get(i + 7).setValue(pmp);
			this._mp.get(i + 14).setValue(amp);
		} 
		this._mp.healFull();
		// Unequips everything, then re-checks which items the new job may equip and recomputes AC
		// and augments.
		TakeOffAllEquip();
	}

	public void TakeOffAllEquip() {
		_HaveItemList.takeOffAllEquip();
		_HaveItemList.setCanEquip(this);
		this.setEquipEffect();
	}

	public IJob getJob() {
		return _job;
	}

	public void setJob(IJob newJob) {
		_job = newJob;
	}

	public ISex getSex() {
		return _Sex;
	}

	public void setSex(ISex getSex) {
		_Sex = getSex;
	}

	public IRace getRace() {
		return this._race;
	}

	public void setRace(IRace newRace) {
		this._race = newRace;
	}

	public IAlignment getAlignment() {
		return this._Alignment;
	}

	public void setAtri(IAlignment newAtri) {
		this._Alignment = newAtri;
	}

	public boolean isLeardSpell() {
		for (int i = 0; i < Magic.length; i++) {
			if (Magic[i])
				return true;
		}
		return false;
	}

	public boolean isLeardBattleSpell() {
		MagicMasterList m = MagicMasterList.getInstance();
		// Relies on MagicMasterList index i describing the same spell as Magic[i].
		for (int i = 0; i < 63; i++) {
			if (Magic[i] && m.get(i).IsBattle()) {
				return true;
			}
		}
		return false;
	}

	public void paraUpRandom() {
		this.parameter.upRandom(this.name);
	}

	/**
	 * Each roll compares a die up to VIT with a die up to 3, so higher VIT lowers the failure
	 * chance: ash may become lost, and dead may become ash.
	 */
	public void cureTemple() {
		if(_StateList.existState(StateMasterList.ASH)){
	        if (Dice.getValue(1, this.parameter.getVit().getValue(), 0) <= Dice.getValue(1, 3, 0)) {
	        	MessageBox.Show(name+Main.getString("temple_lost"));
	        	this._StateList.addState(StateMasterList.LOST);
	        } else {
	        	MessageBox.Show(name+Main.getString("was_revived"));
	        	resarectDead();
	        }			
		}else if(_StateList.existState(StateMasterList.DEAD)){
	        if (Dice.getValue(1, this.parameter.getVit().getValue(), 0) <= Dice.getValue(1, 3, 0)) {
	        	MessageBox.Show(name+Main.getString("is")+Main.getString("was_ash"));
	        	this._StateList.addState(StateMasterList.ASH);
	        } else {
	        	MessageBox.Show(name+Main.getString("was_revived"));
				resarectDead();
	        }			
		}else{
			MessageBox.Show(name+Main.getString("is_healthy"));
			this._StateList.clear();
			this.hp.healFull();
		}
	}

	public void raiseDead() {
		this.raise();
		this.hp.setValue(1);
	}

	public void resarectDead() {
		raise();
		hp.healFull();
	}

	/**
	 * Each revival clears states, counts one rip and costs one point of VIT.
	 */
	private void raise() {
		this._StateList.clear();
		rips++;
		this.parameter.getVit().dec();
	}

	@Override
	public void LVUp() {
		// Loops so a large experience gain can raise several levels in one call; each level gets
		// its own HP, spell, MP and stat step.
		while (IsLvUp()) {
			StringBuilder s = new StringBuilder (this.name + Main.getString("lv_up"));
			this.incLV();
			// The private helper guarantees at least 1 more max HP, and the gain is also healed.
			int NewMacHp = getNewMaxHp();
			int upHp = NewMacHp - this.hp.getMax();
			s.append(Main.getString("max_hp_up",upHp));
			this.hp.setMax(NewMacHp);
			this.hp.heal(upHp);
			int intLearnCount = this.learnNewMagic(false);
			if (intLearnCount > 0)
				s.append(Main.getString("learn_spell",intLearnCount));
			MessageBox.Show(s);
			this.UpMaxMp();
			this.UpAllParameter();
		} 
		long l=getNextLvNeedExp(lv);
		String s = Main.getString("next_lv_exp",l);
		// Rerun after leveling because the empty-handed AC depends on level.
		setAC();
		MessageBox.Show(s);
	}

	/**
	 * Forced learning gives at least one spell in each school the job can learn, before MP max and
	 * HP are set.
	 */
	public void SettingNewCharacter() {
		this.learnNewMagic(true);
		this.UpMaxMp();
		this._mp.healFull();
		// Uses the public getNewMaxHP, which has no +1 minimum because there is no previous max.
		hp = new HitPoint(getNewMaxHP());
	}

	private void UpMaxMp() {
		if (this._job.getMagicWiz()) {
			UpMaxMpSub(0, 21, 0);
		}
		if (this._job.getMagicPri()) {
			UpMaxMpSub(21, 42, 1);
		}
		if (this._job.getMagicAlc()) {
			UpMaxMpSub(42, 63, 2);
		}
	}

	/**
	 * One pass per learned spell, so a level with three learned spells can gain up to three max
	 * points per call. A pool whose max is still 0 always gains one. Otherwise the INT or PIE
	 * roll must exceed level+6 (level index 2 needs more than 8), and the level must be within the
	 * job's learn level.
	 */
	private void UpMaxMpSub(int intStart, int intEnd, int intType) {
		int intLV;
		for (int i = intStart; i < intEnd; ++i) {
			if (this.Magic[i]) {
				// Example: priest slot i = 25 with intStart 21 gives (25-21)/3 = 1, so the pool is
				// 1*7+1 = 8.
				intLV = (i - intStart) / 3;
				if (this._mp.get(intType * 7 + intLV).getMax() == 0) {
					_mp.get(intType * 7 + intLV).addMax(1);
				} else if (intType == 0) {
					if (intLV + 6 < Dice.getValue(1,parameter.getInt().getValue(), 0)) {
						if (intLV <= this._job.getWizMagicLearnLV(lv)) {
							_mp.get(intType * 7 + intLV).addMax(1);
						}
					}
				} else if (intType == 1) {
					if (intLV + 6 < Dice.getValue(1, parameter.getPie().getValue(), 0)) {
						if (intLV <= this._job.getPriMagicLearnLV(lv)) {
							_mp.get(intType * 7 + intLV).addMax(1);
						}
					}
				} else if (intType == 2 && intLV + 6 < Dice.getValue(1, parameter.getInt().getValue(), 0) && intLV <= this._job.getAlcMagicLearnLV(lv)) {
					_mp.get(intType * 7 + intLV).addMax(1);
				}
			}
		}
	}

	private int learnNewMagic(boolean blnForceLearn) {
		int i = 0;
		int intLV = this._job.getWizMagicLearnLV(lv);
		i = i + learnNewMagicSub(intLV, 0, this.parameter.getInt().getValue(),
				blnForceLearn);
		intLV = this._job.getPriMagicLearnLV(lv);
		i = i + learnNewMagicSub(intLV, 1, this.parameter.getPie().getValue(),
				blnForceLearn);
		intLV = this._job.getAlcMagicLearnLV(lv);
		i = i + learnNewMagicSub(intLV, 2, this.parameter.getInt().getValue(),
				blnForceLearn);
		return i;
	}

	/**
	 * intLV is the number of spell levels open to the school; 0 means the job cannot learn it and
	 * nothing is rolled.
	 */
	private int learnNewMagicSub(int intLV, int intType, int intPara,boolean blnForceLearn) {
		if (intLV == 0)
			return 0;
		int intLearnCount = 0;
		for (int i = 0; i < 7; ++i) {
			if (i < intLV) {
				// Each spell slot rolls once against a die up to 15. In forced mode the count
				// covers the whole school, so only the first level repeats until something is
				// learned.
				do{
					for (int j = 0; j < 3; j++) {
						int intValue = Dice.getValue(1, intPara, 1);
						int intDice = Dice.getValue(1, 15, 0);
						if (intDice < intValue) {
							int intIndex = intType * 21 + i * 3 + j;
							if (!this.Magic[intIndex]) {
								this.Magic[intIndex] = true;
								intLearnCount++;
							}
						}
					}
					if(!blnForceLearn) break;
				}while(intLearnCount == 0);
			}

		}
		return intLearnCount;
	}

	private void UpAllParameter() {
		this.parameter.lvUp(this._race,age);
	}

	/**
	 * Keeps max HP rising by at least 1 per level even when the job formula gives less.
	 */
	private int getNewMaxHp() {
		int intNewHP = this._job.getNewMaxHP(lv, this.parameter.getVit()
				.getValue());
		if (intNewHP <= this.hp.getMax())
			intNewHP = this.hp.getMax() + 1;
		return intNewHP;
	}

	public String getIsLvUp() {
		return IsLvUp()? Main.getString("next_lv_up"): "";
	}
	private boolean IsLvUp() {
		// True only when exp strictly exceeds the next level's threshold; equal exp does not
		// level.
		return getNextLvNeedExp(lv)< 0 ; 
	}

	public void RestInn() {
		this._mp.healFull();
		this._StateList.cureOfReturnCastle();
	}
	public static Player createNewPlayer(String strName,int intRace,String strAtri){
		Player newPlayer = new Player();
		newPlayer.setName(strName);
		IRace newRace=RaceMasterList.getNewRace(intRace);
		newPlayer.setRace(newRace);
		newPlayer.setAtri(AlignmentList.getNewAtri(strAtri));
		newPlayer.getParameterList().setAll(newRace.getParameter());
		newPlayer.setLV(1);
		newPlayer.setEXP(0);
		// Starting age and days are random; PartyNo -1 and position 0 match the constructor's
		// stored-0 case.
		newPlayer.age = Dice.getValue(1, 10, 12);
		newPlayer.days=Dice.getValue(1, 300,0);
		newPlayer.PartyNo = -1;
		newPlayer.PartyPos = 0;
		newPlayer.setID(AllMember.GetNewID());
		newPlayer.setAC(10);
		newPlayer.setWC(1);

		return newPlayer;
	}

	@Override
	public void addMarks(int addValue) {
		this.marks = this.marks + addValue;
		GameSwitch.addMonsterCount(addValue);
	}

	@Override
	public void addRips(int addValue) {
		this.rips = this.rips + addValue;
	}

	@Override
	public HaveItemList getHaveItemList() {
		return _HaveItemList;
	}

	@Override
	public Locate getLocate() {
		return _Locate;
	}

	@Override
	public int getMarks() {
		return this.marks;
	}

	@Override
	public int getRips() {
		return this.rips;
	}

	@Override
	public void setHaveItemList(HaveItemList newHaveItemList) {
		_HaveItemList = newHaveItemList;
	}

	@Override
	public void setLocate(Locate newLocate) {
		_Locate = newLocate;
	}

	@Override
	public void setMarks(int newValue) {
		this.marks = newValue;
	}

	@Override
	public void setRips(int newValue) {
		this.rips = newValue;
	}

	public int getInMaze() {
		// Saved as 1 only for a positive party number; both -1 and the 0 set by setCastle give 0.
		return PartyNo>0?1:0;
	}

	public void addAge() {
		this.age++;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int newValue) {
		this.age = newValue;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int newValue) {
		this.days = newValue;
	}

	/**
	 * Each call adds a week. Once days pass 350 the age rises, and anyone over 50 can die of old
	 * age and become lost.
	 */
	public void aging() {
		addDays(7);
		if(isAddAge()){
			MessageBox.ShowRes("happy_birthday");
			if(isDieOfOldAge()){
				MessageBox.Show(getName()+Main.getString("senility"));
				_StateList.addState(StateMasterList.LOST);
			}
		}
	}
	public void addDays(int newValue) {
		this.days += newValue;
	}
	/**
	 * Has side effects: crossing 350 days bumps age and resets days to 0, dropping the surplus.
	 */
	public boolean isAddAge(){
		boolean z =false;
		if(350<days){
			age++;
			days=0;
			z=true;
		}
		return z;
	}
	public boolean isDieOfOldAge(){
		// Example: age 60 dies only when the roll exceeds 60.
		return 50<age && age<Dice.getValue(1,100,1);
	}
	@Override
	public boolean isInspectedTrap() {
		int intValue = this._job.getInspectTresureValue(parameter.getDex().getValue()+allAugmentList.getParameter().getDex().getValue());
		// Capping at 95 keeps rolls of 95 and above as failures, so this check can always fail.
		if (95 < intValue)
			intValue = 95;
		return Dice.getValue(1, 100, 0) >= intValue ? false : true;
	}

	@Override
	public Trap getInspectTrap() {
		return _inspectTrap;
	}

	@Override
	public void setInspectTrap(Trap t) {
		_inspectTrap = t;
		
	}

	@Override
	public Treasure getInspectTreasureType() {
		return _inspectTreasureType;
	}

	@Override
	public boolean isInspectedTreasureType() {
		int intValue = _job.getInspectTresureValue(parameter.getDex().getValue()+allAugmentList.getParameter().getDex().getValue()+allAugmentList.getInspectTrap());
		// Unlike the trap check, this cap is 100 and the inspect-trap augment is added to the
		// value.
		if (100 < intValue)
			intValue = 100;
		return Dice.getValue(1, 100, 0) >= intValue ? false : true;
	}

	@Override
	public void setInspectTreasureType(Treasure t) {
		_inspectTreasureType = t;
	}

	@Override
	public int getRemoveTrapValue() {
		// Uses the party's floor, not this character's own _Locate.
		int intFloor = MParty.getParty().locate.floor;
		// Example: level 5, DEX 15, no augments, floor 3, job origin 10 gives 5+15-7-3+10 = 20.
		return lv + parameter.getDex().getValue()+allAugmentList.getParameter().getDex().getValue()+allAugmentList.getRemoveTrap() - 7 - intFloor
				+ _job.getTrapRemoveOrigin();
	}

	@Override
	public boolean isExeTrap() {
		// Characters in a dead-or-worse state never set off traps; otherwise it needs a d20 below
		// total LUK.
		return !this._StateList.isDeadOver()
				&& Dice.getValue(1, 20, 0) < parameter.getLuk().getValue()+getAllAugmentData().getParameter().getLuk().getValue();
	}

	public boolean isCastRemoveTrap() {
		if (!this._StateList.canCastMagic())
			return false;
		// Looked up by name; casting needs the spell learned and MP left in its class and level
		// pool.
		IMagic m = MagicMasterList.findMagic("REMOVE TRAP");
		if (Magic[m.getID()]) {
			if (this._mp.existMp(m.getClassID(), m.getLV())) {
				return true;
			}
		}
		return false;
	}

	public boolean isCastInspectEye() {
		if (!this._StateList.canCastMagic())
			return false;
		IMagic m = MagicMasterList.findMagic("INSPECT TRAP");
		if (Magic[m.getID()])
			if (this._mp.existMp(m.getClassID(), m.getLV())) {
				return true;
			}
		return false;
	}

	public Signet getSignet() {
		return signet;
	}

	public String getACString() {
		String result;
		// Below -19 shows VL, -10 to -19 shows LO, and otherwise the number padded to 2
		// characters.
		if (this.ac < -19) {
			result = "VL";
		} else if (this.ac < -9) {
			result = "LO";
		} else {
			result = StringFunc.padSpaceLeft(String.valueOf(this.ac), 2, " ");
		}
		return result;
	}

	public String getJobAtriName() {
		StringBuffer s = new StringBuffer();
		s.append(this._Alignment.getMarkEn());
		s.append("-");
		s.append(this._job.getMarkEn());
		return s.toString();
	}

	public String getTraningMenuString() {
		StringBuilder s = new StringBuilder();
		s.append(StringFunc.padSpaceRight(name, 12, "　"));
		s.append(StringFunc.padSpaceRight(getJobAtriName(), 7, " "));
		s.append(GetLVString());
		return s.toString();
	}

	protected long getNextLvExp(int intNowLV) {
		return _job.getNextLvExp(intNowLV);
	}

	protected long getNextLvNeedExp(int intLV) {
		return getNextLvExp(intLV) - this.exp; 
	}

	public StringBuffer getSaveSQL() {
		StringBuffer s = new StringBuffer("");
		// quotes in the name are doubled so the SQL literal stays intact
		s.append("('"+id+"','" + (name == null ? null : name.replace("'", "''"))+ "','" + hp.getValue() + "','"
				+ hp.getMax() + "','" + getMagicLearnString() + "',"
				+ _mp.getSaveText() + parameter.getSaveText()
				+ "'" + lv + "','" + this.exp + "','" + '0' + "','"
				+ this._job.getID() + "','" + this._race.getID() + "','"
				+ this._Alignment.getID() + "','" + this._Sex.getID() + "','"
				+ getWC() + "','" + ac + "','" + PartyPos + "','" + PartyNo
				+ "','" + _StateList.getStateIdList() + "','" + marks + "','" + rips
				+ "','" + this.age + "','" + this.days + "','" + getInMaze()
				+ "'," + _HaveItemList.getIDListString() + "'" + signet.getValue()
				+ "','" + this._Locate.position + "','" + this._Locate.floor
				+ "','" + _Locate.X + "','" + _Locate.Y + "')");

		return s;
	}
	public StringBuffer getInMazeDeadListString() {
		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(name, 10, "　"));
		newStr.append(StringFunc.padSpaceRight(getStateString(), 3, "　"));
		// The floor is shown multiplied by 1000.
		newStr.append(StringFunc.padSpaceRight(String.valueOf(_Locate.floor * 1000), 10, "　"));
		return newStr;
	}

	@Override
	public int getUseItemID(){
		return _UseItemID;
	}
	@Override
	public void setUseItemID(int newValue){
		_UseItemID = newValue;
	}


	public String getBattleStateString() {
		StringBuilder s = new StringBuilder();
		if (this.battleAction==null) {
			s.append(getHpStateString());
		} else {
			s.append(battleAction.getCommand());
		}
		return s.toString();
	}
	public String getHpStateString() {
		String st = _StateList.getMessage();
		StringBuilder s = new StringBuilder();
		s.append(StringFunc.padSpaceLeft(String.valueOf(this.hp.getValue()),5, " "));
		s.append("/");
		// When a state message exists it takes the place of the max HP.
		if (st.length() == 0){
			s.append(StringFunc.padSpaceLeft(String.valueOf(this.hp.getMax()),5, " "));
		}else{
			s.append(StringFunc.padSpaceLeft(st,5, " "));
		}
		return s.toString();
	}
	public String getStateString() {
		return _StateList.getMessage();
	}

	public String GetLVString() {
		return "LV-" + String.valueOf(lv);
	}

	public String getHPString() {
		return StringFunc.padSpaceLeft(String.valueOf(hp.getValue()), 5, " ")+ "/"
				+ StringFunc.padSpaceLeft(String.valueOf(hp.getMax()), 5, " ");
	}
	public String GetWizardMPString() {
		return _mp.getWizardMPString();
	}

	public String GetPristMPString() {
		return _mp.getPristMPString();
	}

	public String getAlchemyistMPString() {
		return _mp.getAlchemyistMPString();
	}

	@Override
	public void DrinLV(int intLV) {
		// Example: level 8 drained 3 becomes level 5 with exp set to the threshold from level 4,
		// the minimum for level 5; results below 2 become level 1 with 0 exp.
		this.lv -= intLV;
		if (lv < 2) {
			lv = 1;
			exp = 0;
		} else {
			exp = getNextLvExp(lv - 1);
		}
		parameter.drinParameter();
	}
	public int getCampSpellCount() {
		int count = 0;
		MagicMasterList m = MagicMasterList.getInstance();
		int intCount = m.size();
		// Counts over the master list's size, so that size must not exceed the 63 learned slots.
		for (int i = 0; i < intCount; ++i) {
			if (!this.Magic[i])
				continue;
			if (!m.get(i).isCamp())
				continue;
			++count;
		}

		return count;
	}
	public MagicPointList getMP(){
		return _mp;
	}
	/**
	 * Any character other than '1' clears the slot; a string shorter than 63 throws from
	 * substring.
	 */
	public void setMagicLearn(String s){
		for(int i=0;i<Magic.length;i++){
			if(s.substring(i,i+1).equals("1")){
				Magic[i] = true;
			}else{
				Magic[i] = false;
			}
		}
	}
	/**
	 * Produces the 63-character form that setMagicLearn reads back.
	 */
	public String getMagicLearnString(){
		StringBuffer s = new StringBuffer("");
		for(int i=0;i<Magic.length;i++){
			if(Magic[i]){
				s.append("1");
			}else{
				s.append("0");
			}
		}
		return s.toString();
	}

	@Override
	public StringBuffer getTempleListString() {
		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(name,10,Main.getString("wide_space")));
		int space_count=0;
		// The state column is 3 wide under the Japanese default locale and 10 wide otherwise.
		if(Locale.JAPAN.equals(Locale.getDefault())){
			space_count=3;
		}else{
			space_count=10;
		}
		newStr.append(StringFunc.padSpaceRight(getStateString(), space_count, Main.getString("custom_space")));
		// Cure cost is the state's cost multiplied by the character's level.
		newStr.append(StringFunc.padSpaceRight(String.valueOf(_StateList.getCureCost()*lv),10,Main.getString("normal_space")));
		return newStr;
	}
	@Override
	public FamilyList getEnchant() {
		return allAugmentList.getEnchant();
	}

	@Override
	public FamilyList getProtection() {
		return allAugmentList.getProtection();
	}

	@Override
	public boolean existMp(int intClass, int intLV) {
		return this._mp.existMp(intClass, intLV);
	}

	@Override
	public void decMp(int intClass, int intLV) {
		// When the augment's MpNo is above the get100 roll the spell costs no MP.
		if(allAugmentList.getMpNo()<=Dice.get100()){
			this._mp.decMp(intClass, intLV);
		}
	}

	@Override
	public int getTresureLV() {
		return 0;
	}

	@Override
	public boolean isRunAway() {
		// Escapes when an AGI roll plus the job's run-away bonus reaches 5.
		int intRunValue = Dice.getValue(1, parameter.getAgi().getValue()+getAllAugmentData().getParameter().getAgi().getValue(), 1);
		return intRunValue+this.getJob().getRunAwayBonus() >= 5;
	}
	@Override
	public String getCommandText() {
		return (StringFunc.padSpaceRight(getName(), 9, "　")+ getJobAtriName()+ getHpStateString());
	}
	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}
	@Override
	public String getHealMessage(int healPoint) {
	    return (getName()+Main.getString("heal_hp",healPoint)+"|" + hp.getValue() + "/" + hp.getMax()+"@@");
	}
	public int getBeforBattleSpellID() {
		return _beforBattleSpellID;
	}

	public void setBeforBattleSpellID(int beforBattleSpellID) {
		this._beforBattleSpellID = beforBattleSpellID;
	}
	public int getBeforCampSpellID() {
		return _beforCampSpellID;
	}

	public void setBeforCampSpellID(int beforCampSpellID) {
		this._beforCampSpellID = beforCampSpellID;
	}

	@Override
	public String getDeadMessage() {
	    return (getName()+Main.getString("was_daid"));
	}
	@Override
	public Element getAttackElement() {
		Item w = _HaveItemList.getEquipWeapon();
		// Bare hands attack with the physical element.
		return w == null ?(Element) ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL):_HaveItemList.getEquipWeapon().getElement();
	}
	   public int getScout() {
			return _job.getScout()+allAugmentList.getMaterialDrop();
		}


	@Override
	public int getAttackCount() {
		int AttackCount = 1;
		int MaxAttackCount;
		int i;
		// Combo jobs get lv/6+2 extra chances, each adding an attack on an AGI roll above 7; e.g.
		// level 12 gives 4 chances, and the total is capped at 5.
		if(this._job.getComboAttack() == 1) {
			AttackCount = 1;
			MaxAttackCount = this.lv/6+2;
			for(i=0; i<MaxAttackCount; i++) {
				if(Dice.getValue(1, this.parameter.getAgi().getValue(), 0) > 7)
					AttackCount++;
			}
		} else {
			AttackCount = 1;
		}
		if(AttackCount > 5) AttackCount = 5;
		return AttackCount;
	}
	public void eatLunch(int lunchId) { 
		eatLunchId = lunchId;
		// Stores the id before rebuilding, since resetAllAugment reads eatLunchId again.
		Food f = (Food) FoodMasterList.getInstance().get(lunchId);
		foodAugmentList.clear();
		if(f != null){
			for(IAugment fe:f.getFoodAugment()){
				foodAugmentList.add(fe);
			}
		}
		resetAllAugment();
	}
	public void clearLunchAugment() { 
		// Records -1 as the eaten lunch, and both augment lists are rebuilt from that id.
		eatLunch(-1);
	}
	public void resetAllAugment() {
		// Rebuilt in order from lunch, then equipment, then the unarmed critical bonus; nothing
		// else feeds allAugmentList.
		allAugmentList.clear();
		Food f = (Food) FoodMasterList.getInstance().get(eatLunchId);
		if(f != null){
			for(IAugment fe:f.getFoodAugment()){
				allAugmentList.add(fe);
			}
		}
		for(IAugment ea:_HaveItemList.getAugmentList()){
			allAugmentList.add(ea);
		}
		if(getJob().getCritical()>0){
			// The critical bonus only applies with no item equipped at all.
			if (_HaveItemList.getEquipCount()==0){
				// Example: AGI 18 + DEX 15 + STR 12 = 45, /6 = 7, plus level 10/5 = 2, gives 9,
				// kept within 5 to 80.
				int point = ((this.parameter.getAgi().getValue()+this.parameter.getDex().getValue()+this.parameter.getStr().getValue())/6)+lv/5;
				if(point<5)point=5;
				if(80<point)point=80;
				IAugment e = new Augment(EffectMasterList.BadStateAttack,ElementmasterList.CRITICAL,point);
				allAugmentList.add(e);
			}
		}
	}
	@Override
	public ResistList getResist() {
		return allAugmentList.getResist();
	}
	public int getWalkCount() {
		return walkCount;
	}
	public void clearWalkCount() {
		this.walkCount = 0;
	}
	public void incWalkCount() {
		try{
			this.walkCount++;
		}catch(Exception e ){
			this.walkCount = 0;
		}
	}
	public int getLunchId() {
		return eatLunchId;
	}
	/**
	 * Returning to the castle sets party number 0, runs the state cure and switches the lunch to
	 * id 0.
	 */
	public void setCastle() {
		this._Locate.SetCastle();
		this.PartyNo = 0;
		this._StateList.cureOfReturnCastle();
		eatLunch(0);
	}
}
