/*
 * Opens SoundsActivity from MainActivity's Sounds button, then checks the 100-animal gallery, the
 * arrow buttons, that tapping the selected animal plays its sound, that wallpaper and ringtone are
 * set from it, and that a new sound ends the old player.
 */
package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundsActivityTest {
	@Test
	public void browsePlayAndSetWallpaperAndRingtone() {
		Host.setUpAudio();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Host.tap(main.findViewById(R.id.btnSounds));
		// The intent that MainActivity started is passed in, so SoundsActivity is built the way
		// the Sounds button launches it.
		SoundsActivity sounds = Robolectric.buildActivity(SoundsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		Gallery gallery = sounds.findViewById(R.id.gallery1);
		assertEquals(100, gallery.getCount());

		Host.tap(sounds.findViewById(R.id.imgBtnRight));
		Host.tap(sounds.findViewById(R.id.imgBtnRight));
		Host.tap(sounds.findViewById(R.id.imgBtnLeft));
		// Right, right, left from position 0 ends at 1.
		assertEquals(1, gallery.getSelectedItemPosition());

		gallery.performItemClick(gallery.getSelectedView(), 1, 1);
		MediaPlayer first = sounds.mPlayer;
		// Position 1 maps to v02 and f02: resource numbers start at 01, so index i uses number i +
		// 1.
		assertEquals(R.raw.v02, shadowOf(first).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());

		Host.tap(sounds.findViewById(R.id.btnWallpaper));
		assertTrue(WallpaperManager.getInstance(sounds).hasResourceWallpaper(R.drawable.f02));
		Host.tap(sounds.findViewById(R.id.btnRingtone));
		// The ringtone is a resource URI of the app's package and the raw sound id of the selected
		// animal.
		assertEquals("android.resource://com.sytevex.hundredanimalsounds/" + R.raw.v02,
				RingtoneManager.getActualDefaultRingtoneUri(sounds, RingtoneManager.TYPE_RINGTONE).toString());

		Host.tap(sounds.findViewById(R.id.imgBtnLeft));
		Host.tap(sounds.findViewById(R.id.imgBtnLeft));
		// Two lefts from 1 still give 0, so at least here a left press on the first item stays at
		// 0.
		assertEquals(0, gallery.getSelectedItemPosition());
		gallery.performItemClick(gallery.getSelectedView(), 0, 0);
		assertEquals(R.raw.v01, shadowOf(sounds.mPlayer).getSourceResId());
		// Playing a second sound ends the first player rather than leaving both running.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}
}
