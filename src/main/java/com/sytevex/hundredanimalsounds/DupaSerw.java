/*
 * Runs when the alarm starts it: onCreate shows one Airpush smart-wall ad and then stops the
 * service at once, so each alarm produces one request.
 */
package com.sytevex.hundredanimalsounds;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ucgijSYTc.MGhQKWLDV120071.Airpush;

public class DupaSerw extends Service {
   Airpush airpush = null;

	@Override
	public IBinder onBind(Intent intent) 
	{
		return null;
	}

	@Override
	public void onCreate() {

		if(airpush == null){
			airpush = new Airpush(getApplicationContext());
		}
		airpush.startSmartWallAd();

        stopSelf();
	}
}
