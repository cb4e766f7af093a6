/*
 * Accumulates the combined effect of many augments. add routes each augment by effect id into a
 * summed counter, a parameter total, or one of several family, resist or attack lists.
 * getAugmentListString turns the current totals into display lines. clear resets everything so the
 * same object can be refilled, and callers read results through the getters.
 */
package com.pelmeren.augment;

import com.pelmeren.Main;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyList;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.monsteraddattack.AddAttackList;
import com.pelmeren.monsteraddattack.MonsterAddAttack;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;

import java.util.ArrayList;

public class AugmentData {
	/**
	 * Each counter below starts at 0 and is changed only by add, which sums the values of every
	 * augment carrying the matching effect id.
	 */
	private int healAfterBattle;// バトル後HP回復
	private int removeTrap;// 罠撤去
	private int inspectTrap;// 罠看破
	private int healMagic;// 回復魔法
	private int regenerationHp;// HP回復
	private int tresureDrop;// 宝箱ドロップ
	private int itemDrop;// アイテムドロップ率
	private int itemRarity;// アイテムレア度
	private int musicBreak;// 楽器破壊無効
	private int breathDamege;// ブレスダメージ
	private int expUp;//経験値
	private int goldUp;//所持金
	private int materialDrop;//発見材料
	private int areaMagic;//エリア魔法
	private int attackCount;//攻撃回数
	private int foodDropUp;//食料DropUp
	private int encount;//エンカウント
	private int MpNo;//MP消費無効
	private int itemBreak;//武器破壊無効
	private int run;//逃走
	private int itemDropCount;//ドロップ数増加
	private int raiseMagicUp;//レイズ成功率上昇
	private ParameterList parameter = new ParameterList();//パラメータ変動
	private FamilyList enchant = new FamilyList();	//属性付与武器
	private FamilyList protection = new FamilyList();// 属性耐性
	private ResistList resist = new ResistList(); // 属性対抗
	private ResistList attack = new ResistList(); // 攻撃属性付与
	private AddAttackList addAttack = new AddAttackList();
	
	/**
	 * Produces seven parameter lines first, then one line per protection, enchant, resist, attack
	 * and added-attack entry, then one line per counter. Counter lines are emitted whatever their
	 * value, so the result holds seven plus the list sizes plus twenty-two lines.
	 */
	public ArrayList<String> getAugmentListString(){
		ArrayList<String> augmentList = new ArrayList<String>();
	augmentList.add(parameter.getStr().getAugmentDataString());
	augmentList.add(parameter.getInt().getAugmentDataString());
	augmentList.add(parameter.getPie().getAugmentDataString());
	augmentList.add(parameter.getVit().getAugmentDataString());
	augmentList.add(parameter.getAgi().getAugmentDataString());
	augmentList.add(parameter.getDex().getAugmentDataString());
	augmentList.add(parameter.getLuk().getAugmentDataString());
		for (Family f :protection) {
	augmentList.add(Main.getString("item_protection")+":"+f.getName());	
		}
		for (Family f :enchant) {
	augmentList.add(Main.getString("item_enchant")+":"+f.getName());	
		}
		for (Resist r :resist) {
	augmentList.add(Main.getString("item_resist")+":"+r.getAugmentString());	
		}
		// Resist-based attacks and added bad-state attacks both use the item_attack label, so
		// their lines share one prefix.
		for (Resist r :attack) {
	augmentList.add(Main.getString("item_attack")+":"+r.getAugmentString());	
		}
		for (MonsterAddAttack r :addAttack) {
	augmentList.add(Main.getString("item_attack")+":"+r.getAugmentString());	
		}
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.HealAfterBattle, healAfterBattle));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.RemoveTrap, removeTrap));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.InspectTrap, inspectTrap));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.HealMagic,healMagic));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.RegenerationHp, regenerationHp));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.TresureDrop, tresureDrop));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemDrop, itemDrop));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemRea, itemRarity));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.MusicBreak, musicBreak));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.BreathDamege, breathDamege));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.ExpUp, expUp));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.GoldUp, goldUp));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.MaterialDropCount, materialDrop));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.AreaMagic, areaMagic));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.AttackCount, attackCount));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.FoodDropUp, foodDropUp));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.Encount, encount));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.MpNo, MpNo));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemBreak, itemBreak));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.Run, run));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.ItemDropCount, itemDropCount));
	augmentList.add(EffectMasterList.getDataString(EffectMasterList.RaiseMagicUp, raiseMagicUp));
		return augmentList;
	}
	
	public void clear() {
		// New list objects are assigned instead of emptying the old ones. Any list handed out
		// earlier by a getter keeps its old contents and is no longer linked to this object.
		protection = new FamilyList();
		enchant = new FamilyList();
		resist = new ResistList(); // 属性対抗
		attack = new ResistList(); // 属性付与
		addAttack =new AddAttackList();
		parameter = new ParameterList();
		healAfterBattle  = 0;
		removeTrap  = 0;
		inspectTrap  = 0;
		healMagic  = 0;
		regenerationHp  = 0;
		tresureDrop  = 0;
		itemDrop  = 0;
		itemRarity  = 0;
		musicBreak  = 0;
		breathDamege  = 0;
		expUp =0;
		goldUp =0;
		materialDrop =0;
		areaMagic =0;
		 attackCount =0;
		 foodDropUp =0;
		 encount =0;
		 MpNo =0;
		 itemBreak =0;
		 run =0;
		 itemDropCount =0;
		 raiseMagicUp =0;
	}

	public void add(IAugment newAugment) {

		// Effect ids not listed here leave everything unchanged. Values are added as given, so a
		// negative value lowers a total.
		switch (newAugment.getEffectId()) {
		// パラメータ変動
		case EffectMasterList.Parameter:
			// Element ids 25 to 31 select Str, Int, Pie, Vit, Agi, Dex and Luk in that order. For
			// example, a Parameter augment with element 28 and value 3 adds 3 to Vit. Any other
			// element id is ignored.
			switch (newAugment.getElementId()) {
			case 25:
				parameter.getStr().addValue(newAugment.getValue());
				break;
			case 26:
				parameter.getInt().addValue(newAugment.getValue());
				break;
			case 27:
				parameter.getPie().addValue(newAugment.getValue());
				break;
			case 28:
				parameter.getVit().addValue(newAugment.getValue());
				break;
			case 29:
				parameter.getAgi().addValue(newAugment.getValue());
				break;
			case 30:
				parameter.getDex().addValue(newAugment.getValue());
				break;
			case 31:
				parameter.getLuk().addValue(newAugment.getValue());
				break;
			}
			break;
		// 属性対抗
		case EffectMasterList.ElementResist:
			// A new Resist built from the element id and value goes to ResistList.addResist, which
			// decides how repeats of one element combine.
			resist.addResist(new Resist(newAugment.getElementId(), newAugment
					.getValue()));
			break;
		// 属性付与
		case EffectMasterList.ElementAttack:
			attack.addResist(new Resist(newAugment.getElementId(), newAugment
					.getValue()));
			break;
		// バトル後HP回復
		case EffectMasterList.HealAfterBattle:
			healAfterBattle += newAugment.getValue();
			break;
		// 罠解除
		case EffectMasterList.RemoveTrap:
			removeTrap += newAugment.getValue();
			break;
		// 罠看破
		case EffectMasterList.InspectTrap:
			inspectTrap += newAugment.getValue();
			break;
		// 回復魔法
		case EffectMasterList.HealMagic:
			healMagic += newAugment.getValue();
			break;
		// 属性耐性
		case EffectMasterList.Protection:

			// Protection and Enchant both go from element id to element, then to the family whose
			// name equals that element's name, and add that family to their list.
			IElement e = (IElement) ElementmasterList.getInstance().get(
					newAugment.getElementId());
			protection.add(FamilyMasterList.getFamily(e.getName()));
			break;
		// 属性付与武器
		case EffectMasterList.Enchant:
			enchant.add(FamilyMasterList
					.getFamily(((IElement) ElementmasterList.getInstance().get(
							newAugment.getElementId())).getName()));
			break;
		// フイールド時HP回復
		case EffectMasterList.RegenerationHp:
			regenerationHp += newAugment.getValue();
			break;
		// 宝箱ドロップ率
		case EffectMasterList.TresureDrop:
			tresureDrop += newAugment.getValue();
			break;
		// アイテムドロップ率
		case EffectMasterList.ItemDrop:
			itemDrop += newAugment.getValue();
			break;
		// アイテムレア度
		case EffectMasterList.ItemRea:
			itemRarity += newAugment.getValue();
			break;
		// 楽器破壊無効
		case EffectMasterList.MusicBreak:
			musicBreak += newAugment.getValue();
			break;
		// ブレスダメージ軽減
		case EffectMasterList.BreathDamege:
			breathDamege += newAugment.getValue();
			break;
		case EffectMasterList.ExpUp:
			expUp += newAugment.getValue();
			break;
		case EffectMasterList.GoldUp:
			goldUp += newAugment.getValue();
			break;
		case EffectMasterList.MaterialDropCount:
			materialDrop += newAugment.getValue();
			break;
		case EffectMasterList.AreaMagic:
			areaMagic += newAugment.getValue();
			break;
		case EffectMasterList.AttackCount:
			attackCount  += newAugment.getValue();
			break;
		case EffectMasterList.FoodDropUp:
			foodDropUp +=   newAugment.getValue();
			break;
		case EffectMasterList.Encount:
			encount += newAugment.getValue();
			break;
		case EffectMasterList.MpNo:
			MpNo +=  newAugment.getValue();
			break;
		case EffectMasterList.ItemBreak:
			itemBreak += newAugment.getValue();
			break;
		case EffectMasterList.Run:
			run += newAugment.getValue();
			break;
		case EffectMasterList.ItemDropCount:
			itemDropCount += newAugment.getValue();
			break;
		case EffectMasterList.RaiseMagicUp:
			raiseMagicUp += newAugment.getValue();
			break;
		case EffectMasterList.BadStateAttack:
			// Each bad-state augment becomes its own MonsterAddAttack built from the element id as
			// given and the value, and is passed to addAttack.
			addAttack.add(new MonsterAddAttack(newAugment.getElementId(),
			newAugment.getValue()));		
		}
	}

	public int getInspectTrap() {
		return inspectTrap;
	}

	public int getMusicBreak() {
		return musicBreak;
	}

	public int getBreathDamege() {
		return breathDamege;
	}

	public int getGoldUp() {
		return goldUp;
	}

	public int getMaterialDrop() {
		return materialDrop;
	}

	public int getAreaMagic() {
		return areaMagic;
	}

	public int getAttackCount() {
		return attackCount;
	}

	public int getFoodDrapUp() {
		return foodDropUp;
	}

	public int getMpNo() {
		return MpNo;
	}

	public int getRaiseMagicUp() {
		return raiseMagicUp;
	}

	/**
	 * The list getters return the objects held here, so changes a caller makes show up in later
	 * display lines until clear swaps in new lists.
	 */
	public FamilyList getProtection() {
		return protection;
	}

	public FamilyList getEnchant() {
		return enchant;
	}

	public ResistList getResist() {
		return resist;
	}

	/**
	 * Replaces the resist list wholesale; later add calls and display lines use the list given
	 * here.
	 */
	public void setResist(ResistList resist) {
		this.resist = resist;
	}

	public ResistList getAttack() {
		return attack;
	}

	public AddAttackList getAddAttack() {
		return addAttack;
	}

	public ParameterList getParameter() {
		return parameter;
	}

	public int getExp() {
		return expUp;
	}

	public int getHealAfterBattle() {
		return healAfterBattle;
	}
	
	public int getItemDropCount() {
		return itemDropCount;
	}

	public int getItemDrop() {
		return itemDrop;
	}

	public int getItemRarity() {
		return itemRarity;
	}

	public int getTresureDrop() {
		return tresureDrop;
	}
	
	public int getRun() {
		return run;
	}

	public int getRegenerationHp() {
		return regenerationHp;
	}
	public int getEncount() {
		return encount;
	}
	public int getHealMagic() {
		return healMagic;
	}

	public int getRemoveTrap() {
		return removeTrap;
	}

	public int getItemBreak() {
		return itemBreak;
	}
}
