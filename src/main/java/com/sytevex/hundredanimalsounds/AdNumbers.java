/*
 * Holds constant identifiers that BootReceiver and MainActivity pass to the ad SDKs, plus a
 * preferences file name.
 */
package com.sytevex.hundredanimalsounds;

public class AdNumbers {

	public static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

	public static final	String LEADBOLT_APP_NOTIFICATIONS 	= "YOUR_LEADBOLT_NOTIFICATIONS_ID";
	public static final	String LEADBOLT_APP_ADS 			= "YOUR_LEADBOLT_ADS_ID";
	public static final	String SHARED_PREFS_NAME 			= "cactus_100animalsounds";
	


}
