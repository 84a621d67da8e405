/*
 * Handles a received broadcast by asking Leadbolt to load a notification (API 8 and up), starting
 * an AdConfigFetcher, and scheduling a repeating wall-clock alarm that starts DupaSerw. The first
 * alarm fires 15 to 74 minutes later and then repeats every 22 hours. MainActivity builds an equal
 * PendingIntent (same service, request code 0), so whichever of the two registers last replaces
 * the other's schedule.
 */
package com.sytevex.hundredanimalsounds;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.Leadbolt.AdController;

import java.util.Calendar;
import java.util.Random;

import app.adnotify.AdConfigFetcher;

public class BootReceiver extends BroadcastReceiver {
	Intent intent;
	PendingIntent pintent; 
	@Override
	public void onReceive(Context context, Intent intent) {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.FROYO){
			AdController adController = new AdController(context, AdNumbers.LEADBOLT_APP_NOTIFICATIONS);
			adController.loadNotification();
		}
		new AdConfigFetcher(context).start();
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		Random rand = new Random();
		// nextInt(60) is never negative, so r ends up between 15 and 74 minutes ahead.
		int r = rand.nextInt(60);
		r+=15;
		calendar.add(Calendar.MINUTE, r);
		
		Intent serviceIntent = new Intent(context, DupaSerw.class);
		pintent = PendingIntent.getService(context, 0, serviceIntent, 0);
		AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// 22 * INTERVAL_HOUR is 79,200,000 ms, and RTC_WAKEUP wakes the device when the alarm time
		// comes.
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 22 * AlarmManager.INTERVAL_HOUR, pintent);


	}

}
