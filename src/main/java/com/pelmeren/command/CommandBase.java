package com.pelmeren.command;

/**
 * The base of the menu commands: the row text and an id, which no menu reads.
 */
public abstract class CommandBase implements ICommand {
	protected String text;
	protected int id;

	public abstract void execute();

	public String getCommandText() {
		return text;
	}

	public int getID() {
		return id;
	}

	public ICommandResult getCommandResult() {
		return null;
	}
}
