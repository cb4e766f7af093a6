package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The fill paint in the background colour: the whole surface and the inside of each window.
 */
public class PaintBackGround extends Paint {
	private static PaintBackGround instance = new PaintBackGround();

	private PaintBackGround(){
		setColor(Color.rgb(0, 0, 48));
	}

	public static PaintBackGround getInstance(){
		return instance;
	}
}
