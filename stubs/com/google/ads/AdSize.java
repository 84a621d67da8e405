// Stand-in for the Google AdMob SDK's ad sizes: only the banner size that the app asks for.
package com.google.ads;

public class AdSize {
	/**
	 * BANNER carries no size here, unlike AdMob's 320×50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
