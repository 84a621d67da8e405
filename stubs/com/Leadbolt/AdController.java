// Stand-in for the Leadbolt ad SDK's controller: it only logs its calls.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	public AdController(Context context, String sectionId) {
	}

	public void setAsynchTask(boolean asynch) {
		Log.i("AdController", "setAsynchTask " + asynch);
	}

	public void loadAd() {
		Log.i("AdController", "loadAd");
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification");
	}

	public void destroyAd() {
		Log.i("AdController", "destroyAd");
	}
}
