/*
 * Helpers shared by the Robolectric tests: fake audio setup and synthetic touches.
 */
package com.sytevex.hundredanimalsounds;

import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowMediaPlayer;

/** What the host does for the app under Robolectric, and a finger for its touch buttons. */
final class Host {
	/** MediaPlayer.create returns null until the host knows how long its sounds are. */
	static void setUpAudio() {
		// Every data source reports 1000 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static void touch(View v, int action) {
		// A zero-time event at 0,0; dispatchTouchEvent hands it to the view's OnTouchListener
		// first, as the app's buttons expect.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static void tap(View v) {
		// Down then up, since the app's buttons only tint on down and act on up.
		touch(v, MotionEvent.ACTION_DOWN);
		touch(v, MotionEvent.ACTION_UP);
	}
}
