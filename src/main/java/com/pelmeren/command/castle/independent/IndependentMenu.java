/*
 * Menu that sends the current party on a timed expedition and brings it back. intType drives a
 * four-step flow in which keyEnter advances one step and rebuilds the list, and keyCancel steps
 * back one. The last step checks gold, level and signet requirements and computes a return time
 * from the strategy's hours plus minutes per floor. After confirmation it creates an
 * IndependentTraining. Returning compares the time stored in GameSwitch with now; once that time
 * is reached, it moves the training party back and adds the gold and material results.
 */
package com.pelmeren.command.castle.independent;

import android.net.ParseException;

import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.character.Signet;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class IndependentMenu extends CommandList {
	/**
	 * show resets this to 1; keyEnter and keyCancel move it between 1 and 4 and rebuild the list
	 * to match.
	 */
	private int intType = 1;
	/**
	 * Choices from steps 2 to 4, read together by the step 4 checks and passed to
	 * IndependentTraining; a step back keeps them until they are chosen again.
	 */
	private PurposeBase _Purpose;
	private StrategyBase _Strategy;
	private int _Floor;


	public IndependentMenu() {
		commandKey = COMMAND_KEY.Independent;
	}


	@Override
	public void show() {
		super.show();
		intType = 1;
		setMenu();
	}

	@Override
	public void keyEnter() {
		// 1: menu, 2: purpose, 3: strategy, 4: floor
		switch(intType) {
			case 1:
				// Entries are matched by their shown text, so these keys must be the same as the
				// ones setMenu uses.
				if (_List.get(_ListIndex).getCommandText().equals(
					Main.getString("expedition_departure"))) {
						// Departure needs a formed party with someone alive; otherwise a message
						// is shown and the step stays at 1.
						if(MParty.Extinct()) {
							MessageBox.ShowRes("formed_party");
						} else if(MParty.getParty().isAllDead()) {
							MessageBox.ShowRes("not_maze");
						} else {
							intType = 2;
							_ListIndex = 0;
							SetPurpose();
						}
						break;
					}
				
				if (_List.get(_ListIndex).getCommandText().equals(
					Main.getString("expedition_return"))) {
						// Without a reached return time, the stored time is shown in the message
						// and nothing moves.
						if(isReturn()) {
							ReportResult();
							returnParty();
							setVisible(false);
							MainWindow.showWindow(COMMAND_KEY.CASTLE);
						} else {
							MessageBox.Show(Main.getString(
								"expedition_not_return",
								GameSwitch.getIndependentTraining()));
							
						}
						break;
					}
				
				if(_List.get(_ListIndex).getCommandText().equals(Main.getString("back"))) {
					setVisible(false);
					MainWindow.showWindow(COMMAND_KEY.CASTLE);
				}
			break;

			case 2:
				intType = 3;
				// In step 2 the selected command is one of the purpose classes added by
				// SetPurpose.
				_Purpose = (PurposeBase) getSelected();
				_ListIndex =0;
				SetStrategy();
			break;
				
			case 3:
				intType = 4;
				_Strategy = (StrategyBase)getSelected();
				_ListIndex =0;
				SetFloor();
			break;
			
			case 4:
				// Floors are listed from index 0, so the first entry gives floor 1. The checks run
				// in the order cost, level, signet, and the first one that fails stops the step.
				_Floor = (_ListIndex + 1);
				if (!isCost()) {
					MessageBox.Show(Main.getString("is_not_gold_party",
							_Strategy.getCost() * _Floor));
					break;
				}
				// LV
				if (!isLV()) {
					MessageBox.ShowRes("is_not_lv");
					break;
				}
				if (!isStrategy()) {
					MessageBox.ShowRes("is_not_signet");
					break;
				}
				Calendar now = Calendar.getInstance();
				Calendar _LimitDate = Calendar.getInstance();
				// Example: a strategy with 2 hours and 30 minutes at floor 3 gives now plus 2
				// hours plus 90 minutes, that is 3 hours 30 minutes later.
				_LimitDate.add(Calendar.HOUR_OF_DAY, _Strategy.getHour());
				_LimitDate.add(Calendar.MINUTE, _Strategy.getMinuts() * _Floor);
				DateFormat df = DateFormat.getDateTimeInstance();
				// getDifferenceHour parses stored times with this same default date-time format.
				String s = df.format(_LimitDate.getTime());

				if (YesNoBox.Show(Main.getString(
						"expedition_departure_message",
						_Purpose.getCommandText(), _Strategy.getScenario(),
						_Floor, s)) ) {
					MessageBox.ShowRes("expedition_departure_message_2");
					// The training gets the departure time now, not the limit, along with the
					// party and the three choices.
					new IndependentTraining(now, MParty.getParty(), _Purpose, _Strategy, _Floor);

					MainWindow.hideWindow();
					MainWindow.showWindow(COMMAND_KEY.CASTLE);
				}
			break;
			
			default:
		}
	}

	@Override
	public void keyCancel() {
		// go back one step
		switch(intType) {
			// At step 1, cancel runs the same command as a return-to-castle entry.
			case 1:
				(new ReturnCastle()).execute();
			break;
			
			// Each later step drops back one, puts the cursor at the top and rebuilds that step's
			// list.
			case 2:
				intType = 1;
				_ListIndex =0;
				setMenu();
			break;
			case 3:
				intType = 2;
				_ListIndex =0;
				SetPurpose();
			break;
			case 4:
				intType = 3;
				_ListIndex =0;
				SetStrategy();
			break;
		}
	}

	// every member needs at least twice the floor as level
	private boolean isLV() {
		for (Player p : MParty.getParty()) {
			// Example: at floor 3 a member at level 5 fails and level 6 passes; an empty party
			// passes.
			if (p.getLV() < _Floor * 2) {
				return false;
			}
		}
		return true;
	}
	
	private boolean isStrategy() {
		// Only a strategy whose scenario text is exactly this string needs the clear signet; any
		// other strategy passes.
		if(_Strategy.getScenario().equals("Lui The Last Battle")) {
			for (Player p : MParty.getParty()) {
				// The bitwise and tests only the CLEAR_SIGNET bit, so every member must have it
				// set.
				if((p.getSignet().getValue() & Signet.CLEAR_SIGNET) == 0) {
					return false;
				}
			}
		}
		return true;
	}

	
	private boolean isCost() {
		// The cost grows with the floor: a cost of 50 at floor 4 needs 200 gold.
		int intCost = _Strategy.getCost() * _Floor;
		return Gold.hasGold(intCost);
	}

	private void ReportResult() {
		MessageBox.Show(GameSwitch.getIndependentTrainingResultText());
	}

	private void returnParty() {
		// The new number is taken first so that the returned party and its material stock get the
		// same number.
		int intNewNo = AllMember.getNewPartyNo();
		{
			PlayerParty pp = AllMember.getIndependentTrainingParty();
			pp.locate.SetStartPosition();
			
			for (Player p : pp) {
				p.getLocate().SetStartPosition();
			}

			pp.setPartyNo(intNewNo);
		}

		{
			// first entry is the gold, the rest goes to the material stock
			String[] result = GameSwitch.getIndependentTrainingResult().split(",");
			// gold
			Gold.addGold(Integer.parseInt(result[0]));
			// Gold is added first, so a first entry that parseInt cannot read throws before any
			// gold or material is added. The whole array, gold entry included, goes to the
			// material stock together with the party number.
			PartyMaterialStockList.getInstance().addMaterialStock(intNewNo, result);
		}
	}

	// true once the planned return time has been reached
	private boolean isReturn() {
		// The current time is formatted and later parsed back, so the comparison uses only the
		// precision of the format.
		Date now = Calendar.getInstance().getTime();
		DateFormat df = DateFormat.getDateTimeInstance();
		String s = df.format(now);
		int hour = getDifferenceHour(GameSwitch.getIndependentTraining(), s);
		
		// Hours are rounded up, so even 30 minutes left gives 1 and keeps the party away; 0 or
		// less allows the return.
		return (hour <= 0);
		
	}

	private void setMenu() {
		// An empty training party gets a departure entry, otherwise a return entry; back is always
		// last.
		PlayerParty pp = AllMember.getIndependentTrainingParty();
		
		clear();
		setCurrListindex();
		if(pp.size() == 0) {
			add(new Empty(Main.getString("expedition_departure"), 0));
		}else {
			add(new Empty(Main.getString("expedition_return"), 1));
		}
		add(new Empty(Main.getString("back"), 2));
	}

	private void SetPurpose() {
		clear();
		setCurrListindex();
		add(new Balance());
		add(new Exp());
		add(new GoldPurpose());
		add(new Item());
		add(new Material());
		setText(Main.getString("select_purpoce"));
	}

	
	private void SetStrategy() {
		clear();
		setCurrListindex();
		add(new Easy());
		add(new Nomal());
		add(new Hard());
		// VeryHard is listed only when the game clear switch equals 1.
		if(GameSwitch.getGameClear() == 1) {
			add(new VeryHard());
		}
		setText(Main.getString("select_mission"));
	}

	
	private void SetFloor() {
		clear();
		setCurrListindex();
			// The floors offered stop at the smaller of the max floor and 8: a max of 5 gives
			// floors 1 to 5, a max of 12 gives 1 to 8, and a max of 0 gives none.
			for(int i=0; i<GameSwitch.getMaxFloor() && i<8; i++ ) {
				add(new Empty(Main.getString(
						"floor", i + 1), i));
			}
		setText(Main.getString("select_floor"));
	}
			

	// hours from strDate2 to strDate1, rounded up
	public static int getDifferenceHour(String strDate1, String strDate2)
			throws ParseException {
		// Both dates start as now, so a string that fails to parse stays at the current time; the
		// exception is only printed.
		Date date1 = Calendar.getInstance().getTime();
		Date date2 = Calendar.getInstance().getTime();
		try {
			date1 = DateFormat.getDateTimeInstance().parse(strDate1);
			date2 = DateFormat.getDateTimeInstance().parse(strDate2);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return getDifferenceHour(date1, date2);
	}

	public static int getDifferenceHour(Date date1, Date date2) {
		long datetime1 = date1.getTime();
		long datetime2 = date2.getTime();
		long one_hour_time = 1000 * 60 * 60;
		// Dividing as double before the ceiling rounds partial hours up: 90 minutes ahead gives
		// 1.5 and then 2, and 30 minutes behind gives -0.5 and then 0.
		double d = (double) (datetime1 - datetime2) / (double) one_hour_time;
		long diffHours = (long) Math.ceil(d);
		return (int) diffHours;
	}
}
