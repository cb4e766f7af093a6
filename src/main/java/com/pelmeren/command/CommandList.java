package com.pelmeren.command;

import android.graphics.Rect;

import com.pelmeren.window.WindowBase;

import java.util.ArrayList;

/**
 * A window with a list of commands and a cursor. Rows are paged by MAX_COUNT and drawn from two
 * row heights below frame.top; _command holds the row x (left) and the row height (bottom).
 */
public class CommandList extends WindowBase {
	protected ArrayList<ICommand> _List = new ArrayList<ICommand>();
	protected int _ListIndex = 0;
	protected int _PageIndex = 0;
	protected final int MAX_COUNT = 10;
	protected Rect _command = new Rect();
	/** what a modal select() returns: the chosen row, -1 on cancel */
	private int _Selected = -1;

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		_command.set(frame.left + (int)(19 * raitoWidth), (int)(3 * raitoHeight), (int)(200 * raitoWidth), (int)(ROW * raitoHeight));
	}

	public void add(ICommand c){
		_List.add(c);
	}

	public void add(ArrayList<ICommand> list){
		_List.addAll(list);
	}

	public ICommand get(int index){
		return _List.get(index);
	}

	public void clear(){
		_List.clear();
	}

	public int size(){
		return _List.size();
	}

	public ICommand getSelected(){
		if(-1 < _ListIndex && _ListIndex < _List.size()) return _List.get(_ListIndex);
		return null;
	}

	public void setCurrListindex(){
		_ListIndex = 0;
		_PageIndex = 0;
	}

	protected String getRowText(int index){
		return get(index).getCommandText();
	}

	@Override
	public void draw(){
		super.draw();
		if(!isVisible || canvas == null) return;
		int start = _PageIndex * MAX_COUNT;
		for(int i = start; i < size() && i < start + MAX_COUNT; i++){
			int y = frame.top + _command.bottom * (i - start + 2);
			if(isFoucs && i == _ListIndex) drawString(">", _command.left - (int)(14 * raitoWidth), y);
			drawString(getRowText(i), _command.left, y);
		}
	}

	@Override
	public void keyUp(){
		moveCursor(-1);
	}

	@Override
	public void keyDown(){
		moveCursor(1);
	}

	private void moveCursor(int d){
		if(size() == 0) return;
		_ListIndex = (_ListIndex + d + size()) % size();
		_PageIndex = _ListIndex / MAX_COUNT;
	}

	/**
	 * Runs the chosen command; in a modal select() it ends the choice.
	 */
	@Override
	public void keyEnter(){
		if(isModal){
			_Selected = _ListIndex < size() ? _ListIndex : -1;
			isModal = false;
			return;
		}
		ICommand c = getSelected();
		if(c != null) c.execute();
	}

	@Override
	public void keyCancel(){
		if(isModal){
			_Selected = -1;
			isModal = false;
		}
	}

	/**
	 * Lets the player choose a row (a modal, see WindowBase.doModal), starting at index.
	 * @return the chosen row, or -1 on cancel
	 */
	protected int select(int index, boolean blnHide){
		_ListIndex = index;
		_PageIndex = index / MAX_COUNT;
		_Selected = -1;
		doModal(blnHide);
		return _Selected;
	}

	/** Fills the list with text rows; each row's id is its index. */
	protected void setRows(ArrayList<String> rows){
		clear();
		for(int i = 0; i < rows.size(); i++) add(new Empty(rows.get(i), i));
	}
}
