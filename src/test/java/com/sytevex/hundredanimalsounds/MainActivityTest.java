/*
 * Starts MainActivity afresh before each test with fake audio and its static state reset, then
 * checks what start-up shows and schedules, how the language dialog applies a choice, and what
 * each menu button does.
 */
package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		Host.setUpAudio();
		// language_query_shown is static, so it is reset before each start to give every test the
		// same starting value.
		MainActivity.language_query_shown = 0;
		// The AnNames language outlives an activity, so each test begins in English.
		AnNames.setCurrentLang(0);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private int logo() {
		// getCreatedFromResId gives the drawable resource the logo came from, so tests compare
		// resource ids, not pixels.
		return shadowOf(((ImageView) activity.findViewById(R.id.imageViewLogo)).getDrawable()).getCreatedFromResId();
	}

	private Dialog languageDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// A view with id radioSex tells the language dialog apart from any other dialog.
		assertNotNull(dialog.findViewById(R.id.radioSex));
		return dialog;
	}

	@Test
	public void startShowsMenuAdsLanguageDialogAndAlarm() throws InterruptedException {
		assertEquals(R.drawable.logo, logo());
		for (int id : new int[] {R.id.btnSounds, R.id.btnQuiz, R.id.btnMoreApps, R.id.btnExit})
			assertTrue(activity.findViewById(id) instanceof ImageButton);
		LinearLayout container = activity.findViewById(R.id.container);
		assertTrue(container.getChildAt(0) instanceof AdView);
		languageDialog();

		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// Accepts a first trigger 47 or 48 whole hours away, truncated by integer division.
		long hours = (alarm.triggerAtTime - System.currentTimeMillis()) / 3600000;
		assertTrue(hours >= 47 && hours <= 48);
		assertEquals(22 * 3600000L, alarm.interval);

		// The polling task leaves the shared serial executor free for other async tasks.
		CountDownLatch ran = new CountDownLatch(1);
		// If the polling task still held the serial executor, this runnable would wait and the
		// two-second await would fail.
		AsyncTask.SERIAL_EXECUTOR.execute(ran::countDown);
		assertTrue(ran.await(2, TimeUnit.SECONDS));

		// The network thread posts the Airpush setup to the main looper once it sees a network.
		for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Airpush").isEmpty(); i++) {
			// Up to 50 rounds of 100 ms, about five seconds, idling the main looper each round to
			// run what the thread posted.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("startPushNotification false", ShadowLog.getLogsForTag("Airpush").get(0).msg);
		assertEquals("startIconAd", ShadowLog.getLogsForTag("Airpush").get(1).msg);
	}

	@Test
	@Config(qualifiers = "de")
	public void languageDialogPreselectsDeviceLanguageAndOkAppliesTheChoice() {
		Dialog dialog = languageDialog();
		assertTrue(((RadioButton) dialog.findViewById(R.id.radiobtnDe)).isChecked());

		((RadioButton) dialog.findViewById(R.id.radiobtnPl)).setChecked(true);
		dialog.findViewById(R.id.btnOK).performClick();
		// The preference stores Polish as 5 while AnNames uses 1 for Polish, so the stored value
		// and the name table use different numbering.
		assertEquals(5, activity.getSharedPreferences("lang", Context.MODE_PRIVATE).getInt("lang", -1));
		assertEquals(R.drawable.logopl, logo());
		assertEquals("Pies", AnNames.getAnimalName(0));

		Host.tap(activity.findViewById(R.id.btnQuiz));
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// The quiz's first shown name must be in the language just chosen, proving the static
		// language carried over to the new activity.
		assertEquals(AnNames.getAnimalName(quiz.randArray[0]), ((TextView) quiz.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void okWithNoLanguageCheckedStoresEnglish() {
		// With the default locale no language is checked here, and OK falls back to English,
		// stored as 0.
		languageDialog().findViewById(R.id.btnOK).performClick();
		assertEquals(0, activity.getSharedPreferences("lang", Context.MODE_PRIVATE).getInt("lang", -1));
		assertEquals(R.drawable.logo, logo());
		assertEquals("Dog", AnNames.getAnimalName(0));
	}

	@Test
	public void menuHighlightsOnPressAndActsOnRelease() {
		ImageButton sounds = activity.findViewById(R.id.btnSounds);
		Host.touch(sounds, MotionEvent.ACTION_DOWN);
		assertNotNull(sounds.getColorFilter());
		// Pressing only tints; nothing starts until release.
		assertNull(shadowOf(activity).getNextStartedActivity());
		Host.touch(sounds, MotionEvent.ACTION_UP);
		assertNull(sounds.getColorFilter());
		assertEquals(SoundsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Host.tap(activity.findViewById(R.id.btnQuiz));
		assertEquals(QuizActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Host.tap(activity.findViewById(R.id.btnMoreApps));
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:\"ExamplePublisher\"", market.getDataString());

		Host.tap(activity.findViewById(R.id.btnExit));
		// Exit finishes the activity instead of starting another one.
		assertTrue(activity.isFinishing());
	}
}
