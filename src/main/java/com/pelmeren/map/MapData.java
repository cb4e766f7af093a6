/*
 * Loads the maze from the map.dat asset into a static array of floors, rows and cells, and answers
 * queries about a cell's sides, its no-spell flag and its rock flag. Out-of-range or unloaded
 * positions read as rock with every side bit set. The load must happen before any query, or every
 * floor reads as missing.
 */
package com.pelmeren.map;

import android.content.Context;

import com.pelmeren.Locate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 迷路のデータ。map.datの1行は「階,Y,X=0のマス,X=1のマス,…」。
 * マスの値: 北(bit0-1) 東(bit2-3) 南(bit4-5) 西(bit6-7)の壁 0なし 1壁 2扉、256 魔法が効かない、512 岩。
 * Xは東へ、Yは北へ増える。範囲外は岩。
 */
public class MapData {

	public static final int OPEN = 0;
	public static final int WALL = 1;
	public static final int DOOR = 2;
	private static final int NO_SPELL = 256;
	private static final int ROCK = 512;
	public static final int MAX_FLOOR = 10;

	/** [階][Y][X] */
	private static int[][][] cell = new int[MAX_FLOOR + 1][][];

	/**
	 * Each row fills one Y row of a floor, and the floor's array is created on first sight.
	 * Columns missing from a row stay 0, meaning open on all sides. A floor above MAX_FLOOR, or a
	 * Y or X beyond MAZE_SIZE, throws an index exception, which the IOException catch does not
	 * handle.
	 */
	public static void LoadMapData(Context c) {
		try {
			InputStream fileInputStream = c.getAssets().open("map.dat");
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			String readString = in.readLine();
			while (readString != null) {
				// Splits on a literal comma.
				String[] e = readString.split("\\Q,\\E");
				int f = Integer.parseInt(e[0]);
				if (cell[f] == null) {
					cell[f] = new int[Locate.MAZE_SIZE][Locate.MAZE_SIZE];
				}
				for (int x = 2; x < e.length; x++) {
					cell[f][Integer.parseInt(e[1])][x - 2] = Integer.parseInt(e[x]);
				}
				readString = in.readLine();
			}
			in.close();
		} catch (IOException e1) {
		}
	}

	/** 階があるか */
	public static boolean existFloor(int floor) {
		return 0 <= floor && floor <= MAX_FLOOR && cell[floor] != null;
	}

	/** マスの値、範囲外は岩 */
	private static int get(int floor, int x, int y) {
		if (!existFloor(floor) || x < 0 || y < 0 || x >= Locate.MAZE_SIZE || y >= Locate.MAZE_SIZE) {
			// Off-map reads as rock with every two-bit side equal to 3.
			return ROCK | 255;
		}
		return cell[floor][y][x];
	}

	/**
	 * マスのdir(0北 1東 2南 3西)側の壁
	 * @return OPEN, WALL, DOOR
	 */
	public static int getSide(int floor, int x, int y, int dir) {
		// Two bits per side: a cell of 70 gives north 70 & 3 = 2 (door), east 17 & 3 = 1 (wall),
		// south 4 & 3 = 0 (open), west 1 (wall).
		return (get(floor, x, y) >> (dir * 2)) & 3;
	}

	/** 前に進めるか(key 0,4 前進) */
	public static boolean isFrontMove(Locate l, int key) {
		return getSide(l.floor, l.X, l.Y, l.Dir.ordinal()) != WALL;
	}

	/** 魔法が使えるか */
	public static boolean isSpell(Locate l) {
		// True when the cell's 256 bit is clear.
		return (get(l.floor, l.X, l.Y) & NO_SPELL) == 0;
	}

	/** 岩の中か */
	public static boolean isInStone(Locate l) {
		return (get(l.floor, l.X, l.Y) & ROCK) != 0;
	}
}
