/*
 * Edits a teleport destination in a modal. ShowTeleport loads floor, X and Y from a Locate into
 * value, runs doModal, and copies them back only if Enter set result to 0. Up and Down choose the
 * field, and Left and Right step it through change.
 */
package com.pelmeren.window;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.map.MapData;

/**
 * テレポートの行き先。上下で階、X、Yを選び、左右で値を変える。
 */
public class TeleportWindow extends WindowBase {

	private static TeleportWindow _instance = new TeleportWindow();

	public static TeleportWindow getInstance() {
		return _instance;
	}

	/** 階、X、Y */
	private int[] value = new int[3];
	private int index;
	private int result;

	private TeleportWindow() {
		commandKey = COMMAND_KEY.TeleportWindow;
	}

	/**
	 * 決定でlの階と座標を書き換えて0、キャンセルなら変えずに-1を返す
	 */
	public static int ShowTeleport(Locate l) {
		TeleportWindow w = _instance;
		w.value[0] = Math.max(1, l.floor);
		w.value[1] = l.X;
		w.value[2] = l.Y;
		w.index = 0;
		// Starts as a cancel; only keyEnter sets 0.
		w.result = -1;
		w.doModal(true);
		if (w.result == 0) {
			l.floor = w.value[0];
			l.X = w.value[1];
			l.Y = w.value[2];
		}
		return w.result;
	}

	@Override
	public void keyUp() {
		// Adding 2 modulo 3 steps back one place without a negative index: 0 gives 2.
		index = (index + 2) % 3;
	}

	@Override
	public void keyDown() {
		index = (index + 1) % 3;
	}

	@Override
	public void keyRight() {
		change(1);
	}

	@Override
	public void keyLeft() {
		change(-1);
	}

	/** 階は1からMAX_FLOOR、座標は0からMAZE_SIZE-1で回る */
	private void change(int d) {
		if (index == 0) {
			// Shifts the floor to 0-based before wrapping, so floors run 1 to MAX_FLOOR; with
			// MAX_FLOOR 10, floor 1 and d -1 give (0-1+10)%10+1 = 10.
			value[0] = (value[0] - 1 + d + MapData.MAX_FLOOR) % MapData.MAX_FLOOR + 1;
		} else {
			value[index] = (value[index] + d + Locate.MAZE_SIZE) % Locate.MAZE_SIZE;
		}
	}

	@Override
	public void keyEnter() {
		result = 0;
		isModal = false;
	}

	@Override
	public void keyCancel() {
		isModal = false;
	}

	@Override
	public void draw() {
		super.draw();
		if (!isVisible || canvas == null) return;
		String[] row = { Main.getString("floor", value[0]), "X " + value[1], "Y " + value[2] };
		for (int i = 0; i < 3; i++) {
			int y = frame.top + (int) ((i + 2) * ROW * raitoHeight);
			drawString((i == index ? "> " : "  ") + row[i], frame.left + (int) (10 * raitoWidth), y);
		}
	}
}
