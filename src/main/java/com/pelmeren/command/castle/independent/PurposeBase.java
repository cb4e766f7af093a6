/*
 * Holds the purpose factors that subclasses fill in; as an ICommand it only supplies its row text,
 * with id 0, an empty execute and no result, so the menu that lists it reads the factors off the
 * chosen entry.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

/**
 * A purpose row of the expedition menu; IndependentMenu acts on the choice.
 */
public class PurposeBase implements ICommand, IPurpose {
	protected String _CommandText;
	/**
	 * _gold and _exp are multipliers; _item and _material are whole-number bonuses.
	 */
	protected double _gold;
	protected double _exp;
	protected int _item;
	protected int _material;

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

	public double getExp() {
		return _exp;
	}

	public double getGold() {
		return _gold;
	}

	public int getMaterial() {
		return _material;
	}

	public int getItem() {
		return _item;
	}
}
