package com.pelmeren;

public class Locate {
	public enum DIRECTION { 北, 東, 南, 西, 全方向 }

	/** floors are MAZE_SIZE x MAZE_SIZE squares; X grows to the east, Y to the north */
	public static final int MAZE_SIZE = 20;

	/** 0 castle, 1 maze */
	public int position;
	public int floor;
	public int X;
	public int Y;
	public DIRECTION Dir = DIRECTION.北;

	public Locate(){
		SetCastle();
	}
	public Locate(int position, int floor, int x, int y){
		this.position = position;
		this.floor = floor;
		X = x;
		Y = y;
	}

	public void SetCastle(){
		set(0, 0, 0, 0);
	}
	/** the stairs up to the castle on floor 1 */
	public void SetStartPosition(){
		set(1, 1, 0, 0);
	}
	private void set(int position, int floor, int x, int y){
		this.position = position;
		this.floor = floor;
		X = x;
		Y = y;
		Dir = DIRECTION.北;
		GameSwitch.setMaxFloor(floor);
	}
	public void Teleport(Locate l){
		set(l.position, l.floor, l.X, l.Y);
		Dir = l.Dir;
	}
	/** a random square of the same floor */
	public void Teleporter(){
		X = Dice.getValue(1, MAZE_SIZE, -1);
		Y = Dice.getValue(1, MAZE_SIZE, -1);
	}

	public void MoveFront(){ step(1); }
	public void moveBack(){ step(-1); }
	private void step(int d){
		switch (Dir) {
		case 北: Y += d; break;
		case 東: X += d; break;
		case 南: Y -= d; break;
		case 西: X -= d; break;
		default: break;
		}
	}
	public void TurnRight(){ turn(1); }
	public void TurnBack(){ turn(2); }
	public void TurnLeft(){ turn(3); }
	private void turn(int n){
		Dir = DIRECTION.values()[( Dir.ordinal() + n ) % 4];
	}

	/** the same square, facing l's way unless this faces 全方向 */
	public boolean IsSameLocate(Locate l){
		return IsSamePosition(l) && ( Dir == DIRECTION.全方向 || Dir == l.Dir );
	}
	public boolean IsSamePosition(Locate l){
		return position == l.position && floor == l.floor && X == l.X && Y == l.Y;
	}
}
