package com.pelmeren.window;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * A window that MainWindow keeps, lays out, draws and hands keys to.
 */
public interface IWindowBase {
	void initSetData(int orientation, SurfaceHolder holder, int w, int h);
	void init();
	void initPaint();
	void setOrientation(int orientation);
	void show();
	void hide();
	void setFoucs();
	void lostFoucs();
	void setCanvas(Canvas c);
	void draw();
	void keyUp();
	void keyRight();
	void keyDown();
	void keyLeft();
	void keyEnter();
	void keyCancel();
}
