package com.pelmeren.window;

import com.pelmeren.StringFunc;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;

/**
 * The party under the window area, always on screen: one row a member with class, AC and the HP
 * state, or in battle the command chosen for the turn.
 */
public class PartyWindow extends CommandList {
	private static PartyWindow instance = new PartyWindow();

	private PartyWindow(){
		commandKey = COMMAND_KEY.PartyWindow;
		isVisible = true;
	}

	public static PartyWindow getInstance(){
		return instance;
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		setFrame(5, 258, isPortrait() ? 495 : 455, 395);
		_command.set(frame.left + (int)(19 * raitoWidth), 0, 0, (int)(19 * raitoHeight));
	}

	@Override
	public int size(){
		return MParty.getParty().size();
	}

	@Override
	protected String getRowText(int index){
		Player p = MParty.getParty().get(index);
		return StringFunc.padSpaceRight(p.getName(), 9, "　") + p.getJobAtriName() + " " + p.getACString() + " " + p.getBattleStateString();
	}

	/**
	 * Puts a cursor on the party; the window stays on screen.
	 * @return the chosen member, or null on cancel
	 */
	public static Player selectParty(){
		int i = instance.select(0, false);
		return i < 0 ? null : MParty.getParty().get(i);
	}
}
