/*
 * Declares what every combatant exposes to battle code: display names and messages, the party it
 * aims at, spell bonuses, parameters, damage, hit and resistance checks, states and effects, hit
 * points, level, experience and identification. Callers pick an action with setBattleAction and
 * run it with executeBattleAction, while effectTurnEnd and effectBattleEnd mark turn and battle
 * boundaries.
 */
package com.pelmeren.character;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.element.Element;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.EffectState;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.ResistList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateList;

public interface ICharacter {

    String getDeadMessage();

    String getName();

    void setName(String name);

    String getUnName();

    /**
     * In Monster every targeting step assigns a new party object instead of refilling the old one,
     * so a reference kept from an earlier call is not updated.
     */
    AbsParty<ICharacter> getTarget();

    void setTarget(AbsParty<ICharacter> target);

    SpellForce getForce();

    void setForce(SpellForce force);

    ParameterList getParameterList();

    void setParameterList(ParameterList parameterList);

    int getNomalDamage();

    int getStrikeDamege(int defValue);

    int getShieldDamege(int defValue);

    boolean isHit(int targetAC);

    StringBuffer getEffectMessage();

    StringBuffer effectState();

    EffectState getEffectState();

    void setEffectState(EffectState effectState);

    ResistList getResist();

    void executeBattleAction();

    /**
     * Monster ignores the argument and builds its action from its own tactics entry.
     */
    void setBattleAction(AbsBattleAction battleAction);

    void createAttackNo();

    AbsBattleAction getBattleAction();

    StateList getStateList();

    void setStateList(StateList stateList);

    boolean isResist(int elementID);

    AugmentData getAllAugmentData();

    HitPoint getHP();

    Element getAttackElement();

    int getAttackCount();

    void effectTurnEnd();

    void effectBattleEnd();

    /**
     * Monster's version marks itself dead and returns true on every call.
     */
    boolean isRunAway();

    int getAC();

    void setAC(int ac);

    int getRange();

    void setRange(int range);

    void setDead();

    void restFull();

    int getWC();

    void setWC(int wc);

    int getHitCount();

    // HP回復
    void regenerationHp();

    // HP 減少
    void poisonHp();

    int getLV();

    void setLV(int lv);

    /**
     * Monster's getName switches between its true name and its unidentified name on this flag.
     */
    boolean isIdent();

    void setIdent(boolean aFlag);

    long getEXP();

    void setEXP(long exp);

    int getID();

    void setID(int id);

    void clearSpell();

    void addSpellHaste(int haste);

    void addSpellShield(int shield);

    void addSpellStrike(int strike);

    int getHaste();

    void addState(State state);

    int getDa();

    void setDa(int da);

    int getDb();

    void setDb(int db);

    int getDc();

    void setDc(int dc);

    int getCastSpellID();

    void setCastSpellID(int castSpellID);

    boolean isLeader();

    int getTresureLV();

    int getAttackNo();

    void setAttackNo(int aAttackNo);

    void cureFull();

    String getHealMessage(int value);

    StringBuilder getBattleMessage();
}
