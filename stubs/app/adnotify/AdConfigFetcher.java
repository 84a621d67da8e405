// Stand-in for the adnotify SDK's ad configuration fetcher: it only logs its call.
package app.adnotify;

import android.content.Context;
import android.util.Log;

public class AdConfigFetcher {
	public AdConfigFetcher(Context context) {
	}

	public void start() {
		Log.i("AdConfigFetcher", "start");
	}
}
