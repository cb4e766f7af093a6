package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

/**
 * A strategy row of the expedition menu; IndependentMenu acts on the choice. The hours are the
 * base time, the minutes and the cost are per floor.
 */
public class StrategyBase implements ICommand, IStrategy {
	protected String _CommandText;
	protected String _Scenario;
	protected int _hour;
	protected int _minuts;
	protected int _cost;
	protected int _dead;
	protected double _power;
	protected int _itemLV;
	protected int _itemCount;

	public String getCommandText() {
		return _CommandText;
	}

	public int getID() {
		return 0;
	}

	public void execute() {
	}

	public ICommandResult getCommandResult() {
		return null;
	}

	public String getScenario() {
		return _Scenario;
	}

	public int getHour() {
		return _hour;
	}

	public int getMinuts() {
		return _minuts;
	}

	public int getCost() {
		return _cost;
	}

	public int getItemLV() {
		return _itemLV;
	}

	public int getDead() {
		return _dead;
	}

	public double getPower() {
		return _power;
	}

	public int getItemCount() {
		return _itemCount;
	}
}
