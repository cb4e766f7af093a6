package com.pelmeren.window;

import com.pelmeren.Main;
import com.pelmeren.command.COMMAND_KEY;

/**
 * A question (with the MessageBox markup) and a Yes/No choice under its last page. Enter takes
 * the choice, which starts on Yes; Cancel means No. Any direction key moves the cursor.
 */
public class YesNoBox extends MessageBox {
	private static YesNoBox instance = new YesNoBox();
	private boolean _Yes;
	private boolean _Answer;

	protected YesNoBox(){
		commandKey = COMMAND_KEY.YesNoBox;
	}

	public static YesNoBox getInstance(){
		return instance;
	}

	public static boolean Show(String question){
		return instance.ask(question);
	}

	protected boolean ask(String question){
		_Yes = true;
		_Answer = false;
		open(question, true);
		return _Answer;
	}

	@Override
	public void keyEnter(){
		if(isLastPage()){
			_Answer = _Yes;
			isModal = false;
		}else{
			super.keyEnter();
		}
	}

	@Override
	public void keyCancel(){
		_Answer = false;
		isModal = false;
	}

	@Override
	public void keyUp(){
		_Yes = !_Yes;
	}

	@Override
	public void keyDown(){
		_Yes = !_Yes;
	}

	@Override
	public void keyLeft(){
		_Yes = !_Yes;
	}

	@Override
	public void keyRight(){
		_Yes = !_Yes;
	}

	@Override
	public void draw(){
		super.draw();
		if(!isVisible || canvas == null || !isLastPage()) return;
		int y = frame.top + (int)(ROW * raitoHeight * (getLineCount() + 1.5f));
		int x = frame.left + (int)(40 * raitoWidth);
		int gap = (int)(120 * raitoWidth);
		drawString((_Yes ? "> " : "  ") + Main.getRes(android.R.string.yes), x, y);
		drawString((_Yes ? "  " : "> ") + Main.getRes(android.R.string.no), x + gap, y);
	}
}
