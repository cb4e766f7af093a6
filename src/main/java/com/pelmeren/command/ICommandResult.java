package com.pelmeren.command;

/**
 * The result of a command; no command returns one yet.
 */
public interface ICommandResult {
}
