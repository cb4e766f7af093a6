/*
 * Counts steps and decides encounters: the threshold starts at _intAbsPoint and grows by
 * _intCoefficient per step, and an encounter resets the count to zero.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;

public class Encount {

	static int _WalkCount = 0;
	
	/**
	 * エンカウントの絶対値
	 */
	static int _intAbsPoint = 40;
	
	/**
	 * エンカウントの係数
	 */
	static int _intCoefficient = 1;
	
	/**
	 * エンカウントの分母
	 */
	static int _intEncount = 2500;

	public static void incWalk(){
		_WalkCount++;
	}
	
	public static boolean IsEncount(){
		boolean result = false;
		// With the defaults, after 60 steps an encounter happens when Dice.getValue(1, 2500, 0)
		// returns less than 100.
		if ( Dice.getValue(1, _intEncount, 0 ) < ( _WalkCount * _intCoefficient + _intAbsPoint )){
			//エンカウント
			result = true;
			_WalkCount = 0;
		}else{
			//エンカウントなし
			result = false;
		}
		
		return result;
	}
	
	
}
