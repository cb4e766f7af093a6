/*
 * Rebuilds a character from another game's save as a fresh player in this game's roster. execute
 * asks which of three sources to read, loads that source's save database from external storage
 * into a party, and lets the user pick one member and, for the first source only, a sex.
 * copyPlayer then creates a new player with the old name, race, alignment, parameters, rips,
 * marks, signet and job, and adds it to the shared member list. Cancelling any prompt, declining a
 * load or a failed load ends the command with nothing added.
 */
package com.pelmeren.command.castle.traning;

import android.os.Environment;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.data.Load1OFMO;
import com.pelmeren.job.JobList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Reincarnation extends CommandBase {
	
	public final static int DIAMOND_RING_ID = 10;
	
	public Reincarnation(){
		text = Main.getString("reincarnation");
		this.id = 23;
	}

	@Override
	public void execute() {
		PlayerParty party;
		
		ArrayList<String> cmdList = new ArrayList<String>();
		cmdList.add(Main.getString("reincarnation_from_ofmo"));
		cmdList.add(Main.getString("reincarnation_from_dom"));
		cmdList.add(Main.getString("reincarnation_from_koo"));
		int cmdIndex = SelectBox.show(cmdList);
		// A result of -1 ends the command; indices 0, 1 and 2 pick the three loaders below in list
		// order.
		if (cmdIndex == -1) return;
		
		if (cmdIndex==0)
			party = this.loadSDDataOFMO();
		else if (cmdIndex==1)
			party = this.loadSDDataDOM();
		else 
			party = this.loadSDDataKOO();
		
		// Each loader returns null when its confirmation is declined or loading throws.
		if (party == null) return;
		
		Player p = SelectParty.selectParty(party);
		if (p == null) return;
		
		int sexIndex;
		if (cmdIndex== 0) {
			ArrayList<String> sexList = new ArrayList<String>();
			sexList.add(Main.getString("ii_man"));
			sexList.add(Main.getString("ii_woman"));
			sexIndex = SelectBox.show(sexList);
			if (sexIndex == -1) return;
		}else{
			// The other two sources keep the saved sex: its ID minus one gives the same index the
			// prompt would, e.g. ID 1 yields 0, which copyPlayer maps to Men.
			sexIndex = p.getSex().getID() - 1;
		}
		
		if (cmdIndex == 0) {
			// OFMOからの転生の場合
			//　王国城砦側はAGIが使われているので KOO_DOMの処理に合うようにDEXに値を設定
			p.getParameterList().getDex().setValue(p.getParameterList().getAgi().getValue());
		}
		
		copyPlayer(p,sexIndex);
	}
	
	private void copyPlayer(Player p,int sexIndex){
		Player newPlayr = 
			Player.createNewPlayer(
					p.getName(),
					p.getRace().getID(),
					p.getAlignment().getNameJp());
		// Values go in the order STR, INT, PIE, VIT, AGI, DEX, LUK; for the first source, DEX
		// already holds the AGI value copied in execute.
		newPlayr.getParameterList().setAll(	
				p.getParameterList().getStr().getValue(),
				p.getParameterList().getInt().getValue(),
				p.getParameterList().getPie().getValue(),
				p.getParameterList().getVit().getValue(),
				p.getParameterList().getAgi().getValue(),
				p.getParameterList().getDex().getValue(), 
				p.getParameterList().getLuk().getValue());
		newPlayr.setRips(p.getRips());
		newPlayr.setMarks(p.getMarks());
		newPlayr.getSignet().addSignet(p.getSignet().getValue());
		// The job is re-created from its Japanese name through JobList rather than assigned from
		// the old player.
		newPlayr.setJob(JobList.getNewInstance(p.getJob().getNameJp()));
		if (sexIndex==0)
			newPlayr.setSex(Men.getInstance());
		else
			newPlayr.setSex(Women.getInstance());
		
		// Runs only after every copied value and the sex are set.
		newPlayr.SettingNewCharacter();
		
		AllMember allMember = AllMember.getInctance();
		// The player joins the roster only here, after setup is complete.
		allMember.Add(newPlayr);
		MessageBox.Show(newPlayr.getName() + 
								Main.getString("reincarnationed"));
		
	}
	
	
	
	/**
	 * The three loaders differ only in the folder under external storage and the loading call;
	 * each asks for confirmation first.
	 */
	private PlayerParty loadSDDataOFMO(){
		PlayerParty party = null;
		
		try{
			if (YesNoBox.Show(Main.getString("sd_load_ofmo"))==false) return null;
			String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.ofmo/save.db";
			DataSave d = new DataSave(Main.getInstance().getBaseContext(),DB_PATH);
			Load1OFMO ofmo = new Load1OFMO(d.getDataBase());
			// This source is read through Load1OFMO on the opened database, while the other two
			// use DataSave's own load methods.
			return ofmo.Load();
		}catch(Exception e){
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return party;
	}
	private PlayerParty loadSDDataDOM(){
		PlayerParty party = null;
		
		try{
			if (YesNoBox.Show(Main.getString("sd_load_dom"))==false) return null;
			String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.dom/save.db";
			DataSave d = new DataSave(Main.getInstance().getBaseContext(),DB_PATH);
			return d.loadDOMData();
		}catch(Exception e){
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return party;
	}

	private PlayerParty loadSDDataKOO(){
		PlayerParty party = null;
		
		try{
			if (YesNoBox.Show(Main.getString("sd_load_koo"))==false) return null;
			String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.koo/save.db";
			DataSave d = new DataSave(Main.getInstance().getBaseContext(),DB_PATH);
			return d.loadKOOData();
		}catch(Exception e){
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
		return party;
	}
	
}
