package com.pelmeren.command;

/**
 * A row that only shows its text and carries an id; choosing it does nothing.
 */
public class Empty implements ICommand {
	private String text;
	private int id;

	public Empty(String text, int id) {
		this.text = text;
		this.id = id;
	}

	public String getCommandText() {
		return text;
	}

	public int getID() {
		return id;
	}

	public void execute() {
	}

	public ICommandResult getCommandResult() {
		return null;
	}
}
