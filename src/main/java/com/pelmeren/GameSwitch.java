/*
 * Holds the global game state in static fields: the switches that are on, the kill and item
 * counters, play time, the independent training texts, the clear flag, the deepest floor and four
 * settings. setInit takes the counters, play time and training value as separate arguments.
 * Everything else arrives as one tab-separated string, in the form getTextData produces, and that
 * string also carries both Chronicle id lists. Play time is the saved seconds plus the time
 * elapsed since startTime, so updatePlayTime folds the running span in and restarts the clock.
 */
package com.pelmeren;

import com.pelmeren.chronicle.Chronicle;

import java.util.Collection;
import java.util.TreeSet;

public class GameSwitch {
	private static final String SEP = "\t";
	/**
	 * A TreeSet, so getSwitchText lists the switch numbers in ascending order with no duplicates.
	 */
	private static TreeSet<Integer> _switch = new TreeSet<Integer>();
	private static int monsterCount;
	private static int itemCount;
	private static long playTime;
	/**
	 * Elapsed play time is measured from here; setInit and updatePlayTime reset it.
	 */
	private static long startTime = System.currentTimeMillis();
	private static String independentTraining = "";
	private static String independentTrainingResult = "";
	private static String independentTrainingResultText = "";
	private static int gameClear;
	private static int maxFloor;
	private static int vibrate;
	private static int orientationHold;
	private static int keyLandscapeLayout;
	private static int keyPortraitLayout;

	// switches
	public static boolean isOn(int no){ return _switch.contains(no); }
	public static void on(int no){ _switch.add(no); }
	public static void clearSwitchText(){ _switch.clear(); }
	/** the switches that are on, as "3,4,7," */
	public static String getSwitchText(){ return toText(_switch); }
	public static void setSwitchText(String text){ fromText(_switch, text); }
	/**
	 * Each number is followed by a comma, so {3, 4, 7} gives "3,4,7," and an empty collection
	 * gives "".
	 */
	private static String toText(Collection<Integer> lst){
		StringBuilder sb = new StringBuilder();
		for( int no : lst ) sb.append(no).append(',');
		return sb.toString();
	}
	/**
	 * Clears the target first and skips empty pieces, so "" leaves it empty; a non-numeric piece
	 * throws NumberFormatException.
	 */
	private static void fromText(Collection<Integer> lst, String text){
		lst.clear();
		for( String no : text.split(",") ){
			if( no.length() > 0 ) lst.add(Integer.parseInt(no));
		}
	}

	/**
	 * New game with ("", "") and after a load. text_data holds what has no column of its own; an
	 * empty text keeps the settings.
	 */
	public static void setInit(int monsterCount, int itemCount, int playTimeSec, String independentTraining, String textData){
		GameSwitch.monsterCount = monsterCount;
		GameSwitch.itemCount = itemCount;
		playTime = playTimeSec;
		// Restarts the clock so that time which passed before the load is not added to the loaded
		// seconds.
		resetStartTime();
		GameSwitch.independentTraining = independentTraining == null ? "" : independentTraining;
		// The -1 limit keeps trailing empty fields, so all ten fields survive even when the last
		// ones are blank; a null text is treated as "".
		String[] d = ( textData == null ? "" : textData ).split(SEP, -1);
		// With fewer than ten fields, as with a new game's "" (one field), clear, floor, both
		// results and both Chronicle lists reset, while the four settings keep their values.
		boolean has = d.length >= 10;
		gameClear = has ? Integer.parseInt(d[0]) : 0;
		maxFloor = has ? Integer.parseInt(d[1]) : 0;
		independentTrainingResult = has ? d[2] : "";
		independentTrainingResultText = has ? d[3] : "";
		// The Chronicle lists are refilled in place, so other holders of the same ArrayList
		// objects see the loaded ids.
		fromText(Chronicle.getMonsterId(), has ? d[4] : "");
		fromText(Chronicle.getItemId(), has ? d[5] : "");
		if( has ){
			vibrate = Integer.parseInt(d[6]);
			orientationHold = Integer.parseInt(d[7]);
			keyLandscapeLayout = Integer.parseInt(d[8]);
			keyPortraitLayout = Integer.parseInt(d[9]);
		}
	}
	/**
	 * Ten fields in the order setInit reads them; the two Chronicle fields use the comma form,
	 * e.g. "3,7,".
	 */
	public static String getTextData(){
		return gameClear + SEP + maxFloor + SEP + independentTrainingResult + SEP + independentTrainingResultText
				+ SEP + toText(Chronicle.getMonsterId()) + SEP + toText(Chronicle.getItemId())
				+ SEP + vibrate + SEP + orientationHold + SEP + keyLandscapeLayout + SEP + keyPortraitLayout;
	}

	// counters
	public static int getMonsterCount(){ return monsterCount; }
	public static void addMonsterCount(int value){ monsterCount += value; }
	public static String getMonsterCountString(){ return "KILL " + monsterCount; }
	public static int getItemCount(){ return itemCount; }
	public static void addItemCount(int value){ itemCount += value; }
	public static String getItemCountString(){ return "ITEM " + itemCount; }

	// play time
	public static void resetStartTime(){ startTime = System.currentTimeMillis(); }
	/**
	 * Adds the elapsed seconds to playTime and restarts the clock, so the same span is never
	 * counted twice.
	 */
	public static void updatePlayTime(){
		playTime = getPlayTimeSecond();
		resetStartTime();
	}
	/** includes the time since the last start, since saving happens while the game runs */
	public static long getPlayTimeSecond(){
		// Elapsed milliseconds are divided by 1000 with truncation, e.g. 2999 ms adds 2 seconds.
		return playTime + ( System.currentTimeMillis() - startTime ) / 1000;
	}
	public static String getPlayTimeString(){
		long s = getPlayTimeSecond();
		// Hours do not wrap; e.g. 3725 s gives "TIME 1:02:05".
		return String.format("TIME %d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}

	// independent training
	public static String getIndependentTraining(){ return independentTraining; }
	public static void setIndependentTraining(String value){ independentTraining = value; }
	public static String getIndependentTrainingResult(){ return independentTrainingResult; }
	public static void setIndependentTrainingResult(String value){ independentTrainingResult = value; }
	public static String getIndependentTrainingResultText(){ return independentTrainingResultText; }
	public static void setIndependentTrainingResultText(String value){ independentTrainingResultText = value; }

	public static int getGameClear(){ return gameClear; }
	public static void setGameClear(int value){ gameClear = value; }
	public static int getMaxFloor(){ return maxFloor; }
	/** the deepest floor reached, from Locate */
	static void setMaxFloor(int floor){ maxFloor = Math.max(maxFloor, floor); }

	// settings
	public static boolean getVibrate(){ return vibrate != 0; }
	/**
	 * getVibrate treats any non-zero value as on.
	 */
	public static void setVibrate(int value){ vibrate = value; }
	public static int getOrientationHold(){ return orientationHold; }
	public static void setOrientationHold(int value){ orientationHold = value; }
	/**
	 * DrawButton uses this as a row index into its landscape table, so it must stay within that
	 * table's rows.
	 */
	public static int getKeyLandscapeLayout(){ return keyLandscapeLayout; }
	public static void setKeyLandscapeLayout(int value){ keyLandscapeLayout = value; }
	/**
	 * DrawButton uses this as a row index into its portrait table.
	 */
	public static int getKeyPortraitLayout(){ return keyPortraitLayout; }
	public static void setKeyPortraitLayout(int value){ keyPortraitLayout = value; }

	/** this is the free build (package poh.f): it shows the ads */
	public static boolean getFree(){ return true; }
}
