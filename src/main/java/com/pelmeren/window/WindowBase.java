package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.paint.PaintBackGround;

/**
 * The base of every window that MainWindow keeps. Positions are design units scaled by
 * raitoWidth/raitoHeight; the design screen is 640x400 in landscape and 500x800 in portrait.
 */
public abstract class WindowBase implements IWindowBase {
	private static final int LANDSCAPE_WIDTH = 640;
	private static final int LANDSCAPE_HEIGHT = 400;
	private static final int PORTRAIT_WIDTH = 500;
	private static final int PORTRAIT_HEIGHT = 800;
	/** 一行の高さ */
	protected static final int ROW = 22;

	protected COMMAND_KEY commandKey;
	protected int orientation;
	/** 画面の長辺と短辺 */
	private int longSide, shortSide;
	protected int leftOrigin;
	protected int topOrigin;
	protected Rect frame = new Rect();
	protected float raitoWidth = 1;
	protected float raitoHeight = 1;
	protected boolean isVisible = false;
	protected boolean isFoucs = false;
	/** doModal() runs while this is true */
	protected boolean isModal = false;
	protected Canvas canvas;
	protected Paint paintDraw = PaindDraw.getInstance();
	protected String text = "";

	public COMMAND_KEY getKey(){
		return commandKey;
	}

	public void initSetData(int iOrientation, SurfaceHolder holder, int w, int h){
		longSide = w;
		shortSide = h;
		setOrientation(iOrientation);
	}

	public void setOrientation(int iOrientation){
		orientation = iOrientation;
		setOrientationLocation();
	}

	protected boolean isPortrait(){
		return orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * The default layout: the window area over the top of the screen, above the party window.
	 */
	protected void setOrientationLocation(){
		if(isPortrait()){
			raitoWidth = (float)shortSide / PORTRAIT_WIDTH;
			raitoHeight = (float)longSide / PORTRAIT_HEIGHT;
		}else{
			raitoWidth = (float)longSide / LANDSCAPE_WIDTH;
			raitoHeight = (float)shortSide / LANDSCAPE_HEIGHT;
		}
		leftOrigin = 0;
		topOrigin = 0;
		setFrame(5, 5, designWidth() - 5, 255);
	}

	/** The width of the design screen in the current orientation. */
	protected int designWidth(){
		return isPortrait() ? PORTRAIT_WIDTH : LANDSCAPE_WIDTH;
	}

	/** Sets frame from design units. */
	protected void setFrame(int left, int top, int right, int bottom){
		frame.set(leftOrigin + (int)(left * raitoWidth), topOrigin + (int)(top * raitoHeight),
				leftOrigin + (int)(right * raitoWidth), topOrigin + (int)(bottom * raitoHeight));
	}

	public void init(){
	}

	public void initPaint(){
		paintDraw.setTextSize(16 * Math.min(raitoWidth, raitoHeight));
	}

	public void show(){
		isVisible = true;
	}

	public void hide(){
		isVisible = false;
	}

	public void setVisible(boolean blnVisible){
		isVisible = blnVisible;
	}

	public void setText(String newText){
		text = newText;
	}

	public void setFoucs(){
		isFoucs = true;
	}

	public void lostFoucs(){
		isFoucs = false;
	}

	public void setCanvas(Canvas c){
		canvas = c;
	}

	/**
	 * The frame, a plain filled box with a light border, and the title text.
	 */
	public void draw(){
		if(!isVisible || canvas == null) return;
		canvas.drawRect(frame, paintDraw);
		canvas.drawRect(frame.left + 2, frame.top + 2, frame.right - 2, frame.bottom - 2, PaintBackGround.getInstance());
		if(text != null) drawString(text, frame.left + (int)(10 * raitoWidth), frame.top + (int)(ROW * raitoHeight));
	}

	protected void drawString(String s, int x, int y){
		if(canvas != null) canvas.drawText(s, x, y, paintDraw);
	}

	public void keyUp(){
	}

	public void keyRight(){
	}

	public void keyDown(){
	}

	public void keyLeft(){
	}

	public void keyEnter(){
	}

	public void keyCancel(){
	}

	/**
	 * Runs this window as a modal on the game thread. The caller is inside a key handler, so no
	 * one else hands out keys: this takes the focus, gives MainView.key to its own key methods
	 * until one of them clears isModal, and then gives the focus back to the window that had it.
	 * The Enter that opened it is swallowed.
	 */
	protected void doModal(boolean blnHide){
		MainWindow mw = MainWindow.getInstance();
		IWindowBase prev = mw.getFoucsWindow();
		mw.setFoucsWindow(this);
		show();
		MainView.key = -1;
		isModal = true;
		mw.draw();
		while(isModal){
			int k = MainView.key;
			if(k == -1){
				ThreadSleep.sleepHigh();
				if(!idle()) continue;
			}else{
				MainView.key = -1;
				switch(k){
				case 0: keyUp(); break;
				case 1: keyRight(); break;
				case 2: keyDown(); break;
				case 3: keyLeft(); break;
				case 4: keyEnter(); break;
				case 5: keyCancel(); break;
				default: break;
				}
			}
			mw.draw();
		}
		if(blnHide){
			MainWindow.hideWindow(prev);
		}else{
			mw.setFoucsWindow(prev);
			mw.draw();
		}
	}

	/** Called while a modal waits for a key; true asks for a redraw. */
	protected boolean idle(){
		return false;
	}
}
