package com.pelmeren;

public class ThreadSleep {
	private static void sleep(long ms){
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
	/** the longer pause: walk repeat and WaitLoop */
	public static void sleepLow(){ sleep(100); }
	/** the short poll of the game loop */
	public static void sleepHigh(){ sleep(10); }
}
