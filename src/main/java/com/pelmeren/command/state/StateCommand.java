package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;

/**
 * A command of the state menu; it acts for the player whose state is shown.
 */
public abstract class StateCommand extends CommandBase {
	protected Player _player;
}
