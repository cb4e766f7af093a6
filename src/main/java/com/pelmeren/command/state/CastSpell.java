/*
 * Casts a camp spell outside battle for the player bound at construction. execute checks, in
 * order, that the player can cast, knows a camp spell, chooses one, stands where spells work and
 * has MP for the spell's class and level. Teleport and SearchEye then follow their own paths, and
 * every other spell goes through target selection. MP is taken only after a spell goes ahead, and
 * the main window is redrawn on the way out.
 */
package com.pelmeren.command.state;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.SearchEye;
import com.pelmeren.magic.Teleport;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.TeleportWindow;

public class CastSpell extends StateCommand{
	public CastSpell(Player newPlayer){
		text = Main.getString("cast_spell");
		this.id = 1;
		_player = newPlayer;
	}


	@Override
	public void execute() {
		if (_player.getStateList().canCastMagic()==false){
			MessageBox.Show(_player.getName() + Main.getString("was_not_cast_spell"));
			return;
		}

		if (_player.getCampSpellCount()==0){
			MessageBox.Show(_player.getName() + Main.getString("not_spell_in_camp"));
			return;
		}
		
		IMagic mgc = SelectMagic.selectCampSpell(this._player);
		if (null==mgc) return;
		
		if (MapData.isSpell(MParty.getParty().locate)==false){
			MessageBox.ShowRes("spell_void");
			return;
		}
		
		if (_player.existMp(mgc.getClassID(), mgc.getLV())==false){
			MessageBox.Show(_player.getName() + Main.getString("not_enough_mp"));
			return;
		}
		// The spell ID is stored as both the current and the last camp spell before any branch, so
		// it stays set even if the teleport or target choice is cancelled.
		_player.setCastSpellID(mgc.getID());
		_player.setBeforCampSpellID(mgc.getID());
		if (mgc instanceof Teleport){
			Locate l = MParty.getParty().locate;
			int intResult = TeleportWindow.ShowTeleport(l);
			// A negative result means no destination was chosen, so MP is kept and the window is
			// just redrawn.
			if (-1 < intResult){
				_player.decMp(mgc.getClassID(), mgc.getLV());
				spellTeleport();
			}else{
				MainWindow.getInstance().draw();
			}
			return;
		}

		if (mgc instanceof SearchEye){
			// SearchEye is executed with a null target party.
			mgc.execute(_player, null);
			StringBuilder s = mgc.getMessage();
			if (s.length() > 0)	MessageBox.Show(s);
			_player.decMp(mgc.getClassID(), mgc.getLV());
			MainWindow.getInstance().draw();
			return;
		}
		
		AbsParty<ICharacter> newTarget = 
			GetTarget
				.getTarget(
						mgc.getTarget(),
						mgc.getRange());
		
		// An empty target means the choice was cancelled; no MP is spent.
		if (newTarget.isEmpty()){
			MainWindow.getInstance().draw();
			return;
		}
		mgc.execute(_player, newTarget);
		StringBuilder s = mgc.getMessage();
		if (s.length() > 0)	MessageBox.Show(s);
		_player.decMp(mgc.getClassID(), mgc.getLV());
		MainWindow.getInstance().draw();

	}
	
	/**
	 * Hides the state and camp windows, switches the view to the maze, and then calls isInStone on
	 * the party.
	 */
	private void spellTeleport(){
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);
		MainView.setMaze();
		
		MParty.getParty().isInStone();
	}
	
}
