/*
 * Blocks the caller, sleeping in short slices, until another thread calls stop.
 */
package com.pelmeren;

public class WaitLoop {

	private static volatile boolean	loop = true;
	public static void stop() {
		loop = false;
	}
	public static void start(){
		loop = true;
		while(loop){
			ThreadSleep.sleepLow();
		}
	}

}
