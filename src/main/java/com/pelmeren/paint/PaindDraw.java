package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The text paint that every window shares: light, anti-aliased and monospace so that padded
 * columns line up.
 */
public class PaindDraw extends Paint {
	private static PaindDraw instance = new PaindDraw();

	private PaindDraw(){
		super(Paint.ANTI_ALIAS_FLAG);
		setColor(Color.WHITE);
		setTypeface(Typeface.MONOSPACE);
		setTextSize(16);
	}

	public static PaindDraw getInstance(){
		return instance;
	}
}
