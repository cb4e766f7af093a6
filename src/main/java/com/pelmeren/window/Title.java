/*
 * Draws one frame of the title straight onto the surface: it fills the background, then centres
 * the app name and the version text with its own copy of the shared paint.
 */
package com.pelmeren.window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import com.pelmeren.Main;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.poh.f.R;

/**
 * The title shown while the data loads: the game's name and version on the background.
 */
public class Title {
	public void drawTitle(SurfaceHolder holder){
		Canvas c = holder.lockCanvas();
		// lockCanvas gives null while the surface is not ready, and then nothing is drawn or
		// posted.
		if(c == null) return;
		c.drawRect(0, 0, c.getWidth(), c.getHeight(), PaintBackGround.getInstance());
		Paint p = new Paint(PaindDraw.getInstance());
		p.setTextAlign(Paint.Align.CENTER);
		p.setTextSize(c.getHeight() / 10f);
		c.drawText(Main.getRes(R.string.app_name), c.getWidth() / 2f, c.getHeight() * 0.45f, p);
		p.setTextSize(c.getHeight() / 24f);
		c.drawText("Ver. " + Main.getVersionName(), c.getWidth() / 2f, c.getHeight() * 0.6f, p);
		holder.unlockCanvasAndPost(c);
	}
}
