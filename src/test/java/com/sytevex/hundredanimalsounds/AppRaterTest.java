/*
 * Drives AppRater through repeated MainActivity starts, each counting as one launch, and moves the
 * stored first-launch time back instead of waiting. One test checks the launch and day limits from
 * both sides; the other checks what each dialog button does to later launches.
 */
package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	private MainActivity activity;

	@Before
	public void audio() {
		Host.setUpAudio();
	}

	/** Starts the app and returns the rate dialog that this start opened, or null. */
	private AlertDialog launch() {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Comparing with the dialog seen before tells a dialog opened by this start from one left
		// over from an earlier start.
		return dialog != before && dialog.isShowing() ? dialog : null;
	}

	/** Moves the stored first launch back, as if the days had passed. */
	private void daysPass(int days) {
		SharedPreferences prefs = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Subtracts days times INTERVAL_DAY, one day in milliseconds, so daysPass(3) alone
		// satisfies the three-day rule.
		prefs.edit().putLong("date_firstlaunch", prefs.getLong("date_firstlaunch", 0) - days * AlarmManager.INTERVAL_DAY).commit();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The dialog hands the click to its listener through the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void launchTimesWithoutPrompt(int times) {
		for (int i = 0; i < times; i++)
			assertNull(launch());
	}

	@Test
	public void promptsOnlyOnceLaunchesAndDaysAreBothMet() {
		// Enough days, too few launches.
		launchTimesWithoutPrompt(1);
		daysPass(3);
		launchTimesWithoutPrompt(5);
		// Launch seven: one before the days passed, five after and this one, with three days gone.
		assertNotNull(launch());

		// Enough launches, too few days.
		activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().clear().commit();
		// After clearing, seven launches stay silent because no days have passed; the eighth,
		// below, prompts.
		launchTimesWithoutPrompt(7);
		daysPass(3);
		AlertDialog dialog = launch();
		assertNotNull(dialog);

		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		// The thanks button set the stop flag, so even thirty days later nothing is shown.
		daysPass(30);
		launchTimesWithoutPrompt(3);
	}

	@Test
	public void moreAppsAsksAgainAndRatingOpensTheMarketPageAndEndsPrompts() {
		launchTimesWithoutPrompt(6);
		daysPass(3);
		// Sixth launch had no prompt; this seventh one does, and more apps opens that address
		// without setting the stop flag.
		press(launch(), AlertDialog.BUTTON_NEUTRAL);
		assertEquals(MainActivity.MORE_APPS_URI, shadowOf(activity).getNextStartedActivity().getDataString());

		// Because more apps left the flag unset, the next launch prompts again; rating opens the
		// market page for this package and sets the flag, so later launches stay silent.
		press(launch(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.sytevex.hundredanimalsounds", shadowOf(activity).getNextStartedActivity().getDataString());
		launchTimesWithoutPrompt(2);
	}
}
