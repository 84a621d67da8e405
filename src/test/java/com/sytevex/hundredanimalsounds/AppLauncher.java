/*
 * Asserts nothing: it prints one line per view whose id belongs to the app, walking the view tree
 * depth first, with text and checked state where the view has them.
 */
package com.sytevex.hundredanimalsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone would: the host's audio, MainActivity, the main looper. Then prints
 * what the screen and any open dialog show. Run with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void launch() throws InterruptedException {
		Host.setUpAudio();
		// setup() drives the activity through create, start and resume, so anything MainActivity
		// shows at start, such as a dialog, already exists.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The network thread posts the ad setup to the main looper; give it a moment.
		Thread.sleep(500);
		// Runs everything posted to the main looper so far, including the ad setup if the thread
		// posted it during the sleep.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("== Main screen ==");
		print(activity.getWindow().getDecorView(), activity.getResources());
		// The latest dialog may already be dismissed, hence the isShowing check.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== Dialog ==");
			print(dialog.getWindow().getDecorView(), activity.getResources());
		}
	}

	private static void print(View v, Resources res) {
		// App resource ids have 0x7f in their top byte, so framework views and views without an id
		// are not printed but their children are still visited.
		if ((v.getId() >>> 24) == 0x7f) {
			String line = res.getResourceEntryName(v.getId()) + " " + v.getClass().getSimpleName();
			// CompoundButton is tested first because it is itself a TextView and would otherwise
			// lose its checked state.
			if (v instanceof CompoundButton)
				line += " \"" + ((TextView) v).getText() + "\" checked=" + ((CompoundButton) v).isChecked();
			else if (v instanceof TextView)
				line += " \"" + ((TextView) v).getText() + "\"";
			System.out.println(line);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), res);
	}
}
