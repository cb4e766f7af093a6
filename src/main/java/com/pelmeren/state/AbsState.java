/*
 * State record built from one row of fixed data: setData parses each column named by IState's
 * indexes into names, localized messages, cure cost, HP damage, behaviour flags, cure triggers,
 * linked state ids, element and rank fields. After loading, the getters return these values
 * unchanged, and getMessage chooses the Japanese or English text from the default locale.
 */
package com.pelmeren.state;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;

import java.util.Locale;

abstract public class AbsState extends AbsObject implements IState,IFixData {
	protected String shortName = "";
	protected int value = 0;
	protected Element element;
	protected String message;
	protected String messageEn;
	protected int cureCost = 0;
	protected int damegeHp = 0;
	
	protected boolean isBattle = false;
	protected boolean isAction = false;
	/**
	 * isDead and isLost are not read from the data row, so they keep their false default unless a
	 * subclass assigns them.
	 */
	protected boolean isDead = false;
	protected boolean isDeadOver = false;
	protected boolean isLost = false;
	protected boolean isCureTemple = false;
	protected boolean isCastMagic = false;
	protected boolean is2Damege = false;
	protected boolean isHalfAttackDamege = false;
	protected boolean isAbsoluteHit = false;
	protected int toHitDown = 0;
	protected int cureOfTurn = 0;
	/**
	 * Not assigned by setData either, so it stays false unless set elsewhere.
	 */
	protected boolean isCureOf1TurnRandom = false;
	protected boolean isCureOfDamege = false;
	protected boolean isCureOfEndBattle = false;
	protected boolean isCureOfReturnCastle = false;
	protected boolean isCureOfFullCureMagic = false;
	protected boolean isCureOfConditionCureMagic = false;
	protected boolean isGameOverTarget = false;
	protected boolean isOtherStateRemove = false;
	protected int elementID = 0;
	protected int changeMissCureID = 0;
	protected int changeAddID = 0;
	protected int rank = 0;
	/**
	 * Loaded from the last four columns, 30 to 33; this class only stores and returns them.
	 */
	protected int actionMiss;
	protected int randomAction;
	protected int partyAttack;
	protected int myselfDamage;
	
	@Override
	public void setData( String[] data ){
		// Numbers go through Integer.parseInt, so a malformed cell throws NumberFormatException
		// and aborts the load, while Boolean.parseBoolean reads any text other than a
		// case-insensitive "true" as false.
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		message = data[IDX_MESSAGE_JP];
		messageEn = data[IDX_MESSAGE_EN];
		
		// No range check is made, so negative cost or damage values load as given.
		cureCost = Integer.parseInt(data[IDX_CURE_COST]);
		damegeHp = Integer.parseInt(data[IDX_DAMAGE_HP]);
		// The columns are not read in index order; each assignment names its own index constant,
		// so reordering these lines changes no result.
		isBattle = Boolean.parseBoolean( data[IDX_CAN_BATTLE] );
		isAction = Boolean.parseBoolean( data[IDX_CAN_ACTION] );
		isDeadOver = Boolean.parseBoolean( data[IDX_IS_DEADOVER] );
		isCureTemple  = Boolean.parseBoolean( data[IDX_CAN_CURE_TEMPLE] );
		isCastMagic   = Boolean.parseBoolean( data[IDX_CAN_CAST_MAGIC] );
		is2Damege     = Boolean.parseBoolean( data[IDX_IS_2_DAMAGE] );
		isHalfAttackDamege     = Boolean.parseBoolean( data[IDX_IS_HALF_ATTACK_DAMAGE] );
		isAbsoluteHit = Boolean.parseBoolean( data[IDX_IS_ABSOLUTE_HIT] );
		
		// Parsed as an int, so column 18 holds a number rather than true or false.
		toHitDown = Integer.parseInt( data[IDX_IS_HIT_DOWN] );
		
		cureOfTurn = Integer.parseInt( data[IDX_IS_CURE_OF_TURN] );
		isCureOfDamege = Boolean.parseBoolean( data[IDX_IS_CURE_OF_DAMAGE] );
		isCureOfEndBattle = Boolean.parseBoolean( data[IDX_IS_CURE_OF_END_BATTLE] );
		isCureOfReturnCastle = Boolean.parseBoolean( data[IDX_IS_CURE_OF_RETURN_CASTLE] );
		isCureOfFullCureMagic = Boolean.parseBoolean( data[IDX_IS_CURE_OF_FULL_CURE_MAGIC] );
		isCureOfConditionCureMagic = Boolean.parseBoolean( data[IDX_IS_CURE_OF_COND_CURE_MAGIC] );
		isGameOverTarget = Boolean.parseBoolean( data[IDX_IS_GAMEOVER] );
		isOtherStateRemove = Boolean.parseBoolean( data[IDX_OTHER_STATE_REMOVE] );
		// elementID and element come from the same column, so they agree after loading. The lookup
		// needs ElementmasterList filled first.
		elementID = Integer.parseInt( data[IDX_ELEMENT] );
		changeMissCureID = Integer.parseInt( data[IDX_CHANGE_MISS_CURE] );
		changeAddID = Integer.parseInt( data[IDX_CHANGE_ADD] );
		
		element = ((Element)ElementmasterList.getInstance().get(Integer.parseInt( data[IDX_ELEMENT] ))); 
		rank = Integer.parseInt(data[IDX_RANK]);
		actionMiss = Integer.parseInt(data[IDX_ACTION_MISS]);
		randomAction = Integer.parseInt(data[IDX_RANDOM_ACTION]);
		partyAttack = Integer.parseInt(data[IDX_PARTY_ATTACK]);
		myselfDamage = Integer.parseInt(data[IDX_MYSELF_DAMAGE]);
	}
	
	/**
	 * 特殊用<br />
	 * アイテムで与えたステータスの元属性ID
	 * @return 属性ID
	 */
	@Override public int getElementID() { return elementID; }
	/**
	 * 特殊用<br />
	 * アイテムで与えたステータスの元属性
	 * @return Element
	 */
	@Override public Element getElement() { return element; }

	
	@Override
	public String getMessage() {
		// Compares with Locale.JAPAN exactly, so ja_JP gets the Japanese message while any other
		// default, including plain ja without a country, gets the English one.
		return ( Locale.JAPAN.equals( Locale.getDefault() ) )? message : messageEn;
	}
	
	@Override public void setID( int id ) { this.id = id; }
	
	/**
	 * Returns the mark rather than the shortName field, so the mark column of the data row
	 * supplies the short name.
	 */
	@Override public String getShortName(){ return getMark(); }
	
	@Override public int getCureCost() { return cureCost; }
	@Override public int getDamegeHp() { return damegeHp; }
	@Override public boolean canBattle(){ return isBattle; }
	@Override public boolean canAction(){ return isAction; }
	@Override public boolean isDead(){ return isDead; }
	@Override public boolean isDeadOver(){ return isDeadOver; }
	@Override public boolean isLost(){ return isLost; }
	@Override public boolean isCureTemple() { return isCureTemple; }
	@Override public boolean canCastMagic() { return isCastMagic; }
	@Override public boolean isAbsoluteHit(){ return isAbsoluteHit; }
	@Override public boolean is2Damege(){ return is2Damege; }
	@Override public boolean isHalfAttackDamege(){ return isHalfAttackDamege; }
	
	/**
	 * ターン継続して回復します。
	 * @return 経過したターン経過数<br />
	 * 正：ターンを経過したら解除<br />
	 * 負：ターン経過は常に維持。戦闘後に解除
	 */
	@Override public int getCureOfTurn() { return cureOfTurn; }
	public boolean isCureOf1TurnRandom() { return isCureOf1TurnRandom; }
	@Override public boolean isCureOfDamege() { return isCureOfDamege; }
	@Override public boolean isCureOfEndBattle() { return isCureOfEndBattle; }
	@Override public boolean isCureOfReturnCastle() { return isCureOfReturnCastle; }
	@Override public boolean isCureOfFullCureMagic() { return isCureOfFullCureMagic; }
	@Override public boolean isCureOfConditionCureMagic() { return isCureOfConditionCureMagic; }
	@Override public boolean isGameOverTarget() { return isGameOverTarget; }
	@Override public int getChangeMissCureID(){ return changeMissCureID; }
	@Override public int getChangeAddID(){ return changeAddID; }
	@Override public boolean isOtherStateRemove(){ return isOtherStateRemove; }
	/**
	 * getRank and setRank are likewise absent from IState.
	 */
	public int getRank(){ return rank; }
	public void setRank( int rank ){ this.rank = rank; }
	@Override public int getActionMiss() { return actionMiss; }
	@Override public int getRandomAction() { return randomAction; }
	@Override public int getPartyAttack() { return partyAttack; }
	@Override public int getMyselfDamage() { return myselfDamage; }
}
