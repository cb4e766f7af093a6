/*
 * The bottom window: it fills the canvas with the background, then, on a loaded floor, draws a
 * first-person view of up to four cells ahead. The view is built from the party's position and
 * facing in MapData each frame, and no maze state is kept between frames. Faces are drawn from the
 * farthest cell toward the party, so nearer walls cover farther ones. Side openings show the front
 * wall of the neighbouring cell.
 */
package com.pelmeren.map;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.WindowBase;

/**
 * 一番下に描くウィンドウ。画面を背景で塗り、迷路の中なら正面の壁と扉を描く。
 */
public class DrawMap extends WindowBase implements IDrawMap {

	/**
	 * Single shared instance; the constructor sets the command key and the paints.
	 */
	private static DrawMap _instance = new DrawMap();

	public static DrawMap getInstance() {
		return _instance;
	}

	/** 見える奥行き */
	private static final int DEPTH = 4;
	/** 奥行きごとの面の大きさ */
	private static final float[] SCALE = { 1f, 0.6f, 0.36f, 0.22f, 0.13f };
	/** 北 東 南 西 */
	private static final int[] DX = { 0, 1, 0, -1 };
	/**
	 * Indexed by direction ordinal; north adds 1 to Y because Y grows northward in MapData.
	 */
	private static final int[] DY = { 1, 0, -1, 0 };

	private Paint paintWall = new Paint();
	private Paint paintSide = new Paint();
	private Paint paintDoor = new Paint();
	private Paint paintLine = new Paint();

	private DrawMap() {
		commandKey = COMMAND_KEY.DrawMap;
		paintWall.setColor(Color.rgb(110, 110, 120));
		paintSide.setColor(Color.rgb(80, 80, 90));
		paintDoor.setColor(Color.rgb(120, 80, 40));
		paintLine.setColor(Color.WHITE);
		paintLine.setStyle(Paint.Style.STROKE);
		paintLine.setAntiAlias(true);
	}

	/** 描画の時にMParty.getParty()を読むので、保持しない */
	@Override
	public void setParty(PlayerParty p) {
	}

	/** 大きさは描画の時にキャンバスから決める */
	@Override
	public void setInit(int orientation, int w, int h) {
	}

	/** 0前進 1右 2後ろ 3左。描画は位置と向きだけで決まる */
	public void setKey(int key) {
	}

	@Override
	public void draw() {
		// No canvas means nothing to draw yet.
		if (canvas == null) return;
		canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), PaintBackGround.getInstance());
		Locate l = MParty.getParty().locate;
		// The background is already painted, so off the maze, or with a facing beyond the four
		// compass points, the window shows only the background.
		if (!MapData.existFloor(l.floor) || l.Dir.ordinal() > 3) return;

		// ウィンドウの枠の中央の正方形に描く
		float size = frame.height();
		float cx = frame.exactCenterX();
		float cy = frame.exactCenterY();
		// Half-sizes per depth; for a frame 400 high this gives 200, 120, 72, 44 and 26.
		float[] half = new float[DEPTH + 1];
		for (int i = 0; i <= DEPTH; i++) {
			half[i] = size / 2f * SCALE[i];
		}
		// Outline of the nearest square, drawn in line paint only.
		canvas.drawRect(cx - half[0], cy - half[0], cx + half[0], cy + half[0], paintLine);

		int d = l.Dir.ordinal();
		// 方向の呪文が効いていれば階、座標、向き
		if (MParty.getParty().isDirection()) {
			drawString(l.floor + "F " + l.X + "," + l.Y + " " + "NESW".charAt(d), frame.left, frame.top + (int) (ROW * raitoHeight));
		}
		// Left and right of the facing, for example facing east (1) gives left 0 (north) and right
		// 2 (south).
		int dl = (d + 3) % 4;
		int dr = (d + 1) % 4;
		// 正面が壁になる所まで
		int n = 0;
		// Walks forward while the front side of each cell is open, stopping at the first wall or
		// door or after 3 steps, so n is the farthest cell drawn.
		while (n < DEPTH - 1 && MapData.getSide(l.floor, l.X + DX[d] * n, l.Y + DY[d] * n, d) == MapData.OPEN) {
			n++;
		}
		// Cell i lies between scale a (its near edge) and b (its far edge), and drawing from n
		// down to 0 lets the nearer faces overdraw the farther ones.
		for (int i = n; i >= 0; i--) {
			int x = l.X + DX[d] * i;
			int y = l.Y + DY[d] * i;
			float a = half[i];
			float b = half[i + 1];
			// The front face of cell i sits at its far edge, size b.
			drawFront(MapData.getSide(l.floor, x, y, d), cx - b, cy - b, cx + b, cy + b);
			// The neighbour coordinates are passed so an open side can show that cell's wall
			// facing the same way.
			drawSide(MapData.getSide(l.floor, x, y, dl), cx - a, cx - b, cy, a, b, x + DX[dl], y + DY[dl], l.floor, d);
			drawSide(MapData.getSide(l.floor, x, y, dr), cx + a, cx + b, cy, a, b, x + DX[dr], y + DY[dr], l.floor, d);
		}
	}

	/** 正面の壁 */
	private void drawFront(int side, float left, float top, float right, float bottom) {
		// Any value other than OPEN, including 3 from an off-map cell, draws as a wall.
		if (side == MapData.OPEN) return;
		canvas.drawRect(left, top, right, bottom, paintWall);
		canvas.drawRect(left, top, right, bottom, paintLine);
		if (side == MapData.DOOR) {
			// The door takes the middle half of the width and starts a quarter of the way down.
			float w = (right - left) / 4;
			float h = top + (bottom - top) / 4;
			canvas.drawRect(left + w, h, right - w, bottom, paintDoor);
			canvas.drawRect(left + w, h, right - w, bottom, paintLine);
		}
	}

	/**
	 * 横の壁。xaは手前、xbは奥の辺。開いていれば隣のマスの正面の壁を描く
	 */
	private void drawSide(int side, float xa, float xb, float cy, float a, float b, int nx, int ny, int floor, int d) {
		if (side == MapData.OPEN) {
			// min and max order the edges, since on the right side xa lies right of xb.
			drawFront(MapData.getSide(floor, nx, ny, d), Math.min(xa, xb), cy - b, Math.max(xa, xb), cy + b);
			return;
		}
		// A trapezoid from the near edge (half-height a) to the far edge (half-height b).
		Path p = new Path();
		p.moveTo(xa, cy - a);
		p.lineTo(xb, cy - b);
		p.lineTo(xb, cy + b);
		p.lineTo(xa, cy + a);
		p.close();
		canvas.drawPath(p, paintSide);
		canvas.drawPath(p, paintLine);
		if (side == MapData.DOOR) {
			// 手前から1/4と3/4の所、高さは上1/4を残す
			Path dp = new Path();
			// The half-heights at the door's edges are interpolated linearly between a and b.
			float x1 = xa + (xb - xa) / 4, h1 = a + (b - a) / 4;
			float x2 = xa + (xb - xa) * 3 / 4, h2 = a + (b - a) * 3 / 4;
			dp.moveTo(x1, cy - h1 / 2);
			dp.lineTo(x2, cy - h2 / 2);
			dp.lineTo(x2, cy + h2);
			dp.lineTo(x1, cy + h1);
			dp.close();
			canvas.drawPath(dp, paintDoor);
			canvas.drawPath(dp, paintLine);
		}
	}
}
