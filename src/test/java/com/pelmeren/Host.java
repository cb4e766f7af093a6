package com.pelmeren;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Does the host's part for the game: starts Main, creates the surface, presses keys as a
 * keyboard would, answers the input dialog and waits until the game is idle.
 */
public class Host {

	public final Main main;
	public final MainView view;
	private final Thread game;

	private Host(Main main, MainView view, Thread game) {
		this.main = main;
		this.view = view;
		this.game = game;
	}

	/** Starts Main, creates its surface and waits for the castle. */
	public static Host start() {
		MainView.blnLoad = false;
		MainView.key = -1;
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		MainView view = find(main.getWindow().getDecorView());
		HostSurface.Holder holder = (HostSurface.Holder) ((HostSurface) Shadow.extract(view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
			cb.surfaceCreated(holder);
			cb.surfaceChanged(holder, PixelFormat.RGBA_8888, HostSurface.WIDTH, HostSurface.HEIGHT);
		}
		Host host = new Host(main, view, (Thread) field(view, "thread"));
		host.waitIdle();
		return host;
	}

	private static MainView find(android.view.View v) {
		if (v instanceof MainView) {
			return (MainView) v;
		}
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				MainView m = find(g.getChildAt(i));
				if (m != null) {
					return m;
				}
			}
		}
		return null;
	}

	private static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Ends the game loop, as the loop does when its thread is cleared. */
	public void stop() {
		try {
			Field f = MainView.class.getDeclaredField("thread");
			f.setAccessible(true);
			f.set(view, null);
			game.join(5000);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits until the game thread sleeps with no key pending and the main looper is empty. */
	public void waitIdle() {
		long end = System.currentTimeMillis() + 20000;
		int quiet = 0;
		while (quiet < 5) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("game not idle: " + game.getState());
			}
			shadowOf(Looper.getMainLooper()).idle();
			boolean idle = MainView.blnLoad && MainView.key == -1
					&& (game.getState() == Thread.State.TIMED_WAITING || game.getState() == Thread.State.TERMINATED);
			quiet = idle ? quiet + 1 : 0;
			sleep(40);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * One token: U D L R arrows, E Enter, C cancel, T:text types into the open input dialog
	 * and presses OK, N:text types and presses Cancel. Returns when the game is idle again.
	 */
	public void press(String token) {
		if (token.startsWith("T:") || token.startsWith("N:")) {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			Main.edtInput.setText(token.substring(2));
			d.getButton(token.startsWith("T:") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		} else {
			int code;
			switch (token) {
			case "U": code = KeyEvent.KEYCODE_DPAD_UP; break;
			case "D": code = KeyEvent.KEYCODE_DPAD_DOWN; break;
			case "L": code = KeyEvent.KEYCODE_DPAD_LEFT; break;
			case "R": code = KeyEvent.KEYCODE_DPAD_RIGHT; break;
			case "E": code = KeyEvent.KEYCODE_ENTER; break;
			case "C": code = KeyEvent.KEYCODE_X; break;
			default: throw new IllegalArgumentException(token);
			}
			main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
			main.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
		}
		waitIdle();
	}

	public void press(String... tokens) {
		for (String t : tokens) {
			press(t);
		}
	}

	/** The class of the window that has the focus. */
	public String focus() {
		Object w = MainWindow.getInstance().getFoucsWindow();
		return w == null ? "none" : w.getClass().getSimpleName();
	}

	/** Draws the screen through the game's own windows into a PNG file. */
	public void picture(File file) throws Exception {
		Bitmap bmp = Bitmap.createBitmap(HostSurface.WIDTH, HostSurface.HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		c.drawColor(Color.BLACK);
		MainWindow.getInstance().drawCanvas(c);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
