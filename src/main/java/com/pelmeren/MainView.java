/*
 * Runs the game on a SurfaceView whose worker thread executes run(): it first loads all data and
 * windows through initView, then loops on the key code that Main's key handlers and onTouchEvent
 * write. In scene 0 (maze), keys move or turn the party through moveParty, which applies walk
 * effects, events, encounters and wipe-out checks. In scene 1, keys go to MainWindow's focused
 * window. The surface callbacks start the loop and end it. Drawing is done off-screen on a bitmap
 * whose canvas is handed to MainWindow.
 */
package com.pelmeren;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.pelmeren.battle.Battle;
import com.pelmeren.button.DrawButton;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.ClearLunchAugment;
import com.pelmeren.character.playerexecute.EffectBattleEnd;
import com.pelmeren.character.playerexecute.IncWalkCount;
import com.pelmeren.character.playerexecute.PoisonHP;
import com.pelmeren.character.playerexecute.RegenerationHp;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.Encount;
import com.pelmeren.event.EventList;
import com.pelmeren.event.Tresure;
import com.pelmeren.map.DrawMap;
import com.pelmeren.map.IDrawMap;
import com.pelmeren.map.MapData;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.Title;

public class MainView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable, IMainView {
	// 初期化が完了したか
	public static boolean blnLoad = false;
	// 0:上 1:右 2:下 3:左 4:決定 5:キャンセル -1:入力なし
	public static int key;
	/**
	 * 0 means maze movement and 1 means window input; setStop and setMaze change it at once, while
	 * nextScene leaves the change for the loop to make.
	 */
	private static int scene;
	/**
	 * Set again by initView from AllMember.getParty(0); setEndBattle and setAllDead act on it.
	 */
	private static PlayerParty nowParty;
	public static boolean touchFlag = false;
	public static boolean alert = false;
	Canvas tmpCanvas;
	Bitmap tmpScreen;
	private MainWindow mainWindow;
	/**
	 * volatile so the loop sees the change when surfaceDestroyed clears it; the loop only keeps
	 * going while this equals the running thread.
	 */
	private volatile Thread thread;
	private int nextScene = 0;
	private IDrawMap mapMain;
	private SurfaceHolder holder;
	private int iOrientation;

	public MainView(Context context) {
		super(context);
		mapMain = DrawMap.getInstance();
		holder = getHolder();
		holder.addCallback(this);
		try {
			// A failure from MParty.getParty is swallowed, and initParty runs on whatever nowParty
			// holds.
			nowParty = MParty.getParty();
		} catch (Exception e) {
		}
		nowParty.initParty();
		mapMain.setParty(MParty.getParty());
		Configuration config = getResources().getConfiguration();
		iOrientation = config.orientation;
	}

	public void setOrientation(int newOrientation) {
		iOrientation = newOrientation;
	}

	public void ChangeOrientation(int ww, int hh, int statusBarHeight) {
		int w, h;
		// The longer side becomes the width, and the status bar is taken off the display height;
		// for example, 1080x1920 with a 72 bar gives w=1848, h=1080, and 1920x1080 gives w=1920,
		// h=1008.
		if (ww < hh) {
			w = hh - statusBarHeight;
			h = ww;
		} else {
			w = ww;
			h = hh - statusBarHeight;
		}
		// The off-screen bitmap is rebuilt for the current display before the windows are resized.
		initScreen();
		MainWindow.initSize(iOrientation, w, h);
	}

	public int getOrientation() {
		return iOrientation;
	}

	/**
	 * 入力待ちの状態にする
	 */
	public static void setStop() {
		scene = 1;
	}

	/**
	 * 迷路の移動の状態にする
	 */
	public static void setMaze() {
		scene = 0;
	}

	/**
	 * モンスターとのエンカウント
	 * 
	 * @param intMonsterID
	 */
	public static void EncountMonster(int intMonsterID) {

		// If Battle returns true, the fight ends at once; otherwise input switches to windows and
		// the battle command window opens. moveParty passes 0 for a random encounter.
		if (Battle.getInstance().EncountMonster(intMonsterID)) {
			setEndBattle();
		} else {
			MainView.setStop();
			// 戦闘コマンドを表示
			MainWindow.showWindow(COMMAND_KEY.BattleCommand);
		}

	}

	public void initView() {
		int w, h;
		// As in ChangeOrientation, the longer side of the view counts as the width, but no status
		// bar height is taken off.
		if (getWidth() < getHeight()) {
			w = getHeight();
			h = getWidth();
		} else {
			w = getWidth();
			h = getHeight();
		}
		// The order matters: the title is drawn, then data is loaded, windows and map are sized,
		// treasures and events are reset, and saved data is read before the party is taken from
		// AllMember.
		new Title().drawTitle(holder);
		new LoadAllData(getContext());
		// ウィンドウを初期化
		MainWindow.init(iOrientation, holder, w, h);

		AutoMapBox.clearAutoMap();
		MapData.LoadMapData(getContext());
		mapMain.setInit(iOrientation, w, h);
		Tresure.getEventTresure().clear();
		EventList.getInstance().initEventTresure();
		Main.loadData();
		DrawButton.getInstance().initButton();
		nowParty = AllMember.getParty(0);
		nextScene = 1;
		scene = 1;
		mainWindow = MainWindow.getInstance();
		initScreen();
		mainWindow.clearTitle();
		// Must be set before changeOrientation, which does nothing while blnLoad is false.
		blnLoad = true;
		Main.getInstance().changeOrientation();
		Main.getInstance().setLayoutParams();
		// Startup ends in scene 1 with the castle window open.
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
		MainWindow.getInstance().draw();
	}

	private void KeyDown() {
		// Codes 0 to 5 go to the focused window; any other value, such as the 7 set by
		// surfaceChanged, is ignored.
		IWindowBase w = mainWindow.getFoucsWindow();
		switch (key) {
		case 0:
			w.keyUp();
			break;
		case 1:
			w.keyRight();
			break;
		case 2:
			w.keyDown();
			break;
		case 3:
			w.keyLeft();
			break;
		case 4:
			w.keyEnter();
			break;
		case 5:
			w.keyCancel();
			break;
		default:
			break;
		}

	}

	private void map_keyDown() {
		switch (key) {
		case 0:
		case 1:
		case 2:
		case 3:
		// Confirm is handled like up, so both move the party forward.
		case 4:
			moveParty();
			break;
		case 5:
			showCamp();
			// Cleared at once so that a held cancel key is not delivered to the camp window after
			// nextScene switches the loop to window input.
			key = -1;
			// キャンプに行く
			break;
		default:
			break;

		}
	}

	/**
	 * パーティーの移動
	 */
	private void moveParty() {
		boolean blnEvent = false;
		boolean blnIsTurn = false;
		// This local hides the static nowParty and reads the current party from MParty.
		PlayerParty nowParty = MParty.getParty();
		EventList ev = EventList.getInstance();
		// 歩数を加算
		nowParty.ExecuteAll(new IncWalkCount());
		nowParty.ExecuteAll(new ClearLunchAugment());

		switch (key) {
		case 0:
		case 4:

			// 移動前の処理
			ev.EventAction(nowParty, EVENT_CASE.移動前, blnEvent, true);

			// An event before the move can start a fight by setting a monster ID above 0.
			if (ev.getEncountMonsterID() > 0) {
				EncountMonster(ev.getEncountMonsterID());
			}

			if (ev.getCancelMove() == false) {
				if (MapData.isFrontMove(nowParty.locate, key)) {
					nowParty.locate.MoveFront();
					// Hpの再生を行う
					nowParty.ExecuteAll(new RegenerationHp());
					nowParty.ExecuteAll(new PoisonHP());
					// DrawMap is given the same direction code as key, so the view matches the
					// move or turn.
					DrawMap.getInstance().setKey(0);
				} else {
					MessageBox.ShowRes("Ouch");
				}
			}
			// blnIsTurn is true only for a forward or confirm step, and it is passed on to the
			// after-move event.
			blnIsTurn = true;
			break;
		case 1:
			nowParty.locate.TurnRight();
			DrawMap.getInstance().setKey(1);
			break;
		case 2:
			nowParty.locate.TurnBack();
			DrawMap.getInstance().setKey(2);
			break;
		case 3:
			nowParty.locate.TurnLeft();
			DrawMap.getInstance().setKey(3);
			break;
		}
		// 自動マッピングの記録
		AutoMapBox.memoryAutoMap(nowParty.locate);
		// モンスターとのエンカウント処理
		Encount.incWalk();
		// 宝箱が起動するかカウントアップ
		Tresure.walk();
		// エンカウント率を上げる効果のチェック
		for (Player p : MParty.getParty()) {
			// Each member with an encounter-raising effect adds one more step to the encounter
			// count; for example, two such members make one step count as three.
			if (p.getAllAugmentData().getEncount() > 0) {
				Encount.incWalk();
			}
		}
		// 全滅したか？
		if (nowParty.isAllDead()) {
			setAllDead();
			return;
		}
		// モンスターとのエンカウントをチェック
		boolean blnIsEncount = Encount.IsEncount();

		// When the move was cancelled, after-move events are skipped, and only a random encounter
		// can follow.
		if (ev.getCancelMove()) {
			if (blnIsEncount) {
				EncountMonster(0);
			}
		} else {
			// 移動後
			ev.EventAction(nowParty, EVENT_CASE.移動後, blnEvent, blnIsTurn);
			// 街へ戻る
			if (ev.getReturnCastl()) {
				showCastle();
			} else {
				// 戦闘チェック
				int intEventID = ev.getEncountMonsterID();
				// An event ID above 0 starts that monster's fight, -1 skips the random encounter,
				// and 0 falls back to the random encounter check.
				if (intEventID > 0) {
					EncountMonster(intEventID);
				} else if (intEventID == -1) {
					if (nowParty.isAllDead()) {
						setAllDead();
					}
				} else {
					if (blnIsEncount) {
						EncountMonster(0);
					} else {
						if (nowParty.isAllDead()) {
							setAllDead();
						}
					}
				}
			}
		}
	}

	/**
	 * 全滅処理
	 */
	private void setAllDead() {
		MessageBox.ShowRes("wiped_out_party");
		// Both the static nowParty and MParty's current party are taken out of the maze.
		nowParty.outMaze();
		MParty.getParty().outMaze();
		MainView.setStop();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

	/**
	 * 戦闘を終了。
	 */
	private static void setEndBattle() {
		nowParty.ExecuteAll(new EffectBattleEnd());
		MessageBox.setBattleEnd();
		MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
		MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
		MainView.setMaze();
	}

	/**
	 * タッチイベント
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// マウスの座標で処理を決める
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		int touchAction = event.getAction();
		if (touchAction == MotionEvent.ACTION_DOWN) {
			touchFlag = true;
			// The touched on-screen button is turned into the same key codes that hardware keys
			// give.
			key = DrawButton.getOnButtonKey(touchX, touchY);
		} else if (touchAction == MotionEvent.ACTION_UP) {
			touchFlag = false;
		}
		return true;
	}

	/**
	 * ウィンドウを再描画
	 */
	public void reDraw() {
		MainWindow.getInstance().draw();
	}

	/**
	 * ゲームのメインループ
	 */
	public void run() {
		if (blnLoad == false) {
			initView();
		}
		// The loop stops when surfaceDestroyed clears thread or when a newer thread takes its
		// place.
		while (thread == Thread.currentThread()) {
			if (nextScene >= 0) {
				// nextScene is a pending scene request: 0 is maze movement, 1 is window input. showCamp
				// and showCastle set it to 1, and the loop applies it at the start of the next
				// pass.
				scene = nextScene;
				nextScene = -1;
			}
			// -1 means there is no input, and the loop then waits with sleepHigh.
			if (key != -1) {
				if (scene == 0) {
					map_keyDown();
					MainWindow.getInstance().draw();
					Main.onVibrator();
					// The screen is drawn before and after a short pause; while touchFlag stays
					// true the key is kept, so a held direction repeats on each pass.
					ThreadSleep.sleepLow();
					MainWindow.getInstance().draw();
					if (touchFlag == false){
						key = -1;
					}
				} else {
					KeyDown();
					MainWindow.getInstance().draw();
					// In window mode, each press is used once, even if the key is still held.
					key = -1;
				}
			} else {
				ThreadSleep.sleepHigh();
			}
		}
	}


	// キャンプを表示
	public void showCamp() {
		nextScene = 1;
		MainWindow.showWindow(COMMAND_KEY.Camp);
	}

	// 街へ戻る
	public void showCastle() {
		nextScene = 1;
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// 7 is not a direction or button code; it makes the loop take one pass and redraw, because
		// both key handlers ignore it.
		key = 7;
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// A new surface starts the loop; one created while it still runs just redraws.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		} else {
			MainWindow.getInstance().draw();
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop ends; the next surfaceCreated starts it again.
		thread = null;
	}
	
	
	public Bitmap initScreen(){
		 WindowManager wm = (WindowManager)Main.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	        Display display = wm.getDefaultDisplay();
	        DisplayMetrics displayMetrics = new DisplayMetrics();
	        display.getMetrics(displayMetrics);
	        // The bitmap takes the size of the whole display, not the size of this view.
	        tmpScreen = Bitmap.createBitmap(display.getWidth(), display.getHeight(),Bitmap.Config.ARGB_8888);
	        tmpCanvas = new Canvas(tmpScreen);
	        // mainWindow must already have been set by initView before this runs.
	        mainWindow.setDrawCanvas(tmpCanvas);
	        return tmpScreen;
	}
	
    public Bitmap getScreen(){
        tmpCanvas.drawText(Main.getString("copyright_1"), 10, tmpCanvas.getHeight()-45, PaindDraw.getInstance());
        tmpCanvas.drawText(Main.getString("copyright_2"), 10, tmpCanvas.getHeight()-20, PaindDraw.getInstance());
        return tmpScreen;
	}


}
