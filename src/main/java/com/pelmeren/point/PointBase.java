/*
 * Holds a current value and a maximum; heal and setValue clamp the value into 0..max, while setMax
 * and addMax cap the maximum at MAX_POINT.
 */
package com.pelmeren.point;

public abstract class PointBase {
	protected int _value;
	protected int _max;
	protected int MAX_POINT;
	public void healFull() {
		_value = _max;
	}
	public void heal(int value){
		_value += value;
		limitRevision();
	}
	public int getValue() {
		return _value;
	}
	public void setValue(int newValue) {
		_value = newValue;
		limitRevision();
	}
	public int getMax() {
		return _max;
	}
	public void setMax(int newValue) {
		_max = newValue;
		if( MAX_POINT < _max ){
			_max = MAX_POINT;
		}
		if( _max < 0 ){
			_value= 0;
		}
	}
	public void addMax(int value) {
		_max += value;
		if( MAX_POINT < _max ){
			_max = MAX_POINT;
		}
		if( _max < 0 ){
			_value= 0;
		}
	}
	private void limitRevision() {
		if( _max < _value ){
			_value = _max;
		}
		if( _value < 0 ){
			_value = 0;
		}
	}
	/**
	 * Example: value 30 and max 120 give r = 0.25 and return 25; the cast truncates, so 119 of 120
	 * gives 99.
	 */
	public int getPercent() {
		float r = (float)_value / (float)_max;
		return (int)( 100.0f * r );
	}
	/**
	 * 最大値になっているか
	 * @return true = 回復不要
	 */
	public boolean isFull() {
		return( _value == _max );
	}
}
