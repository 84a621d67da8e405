/*
 * Keeps at most one MediaPlayer in mPlayer: each tap on a picture releases the previous player
 * before creating the next, onPause only stops it, and onDestroy releases it. The two arrows and
 * the wallpaper and ringtone buttons share one touch handler that tints a button while pressed and
 * acts on release, always on the gallery's currently selected position.
 */
package com.sytevex.hundredanimalsounds;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Browses the hundred animals in a gallery. Tapping a picture plays its sound, the arrows move
 * the selection, and the two buttons set the selected animal as wallpaper or ringtone.
 */
public class SoundsActivity extends Activity implements AdapterView.OnItemClickListener, View.OnTouchListener {
	private Gallery gallery;
	/**
	 * Null until the first tap; after onPause it is stopped but not released, so the next tap or
	 * onDestroy releases it.
	 */
	MediaPlayer mPlayer = null;

	/**
	 * Shows the full pictures, each on the theme's gallery item background.
	 */
	private class PicAdapter extends BaseAdapter {
		private int mGalleryItemBackground;

		public PicAdapter() {
			// Reads the theme's galleryItemBackground once for all items; getResourceId gives 0
			// when the attribute is not set.
			TypedArray a = obtainStyledAttributes(R.styleable.PicGallery);
			mGalleryItemBackground = a.getResourceId(R.styleable.PicGallery_android_galleryItemBackground, 0);
			a.recycle();
		}

		public int getCount() {
			return AnNames.getNumberOfAnimals();
		}

		/**
		 * Items are their positions, which are the animal indices AnNames takes.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is made on every call; convertView is not reused.
			ImageView imageView = new ImageView(SoundsActivity.this);
			imageView.setImageResource(AnNames.getResourceId(position));
			imageView.setBackgroundResource(mGalleryItemBackground);
			return imageView;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.soundsact);

		gallery = (Gallery)findViewById(R.id.gallery1);
		gallery.setAdapter(new PicAdapter());
		gallery.setOnItemClickListener(this);

		findViewById(R.id.imgBtnLeft).setOnTouchListener(this);
		findViewById(R.id.imgBtnRight).setOnTouchListener(this);
		findViewById(R.id.btnWallpaper).setOnTouchListener(this);
		findViewById(R.id.btnRingtone).setOnTouchListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(mPlayer != null){
			mPlayer.stop();
			mPlayer.release();
		}
		// The position is the animal index, so the sound always belongs to the tapped picture.
		mPlayer = MediaPlayer.create(this, AnNames.getAudioResource(position));
		mPlayer.start();
	}

	private void setWallpaper() {
		try {
			// Uses the full picture of the selected animal; an IOException is only printed, so a
			// failed wallpaper change gives the user no sign.
			WallpaperManager.getInstance(this).setResource(AnNames.getResourceId(gallery.getSelectedItemPosition()));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void setRingtone() {
		Uri uri = Uri.parse("android.resource://" + getPackageName() + "/"
				+ AnNames.getAudioResource(gallery.getSelectedItemPosition()));
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(mPlayer != null){
			mPlayer.stop();
		}
	}

	@Override
	protected void onDestroy() {
		if(mPlayer != null){
			mPlayer.stop();
			mPlayer.release();
		}
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent me) {
		boolean result = true;

		ImageButton button = (ImageButton) v;
		// A press only tints; every action other than down and up returns false.
		if ( me.getAction() == MotionEvent.ACTION_DOWN )
		{
			button.setColorFilter( Color.argb( 150, 155, 155, 155 ) );
		}
		else if ( me.getAction() == MotionEvent.ACTION_UP )
		{
			button.setColorFilter( null );

			// gallery.getCount() comes from PicAdapter, so with 100 animals the right arrow stops
			// at position 99.
			int position = gallery.getSelectedItemPosition();
			// The arrows stop at the first and the last animal.
			if (v.getId() == R.id.imgBtnLeft && position > 0)
				gallery.setSelection(position - 1, true);
			if (v.getId() == R.id.imgBtnRight && position < gallery.getCount() - 1)
				gallery.setSelection(position + 1, true);
			if (v.getId() == R.id.btnWallpaper)
				setWallpaper();
			if (v.getId() == R.id.btnRingtone)
				setRingtone();
		}
		else
			result = false;

		return result;
	}
}
