/*
 * Singleton wizard window that builds a new character step by step: sex, alignment, race, bonus
 * points, then class. intType holds the current step. Enter stores the choice and refills the list
 * for the next step. In the bonus step, Left and Right move points between parameters and the
 * allowed classes are recomputed after each move. The name must be given through setName before
 * the race step, because the player is created from it. Whether the character is kept or dropped,
 * the window then closes and the training menu is shown.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.job.JobList;
import com.pelmeren.poh.f.R;
import com.pelmeren.race.IRace;
import com.pelmeren.race.Race;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class CreateNewCharacterMenu extends CommandList {
	final int MAX_PARAMETER = 18;
	/**
	 * Base positions in layout units. setOrientationLocation scales them by the width and height
	 * ratios into the pixel fields used for drawing.
	 */
	final int __job_left = 220;
	final int __job_top  = 20;
	final int __BPoint_Left = 50;
	final int __BPoint_Top  = 240;
	private static CreateNewCharacterMenu createNewCharacterMenu;
	static {
		createNewCharacterMenu = new CreateNewCharacterMenu();
	}
	
	private CreateNewCharacterMenu(){
		commandKey = COMMAND_KEY.CreateNewCharacter;
	}
	
	public static CreateNewCharacterMenu getInstance(){
		return createNewCharacterMenu;
	}
	
	@Override
	public void init() {
		super.init();
	}
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		_job_top = frame.top + (int)(raitoHeight*__job_top);
		_BPoint_Top = frame.top + (int)(raitoHeight*__BPoint_Top);
		_job_left = leftOrigin + (int)(raitoWidth*__job_left);
		_BPoint_Left = leftOrigin + (int)(raitoWidth*__BPoint_Left);
	}
	@Override
	public void keyEnter() {
		switch(intType){
		case TYPE_SEX:
			intType = TYPE_ALLI;
			// The sex is kept as its display text and later compared with the localized man string
			// to choose between Men and Women.
			_NewSex = _List.get(_ListIndex).getCommandText();
			_ListIndex = 0;
			_List = new ArrayList<ICommand>();
			setAtri();
			break;
		case TYPE_ALLI:
			intType = TYPE_RACE;
			_NewAtri = _List.get(_ListIndex).getCommandText();
			_ListIndex = 0;
			setRace();
			break;
		case TYPE_RACE:
			intType = TYPE_BOUNS;
			// The race is looked up by list position plus one, so the first listed race maps to 1.
			// The same number is passed when the player is created.
			_NewRace = RaceMasterList.getNewRace(_ListIndex + 1);
			_NewCharacter = Player.createNewPlayer(_NewName, _ListIndex + 1, _NewAtri);
			if(_NewSex.equals(Main.getString("ii_man"))){
				_NewCharacter.setSex(Men.getInstance());
			}else{
				_NewCharacter.setSex(Women.getInstance());
			}
			_NewCharacter.setRace(_NewRace);
			_NewCharacter.setAtri(AlignmentList.getNewAtri(_NewAtri));
			// Parameters start at the race's base values. keyLeft and keyRight later use these
			// bases as floors and base plus 10 as ceilings.
			_NewCharacter.getParameterList().setAll(_NewRace.getParameter());
			_ListIndex = 0;
			// setPoint turns the list into one row per parameter, and setJob works out which
			// classes the current stats allow.
			setPoint();
			setJob();
			break;
		case TYPE_BOUNS:
			// The class step opens only when every bonus point is spent and at least one class is
			// allowed. Otherwise Enter does nothing.
			if(intNowPoint == 0
			&& newJobList.size() > 0){
				intType = TYPE_JOB;
				setPoint();
				setJob();
				_ListIndex = 0;
				// From here the visible list is the class list, so _ListIndex picks a class in the
				// next step.
				_List = newJobList;
			}
			break;
		case TYPE_JOB:
			_NewCharacter.setJob(JobList.getNewInstance(_List.get(_ListIndex).getCommandText()));
			// The summary fields are joined with | into one confirmation text. Declining discards
			// the draft character and race.
			if (true == YesNoBox.Show((Main.getString("name")+_NewCharacter.getName()
					+"|"+Main.getString("sex")+_NewSex
					+"|"+Main.getString("alignment")+_NewCharacter.getAlignment().getName()
					+"|"+Main.getString("race")+_NewCharacter.getRace().getName()
					+"|"+Main.getString("job")+_NewCharacter.getJob().getName()
					+"|"+Main.getString("keep_character") ))){
				// SettingNewCharacter runs only on confirmation, before the character joins the
				// roster.
				_NewCharacter.SettingNewCharacter();
				AllMember members = AllMember.getInctance();
				members.Add(_NewCharacter);
				MessageBox.Show(_NewCharacter.getName()+Main.getString("created"));
			}else{
				_NewCharacter = null;
				_NewRace = null;
			}
			setVisible(false);
			MainWindow.hideWindow();
			MainWindow.showWindow(COMMAND_KEY.TRANING);
			break;
		case 0:
			break;
		default:
			break;
		}
	}
	
	
	@Override
	public void show() {
		// Each opening rolls a fresh bonus pool and restarts at the sex step, clearing earlier sex
		// and alignment choices.
		super.show();
		initBonusPoint();
		intType = TYPE_SEX;
		_NewAtri = "";
		_NewSex = "";
		setSex();
		draw();
	}
	
	@Override
	public void keyCancel() {
		// Only the bonus step reacts to Cancel. It rerolls the pool, resets parameters to the race
		// bases, rebuilds the rows and class list, and puts the cursor on the first row.
		switch(intType){
		case TYPE_BOUNS:
			initBonusPoint();
			_NewCharacter.getParameterList().setAll(_NewRace.getParameter());
			setPoint();
			setJob();
			_ListIndex = 0;
			draw();
			break;
		case TYPE_JOB:
			break;
		case TYPE_ALLI:
		    break;
		case TYPE_RACE:
			break;
		case TYPE_SEX:
			break;
		case 0:
			break;
		default:
			break;
		}
	}
	
	private void initBonusPoint() {
		// The pool starts at 5 to 9. When Dice.getValue(1,5,0) returns 1, 10 are added, and when
		// Dice.getValue(1,20,0) returns 1, 5 more are added, so the largest pool is 24.
		intDefPoint = (int)(Math.random()*5)+5;
		if(Dice.getValue(1,5,0) == 1){
			intDefPoint += 10;
		}
		if(Dice.getValue(1,20,0) == 1){
			intDefPoint += 5;
		}
		// intDefPoint keeps the whole pool, so keyLeft can never give back more points than were
		// handed out.
		intNowPoint = intDefPoint;
	}

	@Override
	public void keyRight() {
		// A point goes to the highlighted parameter only while points remain and the value is
		// below race base plus 10. For example, a base of 8 caps the value at 18.
		if(intType == TYPE_BOUNS
		&& 0 < intNowPoint){
			if(_NewCharacter.getParameterList().get(_ListIndex).getValue() <
					_NewCharacter.getRace().getParameter().get(_ListIndex).getValue() + 10){
				_NewCharacter.getParameterList().get(_ListIndex).inc();
				intNowPoint--;
			}
			// The rows are rebuilt after each press, whether or not a point moved, and the cursor
			// stays on the same parameter.
			setPoint();
			setJob();
			draw();
		}
	}

	@Override
	public void keyLeft() {
		// A point comes back only while the parameter is above its race base, so no value drops
		// below it.
		if(intType == TYPE_BOUNS
		&&  intNowPoint < intDefPoint){
			if(_NewCharacter.getRace().getParameter().get(_ListIndex).getValue() <
					_NewCharacter.getParameterList().get(_ListIndex).getValue()){
				_NewCharacter.getParameterList().get(_ListIndex).dec();
				intNowPoint ++;
			}
			setPoint();
			setJob();
			draw();
		}
	}
	@Override
	public void draw() {
		// In the bonus step the base list is drawn a second time, and then the job column and the
		// point total are drawn over it. The other steps show only the base list.
		super.draw();
		if(isVisible){
			switch(intType){
			case TYPE_SEX:
				break;
			case TYPE_ALLI:
				break;
			case TYPE_RACE:
				break;
			case TYPE_BOUNS:
				super.draw();
				drawJobList();
				drawPoint();
				break;
			case TYPE_JOB:
				break;
			case 0:
				break;
			default: break;
			}
		}
	}
	private void drawPoint() {
		canvas.drawText(Main.getString("bouns_point") + " " + intNowPoint,
				_BPoint_Left, _BPoint_Top, paintDraw);
	}
	private int _job_left;
	private int _job_top;
	private int _BPoint_Left;
	private int _BPoint_Top;
	
	private void drawJobList() {
		// Starting from the current page, at most MAX_COUNT classes are drawn, one per command
		// height, beginning two rows below the job top.
		int StartIndex = _PageIndex * MAX_COUNT ;
		int intCount = 0;
		for(int i=StartIndex;i<newJobList.size();i++){
			canvas.drawText(newJobList.get(i).getCommandText(), 
					_job_left, _job_top + _command.bottom * (intCount + 2),
					paintDraw);
			intCount++;
			if(MAX_COUNT <= intCount) break;
		}
	}
	/**
	 * Step codes held in intType. Case 0 and unknown values fall into empty switch branches.
	 */
	private final int TYPE_SEX = 1;
	private final int TYPE_ALLI = 2;
	private final int TYPE_RACE = 3;
	private final int TYPE_BOUNS= 4;
	private final int TYPE_JOB=5;
	/**
	 * Points still to spend and the full pool rolled for this creation.
	 */
	private int intNowPoint = 0;
	private int intDefPoint = 0;
	private int intType = TYPE_SEX;
	
	/**
	 * Classes the draft's current stats allow. setJob rebuilds the list, and in the class step it
	 * becomes the visible list.
	 */
	private ArrayList<ICommand> newJobList = new ArrayList<ICommand>();
	private void setPoint() {
		// The index is saved before clear() and put back afterwards, so rebuilding the rows does
		// not move the cursor.
		int intIndex = _ListIndex;
		ArrayList<String> newList = _NewCharacter.getParameterList().getString();
		clear();
		for(String s : newList){
			add(new Empty(s,0));
		}
		_ListIndex = intIndex;
	}
	/**
	 * Choices for the draft character. Sex and alignment are display strings, and the name comes
	 * only from setName.
	 */
	private String _NewSex,_NewAtri,_NewName;
	private Player _NewCharacter;
	private IRace _NewRace;

	private void setAtri() {
		text = Main.getString("choose_alignment");
		clear();
		add(new Empty(Main.getRes(R.string.good),0));
		add(new Empty(Main.getRes(R.string.neutral),1));
		add(new Empty(Main.getRes(R.string.evil),2));
		setCurrListindex();
	}

	private void setSex() {
		text = Main.getString("choose_sex");
		clear();
		add(new Empty(Main.getString("ii_man"),0));
		add(new Empty(Main.getString("ii_woman"),1));
		setCurrListindex();
	}

	private void setRace() {
		text = Main.getString("choose_race");
		clear();
		final RaceMasterList rl = RaceMasterList.getInstance();
		// Races are listed in the master list's key order, each tagged with its own ID, though the
		// race step looks them up by position plus one.
		for(Integer race : rl.keySet()){
			Race r = (Race) rl.get(race);
			add(new Empty(r.getName(), r.getID()));
		}
		setCurrListindex();
	}
	private void setJob() {
		newJobList =  JobList.getInstance().getClassChangeList(_NewCharacter);
	}
	public void setName(String newName) {
		_NewName = newName;
	}
}
