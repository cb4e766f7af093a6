/*
 * Keeps every game window in one shared map keyed by command key, and drives their setup, focus,
 * visibility and painting. init must run first. It fills the map from MainWindowList, stores the
 * SurfaceHolder and runs each window's data, init and paint setup, and later calls reuse that
 * holder. The map is a LinkedHashMap, so every loop visits the windows in insertion order and each
 * draw pass paints them in list order. The show and hide calls update focus and then redraw.
 */
package com.pelmeren;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainWindow extends LinkedHashMap<COMMAND_KEY, IWindowBase>
{
	private static final long serialVersionUID = 1L;

	private static MainWindow	_lst = new MainWindow();

	private IWindowBase	_FoucsWindow;
	private SurfaceHolder	holder;
	private CreateNewCharacterMenu _CreateNewCharacter = CreateNewCharacterMenu.getInstance();


	private MainWindow(){
	}

	public static MainWindow getInstance()
	{
		return _lst;
	}

	private void initControl()
	{
		for(WindowBase w : new MainWindowList())
		{
			// A later window whose key is already present replaces the earlier value but keeps the
			// first entry's position in the iteration order.
			put(w.getKey(), w);
		}
	}

	public static void setNewCharacterName(String strName)
	{
		_lst._CreateNewCharacter.setName(strName);
	}

	public static void init(int iOrientation, SurfaceHolder newHolder, int w, int h){
		_lst.initControl();
		_lst.setWindowSizeLocateInit(iOrientation, newHolder, w, h);
	}
	/**
	 * Reruns data and paint setup with the stored holder but skips init, so it needs an earlier
	 * init call to have filled the map and set the holder.
	 */
	public static void initSize(int iOrientation, int w, int h){
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().initSetData(iOrientation, _lst.holder, w, h);
			i.getValue().initPaint();
		}
	}

	private void setWindowSizeLocateInit(int iOrientation, SurfaceHolder newHolder, int w, int h){
		holder = newHolder;
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().initSetData(iOrientation, holder, w, h);
			i.getValue().init();
			i.getValue().initPaint();
		}
	}

	public static void changeOrientation(int iOrientation){
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().setOrientation(iOrientation);
		}
		_lst.draw();
	}

	public static void hideWindow()
	{
		_lst._FoucsWindow.lostFoucs();
		_lst._FoucsWindow.hide();
	}

	public static void hideWindow(COMMAND_KEY key)
	{
		_lst.get(key).lostFoucs();
		_lst.get(key).hide();
	}

	public static void hideWindow(IWindowBase b){
		_lst._FoucsWindow.lostFoucs();
		_lst._FoucsWindow.hide();
		_lst.setFoucsWindow(b);
		_lst.draw();
	}

	public static void showWindow(COMMAND_KEY key)
	{
		_lst.setFoucsWindow(_lst.get(key));
		_lst.get(key).show();
		_lst.draw();
	}

	public static void setFoucsWindow(COMMAND_KEY key)
	{
		_lst.setFoucsWindow(_lst.get(key));
	}


	/**
	 * Clears focus on every window before focusing the new one, so at most one window holds focus
	 * after this call; passing null leaves none focused.
	 */
	public void setFoucsWindow(IWindowBase newWindow)
	{
		for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
			i.getValue().lostFoucs();
		}
		if(newWindow != null)
			newWindow.setFoucs();
		_FoucsWindow = newWindow;
	}

	public IWindowBase getFoucsWindow()
	{
		return _FoucsWindow;
	}

	private Canvas  drawCanvas;
	public void draw(){
		// lockCanvas can return null, for example while the surface is not ready, and the whole
		// frame is then skipped.
		Canvas c = holder.lockCanvas();
		if(c != null)
		{
			for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
				i.getValue().setCanvas(c);
				i.getValue().draw();
				// Each window paints once onto the locked surface canvas and then again onto the
				// canvas last given to setDrawCanvas.
				i.getValue().setCanvas(drawCanvas);
				i.getValue().draw();
			}
			holder.unlockCanvasAndPost(c);
		}
	}

	/**
	 * Surfaceを背景で塗りつぶす
	 */
	public void clearTitle()
	{
		Canvas  c = holder.lockCanvas();
		Paint p = PaintBackGround.getInstance();
		c.drawRect(new Rect(0, 0, c.getWidth(), c.getHeight()), p);
		holder.unlockCanvasAndPost(c);
	}


	/**
	 * 表示されるキャンバスを設定する.<br>
	 *
	 */
	public void setDrawCanvas(Canvas c){
		drawCanvas = c;
	}

	/**
	 * 表示されるキャンバスを描画する.
	 *
	 */
	public void drawCanvas(Canvas c){


		if(c != null)
		{
			for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
				i.getValue().setCanvas(c);
				i.getValue().draw();
			}
		}
	}

}
