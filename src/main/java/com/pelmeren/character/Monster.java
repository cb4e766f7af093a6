/*
 * Builds monsters from master data rows and decides what each one does in battle. The row
 * constructor fills dice for encounter size and hit points, combat numbers, parameters, rewards, a
 * drop material and a tactics id, and attaches every augment listed for the monster's id. clone
 * gives a copy its own states, spell force, effects and hit points, and createNewMaxHp replaces
 * hit points with a freshly rolled maximum. setBattleAction asks the tactics table for an action
 * and targets, then maps the action id to a battle action object.
 */
package com.pelmeren.character;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.augment.IAugment;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Breath;
import com.pelmeren.battle.CallHelp;
import com.pelmeren.battle.Enjoy;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.battle.NormalAttackOfMonster;
import com.pelmeren.battle.RunAway;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.ResistList;
import com.pelmeren.state.State;
import com.pelmeren.tactics.TacticsList;
import com.pelmeren.tactics.TacticsMasterList;

import java.util.ArrayList;
import java.util.Locale;

public class Monster extends AbsMonsterData implements IMonster, Cloneable {
    public Monster() {
    }

    /**
     * Row layout: 0 id, 1 level, 2 name, 3 treasure level, 4 unidentified name, 5 family key, 6 to
     * 28 numbers, 29 drop material id, 30 tactics id, 31 and 32 English names. A non-numeric value
     * where a number is read throws NumberFormatException. A row with fewer than 33 entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public Monster(String[] mdata) {
        id = Integer.parseInt(mdata[0]);
        lv = Integer.parseInt(mdata[1]);
        name = mdata[2];
        tresureLV = Integer.parseInt(mdata[3]);
        unName = mdata[4];
        family = FamilyMasterList.getFamily(mdata[5]);

        // Only indices 6 to 28 are filled, so each number keeps the index of its column in the row
        // and the assignments below read column numbers directly.
        int[] intData = new int[82];

        for (int l = 6; l < 29; l++) {
            intData[l] = Integer.parseInt(mdata[l]);
        }

        isMonster = true;
        // Each group of three is count, sides and bonus, passed in that order to Dice.getValue by
        // getNewEncountCount and createNewMaxHp.
        encountDiceCount = intData[6];
        encountDiceSides = intData[7];
        encountDiceBonus = intData[8];
        hpDiceCount = intData[9];
        hpDiceSides = intData[10];
        hpDiceBonus = intData[11];

        range = intData[12];
        // The element column is used as a key into the element master; the cast needs that entry
        // to be an IElement.
        attackelement = (IElement) ElementmasterList.getInstance().get(intData[13]);
        wc = intData[14];
        da = intData[15];
        db = intData[16];
        dc = intData[17];
        ac = intData[18];
        // Columns 19 to 25 go to the parameter list in column order.
        parameter.setAll(intData[19], intData[20], intData[21], intData[22], intData[23], intData[24], intData[25]);
        exp = intData[26];
        gold = intData[27];
        regeneration = intData[28];

        // 属性耐性設定
        ArrayList<IAugment> augmentList = MonsterAugmentList.getInstance().getAugmentList(id);
        // Every augment whose target id equals this monster's id is added; getResist later reads
        // resistances from this combined list.
        for (IAugment a : augmentList) {
            allAugmentList.add(a);
        }

        // ドロップ素材設定
        dropMaterial = MaterialMasterList.getInstance().get(
            Integer.parseInt(mdata[29])
        );

        // 戦術ID
        tacticsID =  Integer.parseInt(mdata[30]);

        nameEn = mdata[31];
        unName_en = mdata[32];
    }

    /**
     * 対象英語モードの場合、英語名
     * @return 英語名
     */
    public String getOriginalName() {
        // Only a default locale equal to Locale.JAPAN, that is ja_JP, gets the Japanese name; a
        // plain ja locale or any other locale gets the English one.
        return Locale.JAPAN.equals(Locale.getDefault()) ? name : nameEn;
    }

    public String getName()
    {
        // An unidentified monster shows its unidentified name chosen by the same locale test,
        // matching getUnName.
        return isIdent ? getOriginalName(): Locale.JAPAN.equals(Locale.getDefault()) ? unName : unName_en;
    }

    // 所属パーティ
    public void setNowParty(MonsterParty Party) {
        nowParty = Party;
    }

    public MonsterParty getNowParty() {
        return nowParty;
    }

    // 家系
    public Family getFamily() {
        return family;
    }

    public void setFamily(Family newFamily) {
        family = newFamily;
    }

    public Monster clone() {
        Monster target;
        try {
            // super.clone copies fields shallowly, so the copy starts sharing every mutable object
            // with the original; the steps below give it its own state list, spell force, effect
            // state and hit points.
            target = (Monster) super.clone();
            target.setFamily(family);
            // The state list is cloned and then emptied, so the copy starts with no states while
            // the original keeps its own.
            target.setStateList(target.getStateList().clone());
            target.getStateList().clear();

            if (target.getForce() != null) {
                target.setForce(target.getForce().clone());
                // The copy's spell force value starts at 0.
                target.getForce().setValue(0);
            }

            if (target.getEffectState() != null) {
                target.setEffectState(target.getEffectState().clone());
                target.getEffectState().clear();
            }

            if (target.getHP() != null) {
                // Hit points are cloned but not reset, so the copy starts with the source's
                // current and maximum values.
                target.setHP(target.getHP().clone());
            }

            return target;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Reached only after the catch prints its stack trace, in which case the caller receives
        // null.
        return null;
    }

    /**
     * Gathers every member of every monster party in the current battle into a fresh target party.
     */
    public void setTargetPartyAll() {
        target = new AbsParty<ICharacter>();

        for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
            for (ICharacter c : mp) {
                target.add(c);
            }
        }
    }

    /**
     * Copies the members of the monster's own party; nowParty must be set through setNowParty
     * first, or the loop throws NullPointerException.
     */
    public void setTargetParty() {
        target = new AbsParty<ICharacter>();

        for (ICharacter c : nowParty) {
            target.add(c);
        }
    }

    public void setTargetPartyOne() {
        setTargetPartyAll();
        int intIndex = Dice.getValue(0, target.size(), 0);
        ICharacter c = target.get(intIndex);

        target.clear();
        target.add(c);
    }

    public void setAttackTarget() {
        target = new AbsParty<ICharacter>();

        // 攻撃対象決定
            PlayerParty p = MParty.getParty().getLiveMember();
            int intCount = p.size();
            // With the arguments read as count, sides and bonus like the dice fields, one die of
            // intCount sides minus one gives the index, so with range 1 and five members alive
            // only positions 0 to 2 can be drawn.
            if (this.range == 1 && 3 < intCount) {
                intCount = 3;
            }

            ICharacter c = p.get(Dice.getValue(1, intCount, -1));
            target.add(c);
    }

    /**
     * The argument is not used; the action and its targets come from this monster's tactics entry.
     */
    public void setBattleAction(AbsBattleAction battleAction) {
        // 戦術設定
        tactics(getTacticsID());
    }

    private void tactics(int no) {
            TacticsList tactictList = TacticsMasterList.getInstance().getTacticsList(no);
            // initTarget is called with this monster before getTarget and getAction read the list.
            tactictList.initTarget(this);
            target = tactictList.getTarget();

            // A null action counts as id 0, a normal attack on a player chosen by setAttackTarget;
            // ids 1, 20 and 38 keep the target the tactics list supplied.
            int actionId = tactictList.getAction() == null ? 0: tactictList.getAction().getID();
            if (actionId == 0) {
                setAttackTarget();
                battleAction = new NormalAttackOfMonster(this, target);
            } else if (actionId == 1 || actionId == 20 || actionId == 38) {
                battleAction = new NormalAttackOfMonster(this, target);
            } else if (actionId == 2) { //逃走
                // ターゲットなし
                battleAction = new RunAway(this, null);
            } else if (actionId == 3) { //仲間呼ぶ
                // Sets the monster's own party as target before the call-help action is built.
                setBattleActionTarget(1, 2);
                battleAction = new CallHelp(this, null, this.isIdent());
            } else if (actionId == 40
                || actionId == 4
                || actionId == 39
                || actionId == 41
                || actionId == 42
                || actionId == 43) {
                // Breath ids and Enjoy both take the whole player array from MParty.getArray as
                // target.
                setBattleActionTarget(2, 2);
                battleAction = new Breath(this, target, actionId);
            } else if (actionId == 5) { //歓喜
                setBattleActionTarget(2, 2);
                battleAction = new Enjoy(this, target);
            } else {
                // Any other id is treated as a spell found by the action's Japanese name; the
                // action is not null here because a null action became id 0, and a name with no
                // matching spell falls back to a normal attack on the tactics target.
                IMagic m = MagicMasterList.findMagic(tactictList.getAction().getNameJp());
                if (m != null) {
                    // Target 1 aims at monsters: range 1 keeps the tactics target, range 2 the own
                    // party, any other range every monster party; otherwise range 1 keeps the
                    // tactics target and other ranges take the whole player array.
                    if (m.getTarget() == 1) {
                        if (m.getRange() == 1) {
                        } else if (m.getRange() == 2) {
                            setTargetParty();
                        } else {
                            setTargetPartyAll();
                        }
                    } else {
                        if (m.getRange() == 1) {
                        } else {
                            target = MParty.getArray();
                        }
                    }
                    // The chosen spell's id is stored on the monster before MagicAttack is built.
                    castSpellID = m.getID();
                    battleAction = new MagicAttack(this, target);
                } else {
                    battleAction = new NormalAttackOfMonster(this, target);
                }
            }
    }

    /**
     * The parameter named target hides the field, so the field is written as this.target; side 1
     * covers monsters (range 1 one random monster, 2 own party, other all parties) and any other
     * side covers players.
     */
    private void setBattleActionTarget(int target, int range) {
        //パーティターゲット
        if (target == 1) {
            // 一人
            if (range == 1) {
                setTargetPartyOne();
            } else if (range == 2) { //パーティ
                setTargetParty();
            } else { //全パーティ
                setTargetPartyAll();
            }
        } else {
            if (range == 1) {
                setAttackTarget();
            } else { //パーティ
                this.target = MParty.getArray();
            }
        }
    }

    public void createNewMaxHp() {
        hp = new HitPoint();
        // The maximum is rolled from the hit point dice and healFull then brings current hit
        // points up to it.
        hp.setMax(Dice.getValue(hpDiceCount, hpDiceSides, hpDiceBonus));
        hp.healFull();
    }

    /**
     * Rolls again on each call, so two calls can return different counts.
     */
    public int getNewEncountCount() {
        return Dice.getValue(encountDiceCount, encountDiceSides, encountDiceBonus);
    }

    public int getTresureLV() {
        return tresureLV;
    }

    public String getUnName() {
        return Locale.JAPAN.equals(Locale.getDefault()) ? unName : unName_en;
    }

    public void setUnName(String unName) {
        this.unName = unName;
    }

    public boolean isRunAway() {
        this.setDead();

        return true;
    }

    public String getHealMessage(int healPoint) {
        // The heal text is followed by the "@@" marker, as in the other battle messages built
        // here.
        return getName()
                + String.format(Main.getString("heal_hp"), healPoint)
                + "@@";
    }

    public String getDeadMessage() {
        return getName() + Main.getString("monster_killed");
    }

    public void addState(State state) {
        _StateList.addState(state);
    }

    public long getGold() {
        return gold;
    }

    /**
     * Returns the drop only when Dice.get100 gives less than scout + 20, so scout 15 means results
     * under 35 drop the material; otherwise null.
     */
    public Material getBootyMaterial(int scout) {
        // 素材ドロップ判定
        // 20% + 調査値
        return Dice.get100() < scout + 20
                ? dropMaterial : null;
    }

    public int getTacticsID() {
        return tacticsID;
    }

    public ResistList getResist() {
        // Resistances come from every augment attached in the row constructor.
        return allAugmentList.getResist();
    }

    public Element getAttackElement() {
        // The cast needs the stored element to be an Element.
        return (Element) attackelement;
    }
}
