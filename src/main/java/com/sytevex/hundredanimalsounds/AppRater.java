/*
 * Decides on each launch whether to show the rate prompt, keeping a launch count, the first-launch
 * time and a stop flag in the private apprater preferences. appLaunched counts and saves first,
 * then shows the dialog only when launches and elapsed days both reach their limits; the rate and
 * thanks buttons reuse the same editor to set the stop flag, while more apps leaves it unset.
 */
package com.sytevex.hundredanimalsounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts launches and, once the app has been launched often enough over enough days, asks the
 * user to rate it. Rating or declining ends the prompts; leaving the dialog otherwise asks again
 * at a later launch.
 */
public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	public static void appLaunched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;

		SharedPreferences.Editor editor = prefs.edit();
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);

		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}
		editor.commit();

		// Example: first launch at time T, seventh launch at T plus 2 days shows nothing, and any
		// later launch after T plus 3 days shows the dialog, every time, until a button sets the
		// flag. The 24L keeps the millisecond product in long arithmetic.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(mContext, editor);
		}
	}

	private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(mContext)
			.setTitle(R.string.rate_title)
			.setMessage(R.string.rate_app_name_longer)
			.setPositiveButton(R.string.rate_app_name, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					stopPrompts(editor);
					open(mContext, "market://details?id=" + mContext.getPackageName());
				}
			})
			.setNeutralButton(R.string.rate_more_apps, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					open(mContext, MainActivity.MORE_APPS_URI);
				}
			})
			.setNegativeButton(R.string.rate_app_thanks, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					stopPrompts(editor);
				}
			})
			.show();
	}

	private static void stopPrompts(SharedPreferences.Editor editor) {
		editor.putBoolean("dontshowagain", true);
		editor.commit();
	}

	private static void open(Context mContext, String uri) {
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
