/*
 * Checks what the app does on a boot broadcast and when its DupaSerw service is created, reading
 * only Robolectric's records of alarms, pending intents and log lines.
 */
package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootTest {
	@Test
	public void bootSetsA22HourAlarmForDupaSerwFirstDue15To74MinutesAhead() {
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The first delay is random: many boots make a delay outside the range show.
		for (int boot = 0; boot < 40; boot++) {
			// now is read before sending, so the measured delay is never shorter than the one
			// scheduled.
			long now = System.currentTimeMillis();
			app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			shadowOf(Looper.getMainLooper()).idle();
			ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
			// Whole minutes, rounded down, so 74 still accepts a delay just under 75 minutes.
			long minutes = (alarm.triggerAtTime - now) / 60000;
			assertTrue(minutes + " minutes", minutes >= 15 && minutes <= 74);
			// 22 hours is 79,200,000 milliseconds.
			assertEquals(22 * 3600000L, alarm.interval);
			assertEquals(DupaSerw.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		}
		// Only each tag's first log line is checked, so these hold after forty boots as long as
		// the first boot logged them.
		assertEquals("loadNotification", ShadowLog.getLogsForTag("AdController").get(0).msg);
		assertEquals("start", ShadowLog.getLogsForTag("AdConfigFetcher").get(0).msg);
	}

	@Test
	public void dupaSerwShowsTheSmartWallAndStopsItself() {
		DupaSerw service = Robolectric.buildService(DupaSerw.class).create().get();
		assertEquals("startSmartWallAd", ShadowLog.getLogsForTag("Airpush").get(0).msg);
		// Shows the service called stopSelf itself during create.
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
