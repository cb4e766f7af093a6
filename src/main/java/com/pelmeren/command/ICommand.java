package com.pelmeren.command;

/**
 * One entry of a CommandList: the text of its row, its data id and what it does when chosen.
 */
public interface ICommand {
	String getCommandText();

	int getID();

	void execute();

	ICommandResult getCommandResult();
}
