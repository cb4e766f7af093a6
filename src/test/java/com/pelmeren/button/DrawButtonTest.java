/*
 * Reads the on-screen button rectangles through reflection and touches each centre while a window
 * that records keys has focus. It then switches the key layout through the config menu and repeats
 * the touches on the moved buttons. Each key appends one digit, so the expected string fixes the
 * button order in the array and shows that a touch off the buttons gives no key.
 */
package com.pelmeren.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.pelmeren.Host;
import com.pelmeren.HostSurface;
import com.pelmeren.MainWindow;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** A touch on each on-screen button reaches the focused window as that button's key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class DrawButtonTest {

	@Test
	public void eachButtonGivesItsKeyBeforeAndAfterTheLayoutChange() throws Exception {
		Host host = Host.start();
		try {
			Rect[] a = buttons();
			touchAll(host, a);
			host.press("U", "U", "E", "D", "E", "D", "E");	// Config, key layout, Type_B
			assertEquals("MessageBox", host.focus());
			host.press("E");
			Rect[] b = buttons();
			// Every button must move, which also proves the layout switch took effect.
			for (int i = 0; i < a.length; i++) {
				assertNotEquals(a[i], b[i]);
			}
			touchAll(host, b);
		} finally {
			host.stop();
		}
	}

	private static Rect[] buttons() throws Exception {
		Field f = DrawButton.class.getDeclaredField("_Button");
		f.setAccessible(true);
		// Copies the array and each Rect, so this snapshot stays as it was even if the game later
		// changes those same Rect objects.
		Rect[] r = ((Rect[]) f.get(DrawButton.getInstance())).clone();
		for (int i = 0; i < r.length; i++) {
			r[i] = new Rect(r[i]);
		}
		return r;
	}

	/** Touches each button's centre, then a point off them, with a window that notes its keys in focus. */
	private static void touchAll(Host host, Rect[] buttons) {
		StringBuffer got = new StringBuffer();
		IWindowBase prev = MainWindow.getInstance().getFoucsWindow();
		MainWindow.getInstance().setFoucsWindow(new WindowBase() {
			public void keyUp() { got.append(0); }
			public void keyRight() { got.append(1); }
			public void keyDown() { got.append(2); }
			public void keyLeft() { got.append(3); }
			public void keyEnter() { got.append(4); }
			public void keyCancel() { got.append(5); }
		});
		for (Rect r : buttons) {
			touch(host, r.centerX(), r.centerY());
		}
		// Point 1,1 must hit no button; any key from it would add a seventh digit and fail the
		// check.
		touch(host, 1, 1);
		assertEquals("012345", got.toString());
		MainWindow.getInstance().setFoucsWindow(prev);
	}

	private static void touch(Host host, int x, int y) {
		// A down and an up at the same point, then a wait for the game to go idle before the next
		// touch is sent.
		host.view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		host.view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		host.waitIdle();
	}
}
