/*
 * One shared instance serves every state window: each ShowState variant sets the player, rebuilds
 * the rows with CloseState last and runs the modal, which hide ends; draw lays the character sheet
 * out in columns from SHEET_LEFT across.
 */
package com.pelmeren.command.state;

import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.HaveItem;

import java.util.ArrayList;

/**
 * A character's state with the commands that the place allows. ShowState* return once the window
 * is closed (CloseState, cancel, or a command that hides it, such as the teleport spell).
 */
public class StateMenu extends CommandList {
	/** where the state lines start, and the width of one column of them, in design units */
	private static final int SHEET_LEFT = 180;
	private static final int SHEET_COLUMN = 230;
	private static StateMenu instance = new StateMenu();
	/**
	 * Set by showState and read by draw; it keeps the last player after the window closes.
	 */
	private Player _player;

	private StateMenu() {
		commandKey = COMMAND_KEY.State;
	}

	public static StateMenu getInstance() {
		return instance;
	}

	/**
	 * The camp variant is the only one with CastSpell.
	 */
	public static void ShowStateCamp(Player p) {
		showState(p, new CastSpell(p), new IdentItem(p), new InspectItem(p), new Equip(p), new DropItem(p),
				new ReadSpellBook(p), new ShowAugment(p));
	}

	public static void ShowStateInPub(Player p) {
		showState(p, new IdentItem(p), new InspectItem(p), new Equip(p), new DropItem(p), new ReadSpellBook(p),
				new ShowAugment(p));
	}

	/**
	 * Training offers only the spell book and the augments, besides CloseState.
	 */
	public static void ShowStateInTraning(Player p) {
		showState(p, new ReadSpellBook(p), new ShowAugment(p));
	}

	public static void close() {
		MainWindow.hideWindow(COMMAND_KEY.State);
	}

	private static void showState(Player p, ICommand... commands) {
		// A null player opens nothing and leaves the earlier rows and player as they were.
		if (p == null) return;
		instance._player = p;
		instance.text = p.getName();
		// Clearing drops the rows of the previous showing before the new commands are added.
		instance.clear();
		for (ICommand c : commands) {
			instance.add(c);
		}
		instance.add(new CloseState());
		instance.setCurrListindex();
		instance.doModal(false);
	}

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		// Portrait gets a 495 by 795 frame, landscape a 635 by 395 one, both at 5, 5.
		setFrame(5, 5, isPortrait() ? 495 : 635, isPortrait() ? 795 : 395);
	}

	/** Hiding the window ends the modal. */
	@Override
	public void hide() {
		super.hide();
		// isModal is cleared after the base hide, so the modal started in showState ends however
		// the window was hidden.
		isModal = false;
	}

	@Override
	public void keyEnter() {
		ICommand c = getSelected();
		if (c != null) c.execute();
	}

	@Override
	public void keyCancel() {
		close();
	}

	@Override
	public void draw() {
		super.draw();
		// Nothing is drawn while hidden, before a canvas exists, or before any player has been
		// shown.
		if (!isVisible || canvas == null || _player == null) return;
		ArrayList<String> lines = new ArrayList<String>();
		lines.add(_player.GetLVString() + " " + _player.getRace().getName() + " " + _player.getJobAtriName());
		lines.add("HP " + _player.getHPString() + " " + _player.getStateString());
		lines.add("AC " + _player.getACString());
		lines.add("EXP " + _player.getEXP() + " " + _player.getIsLvUp());
		lines.add("AGE " + _player.getAge());
		lines.add(_player.GetWizardMPString());
		lines.add(_player.GetPristMPString());
		lines.add(_player.getAlchemyistMPString());
		lines.addAll(_player.getParameterList().getString());
		for (HaveItem h : _player.getHaveItemList()) {
			lines.add(h.getStateText());
		}
		// Rows per column are the frame height over the row height, less the two top rows; e.g. a
		// height of 395 and rows of 30 give 13 - 2 = 11.
		int rows = frame.height() / _command.bottom - 2;
		for (int i = 0; i < lines.size(); i++) {
			drawString(lines.get(i), leftOrigin + (int) ((SHEET_LEFT + i / rows * SHEET_COLUMN) * raitoWidth),
					frame.top + _command.bottom * (i % rows + 2));
		}
	}
}
