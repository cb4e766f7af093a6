package com.pelmeren.window;

import com.pelmeren.Main;
import com.pelmeren.command.COMMAND_KEY;

import java.util.ArrayList;

/**
 * A message that the player reads before the game goes on (a modal). "|" breaks a line and "@@"
 * ends a page; empty lines and pages are skipped, long lines wrap, and a page with more lines than
 * fit goes on on the next. While battling, pages advance by themselves after the wait that
 * setWaitType chose (0 Manual, 1 Super, 2 High, 3 Middle, 4 Low), unless Enter comes first.
 */
public class MessageBox extends WindowBase {
	/** 自動送りの待ち時間(ms) */
	private static final int[] WAIT_TIME = {0, 400, 800, 1500, 2500};
	private static MessageBox instance = new MessageBox();
	private static boolean _Battling = false;
	private static int _WaitType = 0;

	private ArrayList<ArrayList<String>> _Pages = new ArrayList<ArrayList<String>>();
	private int _PageIndex = 0;
	/** true: every page waits for a key, even while battling */
	private boolean _Wait = false;
	private long _PageTime;

	protected MessageBox(){
		commandKey = COMMAND_KEY.MessageBox;
		text = "";
	}

	public static MessageBox getInstance(){
		return instance;
	}

	public static void Show(CharSequence s){
		instance.open(s, false);
	}

	public static void ShowRes(String resourceName){
		Show(Main.getString(resourceName));
	}

	public static void ShowWait(String s){
		instance.open(s, true);
	}

	public static void setBattling(){
		_Battling = true;
	}

	public static void setBattleEnd(){
		_Battling = false;
	}

	public static void setWaitType(int waitType){
		_WaitType = waitType;
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		setFrame(25, 45, designWidth() - 25, 255);
	}

	/**
	 * Splits s into pages and shows them until the last one is read. The frame fits the longest
	 * page, and one row is kept free below the lines (YesNoBox puts its choice there).
	 */
	protected void open(CharSequence s, boolean blnWait){
		setOrientationLocation();
		float row = ROW * raitoHeight;
		int max = Math.max(1, (int)(frame.height() / row) - 2);
		float width = frame.width() - 20 * raitoWidth;
		ArrayList<ArrayList<String>> pages = new ArrayList<ArrayList<String>>();
		for(String block : s.toString().split("@@")){
			ArrayList<String> page = new ArrayList<String>();
			for(String line : block.split("\\|")){
				while(line.length() > 0){
					int n = Math.max(1, paintDraw.breakText(line, true, width, null));
					if(page.size() == max){
						pages.add(page);
						page = new ArrayList<String>();
					}
					page.add(line.substring(0, n));
					line = line.substring(n);
				}
			}
			if(!page.isEmpty()) pages.add(page);
		}
		if(pages.isEmpty()) return;
		int lines = 0;
		for(ArrayList<String> page : pages) lines = Math.max(lines, page.size());
		frame.bottom = Math.min(frame.bottom, frame.top + (int)(row * (lines + 2.2f)));
		_Pages = pages;
		_PageIndex = 0;
		_Wait = blnWait;
		_PageTime = System.currentTimeMillis();
		doModal(true);
	}

	protected boolean isLastPage(){
		return _PageIndex == _Pages.size() - 1;
	}

	/** Lines of the page shown now. */
	protected int getLineCount(){
		return _Pages.get(_PageIndex).size();
	}

	private void nextPage(){
		if(isLastPage()){
			isModal = false;
		}else{
			_PageIndex++;
			_PageTime = System.currentTimeMillis();
		}
	}

	@Override
	protected boolean idle(){
		if(!_Battling || _Wait || _WaitType <= 0 || _WaitType >= WAIT_TIME.length) return false;
		if(System.currentTimeMillis() - _PageTime < WAIT_TIME[_WaitType]) return false;
		nextPage();
		return true;
	}

	@Override
	public void keyEnter(){
		nextPage();
	}

	@Override
	public void keyCancel(){
		nextPage();
	}

	@Override
	public void draw(){
		super.draw();
		if(!isVisible || canvas == null) return;
		ArrayList<String> page = _Pages.get(_PageIndex);
		for(int i = 0; i < page.size(); i++){
			drawString(page.get(i), frame.left + (int)(10 * raitoWidth), frame.top + (int)(ROW * raitoHeight * (i + 1)));
		}
	}
}
