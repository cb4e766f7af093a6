/*
 * Records which maze cells the party has stood on, per floor, and draws the current floor's
 * visited cells and walls with the party's position and facing. The visited array is static and
 * shared, so clearAutoMap must run before memoryAutoMap, getAutoMapText or draw touch it.
 * setAutoMapText rebuilds the array from a text of '1' and '0' characters. Show opens the window
 * as a modal that Enter or Cancel closes.
 */
package com.pelmeren.window;

import android.graphics.Color;
import android.graphics.Paint;

import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.map.MapData;
import com.pelmeren.party.MParty;

/**
 * 自動マッピング。歩いたマスを覚え、今の階の歩いたマスと壁、パーティーの位置と向きを描く。
 */
public class AutoMapBox extends WindowBase {

	private static AutoMapBox _instance = new AutoMapBox();

	public static AutoMapBox getInstance() {
		return _instance;
	}

	/** [階][Y][X] 歩いたマス */
	private static boolean[][][] visited;

	private Paint paintCell = new Paint();
	private Paint paintWall = new Paint();

	private AutoMapBox() {
		commandKey = COMMAND_KEY.AutoMapBox;
		paintCell.setColor(Color.rgb(90, 90, 150));
		paintWall.setColor(Color.WHITE);
		paintWall.setStrokeWidth(2);
	}

	public static void clearAutoMap() {
		// Floors run 0..MAX_FLOOR, hence the +1; each floor is MAZE_SIZE square and indexed
		// [y][x].
		visited = new boolean[MapData.MAX_FLOOR + 1][Locate.MAZE_SIZE][Locate.MAZE_SIZE];
	}

	public static void memoryAutoMap(Locate l) {
		// A position outside the array is ignored rather than recorded.
		if (0 <= l.floor && l.floor <= MapData.MAX_FLOOR && 0 <= l.X && l.X < Locate.MAZE_SIZE
				&& 0 <= l.Y && l.Y < Locate.MAZE_SIZE) {
			visited[l.floor][l.Y][l.X] = true;
		}
	}

	/** 階、Y、Xの順に1マス1文字(1 歩いた、0 まだ) */
	public static StringBuilder getAutoMapText() {
		StringBuilder s = new StringBuilder();
		// Goes floor by floor, then y, then x, so the text length is
		// (MAX_FLOOR+1)*MAZE_SIZE*MAZE_SIZE.
		for (boolean[][] f : visited) {
			for (boolean[] row : f) {
				for (boolean v : row) {
					s.append(v ? '1' : '0');
				}
			}
		}
		return s;
	}

	public static void setAutoMapText(CharSequence s) {
		// Clears first, so a short text leaves the remaining cells unvisited and extra characters
		// are ignored; any character other than '1' counts as not visited.
		clearAutoMap();
		int i = 0;
		for (boolean[][] f : visited) {
			for (boolean[] row : f) {
				for (int x = 0; x < row.length && i < s.length(); x++) {
					row[x] = s.charAt(i++) == '1';
				}
			}
		}
	}

	/** 地図を開き、決定かキャンセルで閉じる */
	public static void Show() {
		_instance.doModal(true);
	}

	@Override
	public void keyEnter() {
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
		Locate l = MParty.getParty().locate;
		if (!MapData.existFloor(l.floor)) return;
		// The cell size fits the whole maze into the frame height less a 5-unit margin at the top
		// and the bottom.
		float cell = (frame.height() - 10 * raitoHeight) / Locate.MAZE_SIZE;
		// Centres the grid horizontally. Y grows upward from the bottom margin, so row 0 is drawn
		// lowest.
		float left = frame.exactCenterX() - cell * Locate.MAZE_SIZE / 2;
		float bottom = frame.bottom - 5 * raitoHeight;
		for (int y = 0; y < Locate.MAZE_SIZE; y++) {
			for (int x = 0; x < Locate.MAZE_SIZE; x++) {
				if (!visited[l.floor][y][x]) continue;
				float x0 = left + x * cell, x1 = x0 + cell;
				// Row y spans from bottom-(y+1)*cell to bottom-y*cell, e.g. y=0 ends at the bottom
				// margin.
				float y0 = bottom - (y + 1) * cell, y1 = y0 + cell;
				canvas.drawRect(x0, y0, x1, y1, paintCell);
				// 北 東 南 西の壁、扉は短く
				float[][] side = { { x0, y0, x1, y0 }, { x1, y0, x1, y1 }, { x0, y1, x1, y1 }, { x0, y0, x0, y1 } };
				for (int d = 0; d < 4; d++) {
					// getSide is asked with d in the same order as the side array.
					int w = MapData.getSide(l.floor, x, y, d);
					if (w == MapData.OPEN) continue;
					float[] p = side[d];
					// A door is shortened by a third of a cell at each end, leaving its middle
					// third. Any other value that is not OPEN draws the full edge.
					float q = (w == MapData.DOOR) ? cell / 3 : 0;
					// The inset runs along the edge: vertical edges (equal x) shrink in y and
					// horizontal ones in x. For example, with cell 30 a north door runs from x0+10
					// to x1-10.
					float qx = (p[0] == p[2]) ? 0 : q, qy = (p[0] == p[2]) ? q : 0;
					canvas.drawLine(p[0] + qx, p[1] + qy, p[2] - qx, p[3] - qy, paintWall);
				}
			}
		}
		// パーティーの位置と向き
		float cx = left + (l.X + 0.5f) * cell, cy = bottom - (l.Y + 0.5f) * cell;
		// The tables below treat index 0 as up the screen, 1 as right, 2 as down and 3 as left.
		int d = l.Dir.ordinal() % 4;
		// The pointer runs half a cell from the cell centre.
		float dx = new float[] { 0, 1, 0, -1 }[d] * cell / 2, dy = new float[] { -1, 0, 1, 0 }[d] * cell / 2;
		canvas.drawCircle(cx, cy, cell / 4, paintDraw);
		canvas.drawLine(cx, cy, cx + dx, cy + dy, paintDraw);
	}
}
