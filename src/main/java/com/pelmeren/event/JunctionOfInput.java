/*
 * Prompts for text, then branches to TrueID only when the entered text equals JudgeString exactly,
 * including case, and to FalseID otherwise.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.WaitLoop;
import com.pelmeren.party.PlayerParty;

public class JunctionOfInput extends EventContentAbs {
	public JunctionOfInput() {}
	public JunctionOfInput(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		Main.showInputText(Main.getString("input_text"));
		// WaitLoop.start runs between the prompt and getInputText, so the text is read after the
		// input step.
		WaitLoop.start();

		String strInputText = Main.getInputText();
		if (strInputText.equals(this.JudgeString)) {
			return this.TrueID;
		}
		else {
			return this.FalseID;
		}
		
	}

}
