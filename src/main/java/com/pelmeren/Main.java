/*
 * Hosts the game in one Activity: onCreate builds a RelativeLayout with the MainView surface as
 * child 0. When GameSwitch reports the free build, it adds a banner ad as child 1 and requests an
 * interstitial. The running instance is kept in the static field main, which the static helpers
 * for saving, loading, string lookup, vibration and input dialogs all read, so they can only work
 * after onCreate has run. The dialog helpers post their work to a shared Handler instead of
 * building the dialog on the calling thread. Key presses are turned into the direction and button
 * codes that MainView's loop reads from MainView.key.
 */
package com.pelmeren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelmeren.character.Player;
import com.pelmeren.data.DataSave;
import com.pelmeren.poh.f.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.WaitDialog;

public class Main extends Activity {
	public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.pelmeren.poh";
	/**
	 * Shared by all three input dialogs; each new dialog replaces it, and the OK listeners read
	 * whichever EditText was created last.
	 */
	static EditText edtInput;
	// 名前変更の対象キャラクター
	static Player charaPlayer;
	/**
	 * Kept statically so the posted Runnable in showInputText can read the title after the call
	 * has returned.
	 */
	static String inputTitle;
	/**
	 * Result of the last showInputText dialog: the typed text on OK, or an empty string on Cancel.
	 */
	static String inputText;
	/**
	 * Set in setMain and returned by getInstance; it is null until the first onCreate.
	 */
	static Main main;

	private static InterstitialAd interstitial;
	/**
	 * Created when the class is loaded; changeCharaName, StartCreateChara, showAd and
	 * showInputText post their Runnables to it.
	 */
	private static Handler mHandler = new Handler();

	public static Boolean ShowInterstitialAdFlg = false;

	private Vibrator vib;
	private MainView mainView;
	private RelativeLayout mainLayout;
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setMain();
	}

	public static void setNoTitle() {
		main.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Looks up the vibrator service again on every call and vibrates for 50 ms, but only when the
	 * vibrate setting is on.
	 */
	public static void onVibrator() {
		if (GameSwitch.getVibrate()) {
			main.vib = (Vibrator) main.getSystemService(VIBRATOR_SERVICE);
			main.vib.vibrate(50);
		}
	}

	// メインの設定
	private void setMain() {
		// The static helpers, and MainView's later calls to changeOrientation, setLayoutParams and
		// initScreen, reach the activity through this field.
		main = this;

		mainView = new MainView(this);
		mainView.setOrientation(getResources().getConfiguration().orientation);
		mainLayout = new RelativeLayout(this);
		// The game view goes in at index 0, so the banner added next is at index 1, where
		// setLayoutParams looks for it.
		mainLayout.addView(mainView, 0, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// 無料版のみ広告表示
		if (GameSwitch.getFree()) {
			// 広告を作成
			createAdMob();
			// 座標をセット
			mainLayout.addView(adView, 1, getLayout(0));

			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			// The interstitial is shown here only if it has already loaded; showAd checks again
			// when it is called later.
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		}

		// 各レイアウトを画面にセット
		setContentView(mainLayout);
	}

	// 広告作成
	public void createAdMob() {
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		adView.setAdSize(AdSize.BANNER);
		adView.setBackgroundColor(Color.BLACK);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * The argument is ignored: every orientation gets full-width, content-height params with zero
	 * left and top margins.
	 */
	private RelativeLayout.LayoutParams getLayout(int orientation) {
		RelativeLayout.LayoutParams ly = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		ly.leftMargin = 0;
		ly.topMargin = 0;
		return ly;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A hold value of 0 means the screen follows the device; with any other value,
		// configuration changes are not acted on here.
		if (GameSwitch.getOrientationHold() == 0) {
			changeOrientation();
		}
	}

	public void changeOrientation() {
		// Nothing happens until MainView.initView sets blnLoad, because the view and windows are
		// not sized before then.
		if (MainView.blnLoad) {
			int ori;
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();

			Rect rect = new Rect();
			Window window = getWindow();
			window.getDecorView().getWindowVisibleDisplayFrame(rect);
			// The top of the visible frame is the height used by the status bar;
			// MainView.ChangeOrientation subtracts it from the display height.
			int statusBarHeight = rect.top;

			// 画面の向きを変える
			if (GameSwitch.getOrientationHold() == 0) {
				ori = getResources().getConfiguration().orientation;
				getInstance().setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			} else {
				// A held value equal to ORIENTATION_PORTRAIT locks portrait, and any other held
				// value locks landscape.
				ori = GameSwitch.getOrientationHold();
				if (ori == Configuration.ORIENTATION_PORTRAIT) {
					getInstance().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					getInstance().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
			mainView.setOrientation(ori);
			mainView.ChangeOrientation(display.getWidth(), display.getHeight(),
					statusBarHeight);
			MainWindow.changeOrientation(ori);
		}
	}

	public void setLayoutParams() {
		int ori = getResources().getConfiguration().orientation;
		RelativeLayout.LayoutParams ly = getLayout(ori);
		try {
			// Child 1 is the banner, which exists only in the free build; in the other case the
			// call fails, and the exception is caught and printed.
			mainLayout.getChildAt(1).setLayoutParams(ly);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// インスタンスを取得
	public static Main getInstance() {
		return main;
	}

	/**
	 * プレイ時間用
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Together with onPause, this brackets the time in the foreground that GameSwitch adds up
		// as play time.
		GameSwitch.resetStartTime();
	}

	/**
	 * プレイ時間用
	 */
	@Override
	public void onPause() {
		super.onPause();
		GameSwitch.updatePlayTime();
	}

	/**
	 * 終了
	 */
	public static void exit() {
		// System.exit ends the whole process right after finish, so no further lifecycle code in
		// this activity is relied on.
		main.finish();
		System.exit(0);
	}

	/**
	 * セーブデータを保存
	 */
	public static void saveData() {
		// The write runs on the calling thread between show and close; saveGameData catches its
		// own errors, so close is still reached.
		WaitDialog.show(getString("now_saveing"));
		saveGameData();
		WaitDialog.close();
	}

	/**
	 * パーティーデータを保存
	 */
	public static void saveGameData() {
		try {
			// Any exception from building DataSave or from writeDB is printed and shown as a
			// message box instead of being thrown to the caller.
			DataSave d = new DataSave(main.getBaseContext());
			d.writeDB();
		} catch (Exception e1) {
			e1.printStackTrace();
			MessageBox.ShowRes("party_data_save_error");
		}

	}

	/**
	 * セーブデータを読み込み
	 */
	public static void loadData() {
		try {
			// Called from MainView.initView during startup; a failed read is reported in a message
			// box, and startup carries on.
			DataSave d = new DataSave(main.getBaseContext());
			d.readDB();

		} catch (Exception e) {
			e.printStackTrace();
			MessageBox.ShowRes("party_data_load_error");
		}
	}

	/**
	 * ゲームの終了
	 */
	public static void End() {
		// Same steps as exit; this is the one the terminate entry of the options menu calls.
		main.finish();
		System.exit(0);
	}

	/**
	 * キャラクタの名前を変更処理
	 */
	public static void changeCharaName(Player p) {
		// Stored statically so the OK listener renames the player given in the most recent call.
		charaPlayer = p;
		mHandler.post(new Runnable() {
			public void run() {
				edtInput = new EditText(main);
				// Names are cut to 8 characters, and the same length filter is used in the other
				// two input dialogs.
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						8) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				// Cancel has no listener, so a cancelled dialog leaves the player's name as it
				// was.
				new AlertDialog.Builder(main)
						.setTitle(getString("input_name"))
						.setView(edtInput)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										charaPlayer.setName(edtInput.getText()
												.toString());
									}
								})
						.setNegativeButton("Cancel", null).show();
			}
		});
	}

	/**
	 * キャラクタ作成時の名前入力
	 */
	public static void StartCreateChara() {
		// Unlike the rename dialog, both buttons continue character creation: OK passes the typed
		// name and Cancel passes an empty string.
		mHandler.post(new Runnable() {
			public void run() {
				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						8) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main)
						.setTitle(getString("input_name"))
						.setView(edtInput)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										SelectPartyMember.startCreate(edtInput
												.getText().toString());
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										SelectPartyMember.startCreate("");
									}
								}).show();
			}
		});
	}

	public static String getInputText() {
		return inputText;
	}

	/**
	 * インターステシャルな広告表示
	 */
	public static void showAd() {
		// isLoaded is checked inside the posted Runnable, so if no interstitial has loaded,
		// nothing is shown.
		mHandler.post(new Runnable() {
			public void run() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}

	/**
	 * 汎用の文字入力ダイアログ
	 */
	public static void showInputText(final String inputTitle) {
		// Both buttons set inputText before calling WaitLoop.stop, so code waiting on WaitLoop can
		// read the result through getInputText.
		Main.inputTitle = inputTitle;
		mHandler.post(new Runnable() {
			public void run() {
				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						8) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main)
						.setTitle(Main.inputTitle)
						.setView(edtInput)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										inputText = edtInput.getText()
												.toString();
										WaitLoop.stop();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										inputText = "";
										WaitLoop.stop();
									}
								}).show();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// These two IDs are the ones onOptionsItemSelected switches on.
		menu.add(Menu.NONE, R.id.menu1, Menu.NONE, R.string.force_termination);
		menu.add(Menu.NONE, R.id.menu2, Menu.NONE, R.string.assessment);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		// menu1 ends the game and menu2 opens the store page; any other item does nothing but is
		// still reported as handled.
		switch (item.getItemId()) {
		case R.id.menu1:
			End();
			break;
		case R.id.menu2:
			showGooglePlay();
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * GooglePlayを開く
	 */
	public void showGooglePlay() {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(GOOGLE_PLAY_URL));
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// touchFlag stays true until onKeyUp, which in maze mode makes MainView's loop keep the
		// key and repeat the move.
		MainView.touchFlag = true;

		// 0:上 1:右 2:下 3:左 4:決定 5:キャンセル
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_Z:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_BUTTON_X:
			// Back, Z, Enter and X all become confirm (4); keyCode is also changed to Enter, so
			// super receives Enter instead of Back.
			keyCode = KeyEvent.KEYCODE_ENTER;
			MainView.key = 4;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_W:
			MainView.key = 0;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_S:
			MainView.key = 2;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_A:
			MainView.key = 3;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_D:
			MainView.key = 1;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_X:
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_BUTTON_Y:
			// Centre, X, Del and Y become cancel (5), which in maze mode opens the camp menu.
			MainView.key = 5;
			break;
		default:
			break;

		}
		// Unmapped keys leave MainView.key as it was but have still set touchFlag.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		MainView.touchFlag = false;
		return super.onKeyUp(keyCode, event);
	}

	/** バージョン名を取得 */
	public static String getVersionName() {
		// Any failure in the package lookup is swallowed, and the empty string is returned.
		Context context = main;
		String ver = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			ver = packageInfo.versionName;
		} catch (Exception e) {
		}
		return ver;
	}

	public static String getRes(int value) {
		return main.getString(value);
	}

	/**
	 * scaledDensity includes the user's font-size setting, which makes it suited to sizing text.
	 */
	public static float getScaledDensity() {
		DisplayMetrics disp = new DisplayMetrics();
		main.getWindowManager().getDefaultDisplay().getMetrics(disp);
		return disp.scaledDensity;
	}

	public static String getString(String target_string_name,
			Object... args) {
		// Finds the format string by its resource name, then fills in args with String.format.
		return String.format(main.getText(target_string_name, main),
				args);
	}

	public static String getString(String target_string_name) {
		return main.getText(target_string_name, main);
	}

	// 文字リソースを取得する。
	public String getText(String target_string_name,
			Activity activity_instance) {
		// getIdentifier returns 0 for a name it does not know, and getString then throws
		// Resources.NotFoundException.
		int target_string_id = activity_instance.getResources().getIdentifier(
				target_string_name, "string",
				activity_instance.getPackageName());
		return activity_instance.getResources().getString(
				target_string_id);
	}

}
