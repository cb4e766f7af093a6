// Stand-in for the Google Mobile Ads service (not reachable here): the banner size only.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
