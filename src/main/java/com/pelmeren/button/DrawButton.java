package com.pelmeren.button;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelmeren.GameSwitch;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.window.WindowBase;

/**
 * The six touch buttons over everything: up, right, down, left, enter and cancel, index = key.
 * Where they sit is the key layout from the config: Type_A/B in landscape, Type_C to F in
 * portrait. Always shown, never focused.
 */
public class DrawButton extends WindowBase {
	/** cross centre x,y, enter x,y, cancel x,y and button size, in design units */
	private static final int[][] LANDSCAPE = {
		{520, 330, 600, 300, 600, 360, 40}, {575, 330, 480, 300, 480, 360, 40}};
	private static final int[][] PORTRAIT = {
		{130, 600, 380, 560, 380, 680, 70}, {370, 600, 120, 560, 120, 680, 70},
		{250, 560, 150, 730, 350, 730, 70}, {250, 640, 150, 470, 350, 470, 70}};
	private static final String[] LABEL = {"^", ">", "v", "<", "OK", "X"};
	private static DrawButton instance = new DrawButton();

	private Rect[] _Button = {new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect()};
	private Paint _Paint = new Paint();

	private DrawButton(){
		commandKey = COMMAND_KEY.DrawButton;
		isVisible = true;
		_Paint.setColor(Color.argb(160, 96, 96, 128));
	}

	public static DrawButton getInstance(){
		return instance;
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		initButton();
	}

	/** Builds the buttons for the screen, the orientation and the key layout. */
	public void initButton(){
		int[] t = isPortrait() ? PORTRAIT[GameSwitch.getKeyPortraitLayout()] : LANDSCAPE[GameSwitch.getKeyLandscapeLayout()];
		int s = t[6];
		setButton(0, t[0], t[1] - s, s);
		setButton(1, t[0] + s, t[1], s);
		setButton(2, t[0], t[1] + s, s);
		setButton(3, t[0] - s, t[1], s);
		setButton(4, t[2], t[3], s);
		setButton(5, t[4], t[5], s);
	}

	private void setButton(int index, int x, int y, int size){
		_Button[index].set(leftOrigin + (int)((x - size / 2) * raitoWidth), topOrigin + (int)((y - size / 2) * raitoHeight),
				leftOrigin + (int)((x + size / 2) * raitoWidth) - 2, topOrigin + (int)((y + size / 2) * raitoHeight) - 2);
	}

	/**
	 * @return the key of the button under (x, y), or -1
	 */
	public static int getOnButtonKey(int x, int y){
		for(int i = 0; i < instance._Button.length; i++){
			if(instance._Button[i].contains(x, y)) return i;
		}
		return -1;
	}

	@Override
	public void draw(){
		if(canvas == null) return;
		for(int i = 0; i < _Button.length; i++){
			Rect r = _Button[i];
			canvas.drawRect(r, _Paint);
			drawString(LABEL[i], r.centerX() - (int)(paintDraw.measureText(LABEL[i]) / 2), r.centerY() + (int)(paintDraw.getTextSize() / 3));
		}
	}
}
