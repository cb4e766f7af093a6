package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;

/**
 * The YesNoBox in a lower, smaller frame, so that the character sheet under it stays readable.
 */
public class MessageYesNoBox extends YesNoBox {
	private static MessageYesNoBox instance = new MessageYesNoBox();

	private MessageYesNoBox(){
		commandKey = COMMAND_KEY.MessageYesNoBox;
	}

	public static MessageYesNoBox getInstance(){
		return instance;
	}

	public static boolean Show(String question){
		return instance.ask(question);
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		setFrame(25, 145, designWidth() - 25, 255);
	}
}
