/*
 * Runs the main menu. It sets the logo and AnNames language from the stored choice, asking once
 * per process, and wires four image buttons whose touch handler opens the sound list, the quiz or
 * the store search, or finishes. It also starts the ad SDKs and a repeating DupaSerw alarm. A
 * polling task and a network-wait thread both run until onDestroy sets finishing_everything. The
 * list and seek-bar callbacks play and seek clips through mPlayer, using lengths from file_len.
 */
package com.sytevex.hundredanimalsounds;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.Leadbolt.AdController;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.ucgijSYTc.MGhQKWLDV120071.Airpush;

import java.util.Calendar;
import java.util.Locale;

import app.adnotify.AdConfigFetcher;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener,MediaPlayer.OnBufferingUpdateListener, View.OnClickListener, View.OnTouchListener {
	/** The publisher search that More apps and the rate prompt open. */
	static final String MORE_APPS_URI = "market://search?q=pub:\"ExamplePublisher\"";
	private Intent intent;
	private ArrayAdapter<String>listAdapter;
	private ListView mainListView;
	private ImageButton btnSounds,
						btnQuiz,
						btnMoreApps,
						btnExit;
	private AdView adView;
	private AdController myController;
	/**
	 * Clip lengths in seconds, indexed by sound id, which startMediaPlayer turns into
	 * milliseconds. With 14 entries, any id of 14 or more throws ArrayIndexOutOfBoundsException.
	 */
	private int[]file_len = {4, 13, 83, 4, 6, 59, 14, 42, 88, 25, 4, 20, 44, 5};
	
	/**
	 * Volatile because onDestroy writes it on the UI thread, while the background task and the
	 * network thread read it.
	 */
	private volatile boolean finishing_everything;
	private TickUpdaterTask asynctask = null;
	MediaPlayer mPlayer = null;
	private int mediaFileLengthInMilliseconds;
	SeekBar slider;	
	boolean isPlaying;
	private int current_sound_id = 0;
	/**
	 * Static, so it outlives recreation of the activity within the same process, and the language
	 * dialog appears at most once per process.
	 */
	static int language_query_shown = 0;
	private PendingIntent pintent;
	
	/**
	 * Polls every 100 ms until finishing_everything is set. While mPlayer exists, each tick posts
	 * an empty Runnable to the UI thread, so no tick does UI work.
	 */
	private class TickUpdaterTask extends AsyncTask {
	    protected void onPreExecute() {
	    }
	    
	    protected Object doInBackground(Object... args) {
	    	while (true){
	    		if(finishing_everything) break;
	    		
	    		if(mPlayer != null)
	    		{
			    	runOnUiThread(new Runnable() {
			    	     public void run() {
			    	    	 }
			    		});
	    		}
		                // An interrupt is swallowed and the loop goes on, so only the flag ends
		                // the task.
		                try
                {
		                Thread.sleep(100);
                }
                catch (InterruptedException e)
		        {
                }
		    }
	        return null;
	    }
	}
	/**
	 * Appends a banner to R.id.container in the main layout and requests an ad. onDestroy later
	 * destroys adView.
	 */
	private void googleAdsInit() {
		adView = new AdView(this, AdSize.BANNER, AdNumbers.ADMOB_BANNER_ID);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.container);
	    
	    // Add the AdView to it
	    layout.addView(adView);
	
	    // Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
	}
	
	/**
	 * Loads a Leadbolt ad at once. It then starts a thread that checks connectivity every 5
	 * seconds, and on the first check that finds a connected active network it posts the
	 * notification and Airpush setup to the UI thread.
	 */
	private void leadboltAndAirpushInit() {
		myController = new AdController(this, AdNumbers.LEADBOLT_APP_ADS);
		myController.setAsynchTask(true);
	    myController.loadAd();
	    
		Thread th = new Thread() {
			public void run() {
				boolean finallyConnected = false;
				boolean bInitEvenIfNoNetwork = false;
				// bInitEvenIfNoNetwork is never set to true, so only a connected active network,
				// or onDestroy, ends this loop.
				while(!finallyConnected && !finishing_everything){
					ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo netInfo = cm.getActiveNetworkInfo();
					if (bInitEvenIfNoNetwork || netInfo != null){
						boolean bDoInit = false;
						// netInfo can be non-null but not yet connected, for example while
						// connecting; in that case nothing is posted and the loop waits another 5
						// seconds.
						if(bInitEvenIfNoNetwork || ((netInfo != null) ? netInfo.isConnected() : false)){
							bDoInit = true;
						}
						if (bDoInit){
					    	runOnUiThread(new Runnable() {
					    		private Airpush airpush;

						    	public void run() {
						    		AdController adController = new AdController(getApplicationContext(), AdNumbers.LEADBOLT_APP_NOTIFICATIONS);
							    	adController.setAsynchTask(true);
							    	adController.loadNotification();
							    	
							        airpush=new Airpush(getApplicationContext());
							        airpush.startPushNotification(false);				
							        airpush.startIconAd();
						    	}
							});
					    	// Setting this right after posting ends the loop, so the setup
					    	// Runnable is posted only once.
					    	finallyConnected = true;
						}
					}
					// The sleep also runs after success, so the thread can outlive the post by up
					// to 5 seconds.
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
			}
		};
		th.setName("LBdupa");
		th.start();
	}

    /**
     * Choosing OK stores the choice and calls afterLanguageSet again. Cancel does nothing, so the
     * stored value stays as it was.
     */
    private void askLanguageOnStart()
    {
		if (language_query_shown == 0)
		{
			language_query_shown = 1;

			AskLangDialog dialog = new AskLangDialog(this);
			dialog.setAskLangDialogListener(new AskLangDialogListener() {
				@Override
				public void userSelectedAValue(int langnumber) {
					afterLanguageSet();
				}
				@Override
				public void userCanceled() {
				}
			});
			dialog.show();
		}
    }
    
    
    /**
     * Reads the stored index, 0 when nothing is stored, and updates both the logo and the AnNames
     * language. For example, a stored 3 (the German radio) shows logode and calls
     * setCurrentLang(2). A value outside 0 to 5 leaves both unchanged.
     */
    public void afterLanguageSet()
    {
		SharedPreferences settings = getSharedPreferences("lang", Context.MODE_PRIVATE);
		int nLang = settings.getInt("lang", 0);
		// the stored language index is mapped to the index used by AnNames
		switch (nLang) {
		case 0:
			ImageView imgViewLogoNow = (ImageView)findViewById(R.id.imageViewLogo);				
			imgViewLogoNow.setImageResource(R.drawable.logo);
			AnNames.setCurrentLang(0);
			break;
		case 1:
			ImageView imgViewLogoNow1 = (ImageView)findViewById(R.id.imageViewLogo);				
			imgViewLogoNow1.setImageResource(R.drawable.logoes);
			AnNames.setCurrentLang(3);
			break;
		case 2:
			ImageView imgViewLogoNow2 = (ImageView)findViewById(R.id.imageViewLogo);				
			imgViewLogoNow2.setImageResource(R.drawable.logopt);
			AnNames.setCurrentLang(4);
			break;
		case 3:
			ImageView imgViewLogoNow3 = (ImageView)findViewById(R.id.imageViewLogo);				
			imgViewLogoNow3.setImageResource(R.drawable.logode);
			AnNames.setCurrentLang(2);
			break;
		case 4:
			ImageView imgViewLogoNow4 = (ImageView)findViewById(R.id.imageViewLogo);				
			imgViewLogoNow4.setImageResource(R.drawable.logofr);
			AnNames.setCurrentLang(5);
			break;
		case 5:
			ImageView imgViewLogoNow5 = (ImageView)findViewById(R.id.imageViewLogo);				
			imgViewLogoNow5.setImageResource(R.drawable.logopl);
			AnNames.setCurrentLang(1);
			break;
		default:
			break;
		}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.main);

      askLanguageOnStart();
      // Dialog.show() returns without waiting, so this applies the stored or default language at
      // once, and the dialog's OK applies the new choice later.
      afterLanguageSet();

      finishing_everything = false;
      
      asynctask = new TickUpdaterTask();
      // The task runs until onDestroy, so from API 11 on it takes a pool thread and leaves the
      // shared serial executor to other tasks.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		asynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      else
		asynctask.execute();
      
      btnSounds = (ImageButton)findViewById(R.id.btnSounds);
      btnSounds.setOnClickListener(this);
      btnSounds.setOnTouchListener(this);

      btnQuiz = (ImageButton)findViewById(R.id.btnQuiz);
      btnQuiz.setOnClickListener(this);
      btnQuiz.setOnTouchListener(this);

      btnMoreApps = (ImageButton)findViewById(R.id.btnMoreApps);
      btnMoreApps.setOnClickListener(this);
      btnMoreApps.setOnTouchListener(this);

      btnExit = (ImageButton)findViewById(R.id.btnExit);
      btnExit.setOnClickListener(this);
      btnExit.setOnTouchListener(this);

	  // Writes showDialog=false to the firstTime preferences on every creation.
	  SharedPreferences settings = getSharedPreferences("firstTime", Context.MODE_PRIVATE);
	  SharedPreferences.Editor editor = settings.edit();
	  editor.putBoolean("showDialog", false);
	  editor.commit();
	  
	  new AdConfigFetcher(this).start();
	  
	  leadboltAndAirpushInit();
      googleAdsInit();

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		
		// Adds 48 hours, so from this screen the first DupaSerw run comes two days after launch.
		calendar.add(Calendar.HOUR, 48);
		
		intent = new Intent(this, DupaSerw.class);
		// Request code 0 and the same service intent give the PendingIntent that BootReceiver
		// uses, so this alarm replaces any schedule set there.
		pintent = PendingIntent.getService(this, 0, intent, 0);
		AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 22 * AlarmManager.INTERVAL_HOUR, pintent);

		AppRater.appLaunched(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
      return true;
    }

    /**
     * Treats progress as a 0 to 1000 scale: with a 13 s clip (13000 ms), progress 500 seeks to
     * 6500 ms. Only changes made by the user seek.
     */
    public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
	    if (mPlayer!=null && fromUser) {
	        int playPositionInMillisecconds = mediaFileLengthInMilliseconds * progress / 1000;
	        mPlayer.seekTo(playPositionInMillisecconds);
	    }
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	
	}
	
	public void onStopTrackingTouch(SeekBar seekBar) {
	
	}
	
	public void onSeekComplete(MediaPlayer mp) {
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	}
	
	/**
	 * stop() only clears the isPlaying flag, and mPlayer is not touched here.
	 */
	@Override
	protected void onStop() {
	    super.onStop();
	    stop();
	}
	
	public void start(){
	    isPlaying = true;
	}
	
	public void stop(){
	    isPlaying = false;
	}

	/**
	 * Records the clip length in ms: id 2 gives 83 * 1000 = 83000. MediaPlayer.create returns null
	 * when creation fails, and the calls that follow need a non-null player.
	 */
	private void startMediaPlayer(int sound_id) {
	        mPlayer = MediaPlayer.create(this, AnNames.getAudioResource(sound_id));
	        mediaFileLengthInMilliseconds = file_len[sound_id] * 1000;
	        mPlayer.setOnBufferingUpdateListener(this);
	        mPlayer.start();
	}

	/**
	 * Uses the list position directly as the sound id, so the list order must match AnNames and
	 * file_len.
	 */
	public void onItemClick(AdapterView<?> listView, View view, int itemPosition,long id) {
		if(mPlayer != null){
			mPlayer.stop();
		}
		
		current_sound_id = itemPosition;
		startMediaPlayer(current_sound_id);
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}
	
	
	@Override
	protected void onPause() {
	    super.onPause();
	    if(mPlayer != null){
	        mPlayer.stop();
	    }
	}
	
	/**
	 * Tears down the ad objects before super.onDestroy. myController is set to null, so a second
	 * pass skips it.
	 */
	@Override
	protected void onDestroy() {
		// This flag ends the TickUpdaterTask loop and the network wait.
		finishing_everything = true;
		if(myController != null){
			myController.destroyAd();
			myController = null;
		}
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows radio buttons for the language. onCreate preselects one from the stored value or the
	 * device locale, and onClick stores the index and notifies the listener. Indexes are 0 when no
	 * radio is checked, 1 Es, 2 Pt, 3 De, 4 Fr and 5 Pl.
	 */
	private class AskLangDialog extends Dialog implements android.view.View.OnClickListener {
	    private Context mContext;
	    private Intent intent;
		private AskLangDialogListener listener;
		private RadioButton btnEs, btnPt, btnDe, btnFr, btnPl;
		
        public AskLangDialog(Context context) {
            super(context);
            mContext = context;
        }

        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.langask);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            btnDe = (RadioButton)findViewById(R.id.radiobtnDe);
            btnFr = (RadioButton)findViewById(R.id.radiobtnFr);
            btnPt = (RadioButton)findViewById(R.id.radiobtnPt);
            btnPl = (RadioButton)findViewById(R.id.radiobtnPl);
            btnEs = (RadioButton)findViewById(R.id.radiobtnEs);
            
        	SharedPreferences settings = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
        	int nLang = settings.getInt("lang", -1);
            // -1 means nothing is stored yet, so the device language picks the preselection: a
            // German locale gives 3. Any other language keeps 0, which checks no radio.
            if(nLang == -1){
            	//read locale settings here
            	
            	nLang = 0;
            	Locale defaultLocale = Locale.getDefault();
            	if(defaultLocale.getLanguage().equals( (new Locale("de")).getLanguage() ))
            		nLang = 3;
            	else
                	if(defaultLocale.getLanguage().equals( (new Locale("fr")).getLanguage() ))
                		nLang = 4;
                	else
                    	if(defaultLocale.getLanguage().equals( (new Locale("pt")).getLanguage() ))
                    		nLang = 2;
                    	else
                        	if(defaultLocale.getLanguage().equals( (new Locale("pl")).getLanguage() ))
                        		nLang = 5;
                        	else
                            	if(defaultLocale.getLanguage().equals( (new Locale("es")).getLanguage() ))
                            		nLang = 1;
            }
            
            switch (nLang) {
			case 3:
                btnDe.setChecked(true);
				break;
			case 4:
                btnFr.setChecked(true);
				break;
			case 2:
                btnPt.setChecked(true);
				break;
			case 5:
                btnPl.setChecked(true);
				break;
			case 1:
                btnEs.setChecked(true);
				break;
			default:
				break;
			}
            
            Button btnOK = (Button)findViewById(R.id.btnOK);
            btnOK.setOnClickListener(this);
        }
        
        @Override
        public void onClick(View v) {
    	    // Each later test overrides an earlier one, so if several radios were checked, Pl
    	    // would win.
    	    int langid = 0;
    	    if(btnEs.isChecked())
    	    	langid = 1;
    	    if(btnPt.isChecked())
    	    	langid = 2;
    	    if(btnDe.isChecked())
    	    	langid = 3;

    	    if(btnFr.isChecked())
    	    	langid = 4;

    	    if(btnPl.isChecked())
    	    	langid = 5;
        	SharedPreferences settings = mContext.getSharedPreferences("lang", Context.MODE_PRIVATE);
        	SharedPreferences.Editor editor = settings.edit(); 
        	editor.putInt("lang", langid);
        	// commit() writes synchronously before the listener runs, so afterLanguageSet reads
        	// the new value.
        	editor.commit();
        	
            // Always passes 0; the listener ignores the argument and rereads the preferences.
            listener.userSelectedAValue(0);

            dismiss();
        }

        public void setAskLangDialogListener(AskLangDialogListener askLangDialogListener) {
            listener=askLangDialogListener;
        }
    }
    
    public interface AskLangDialogListener {
        void userSelectedAValue(int langnumber);
        void userCanceled();
    }
    
	/**
	 * Empty override, so the Back key does nothing on this screen and the Exit button is the way
	 * out.
	 */
	@Override
	public void onBackPressed() {
	}
    
	/**
	 * Empty because the buttons act in onTouch instead.
	 */
	public void onClick(View v) {

	}

	/**
	 * Greys the button on ACTION_DOWN, and on ACTION_UP clears the tint and acts. It returns true
	 * for those two actions, which consumes them so the view's own click handling does not run.
	 * Other actions such as MOVE return false.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent me) 
	{
		boolean result = true;
		
		if (v.getId() == R.id.btnSounds 
				|| v.getId() == R.id.btnQuiz
				|| v.getId() == R.id.btnMoreApps
				|| v.getId() == R.id.btnExit)
		{
			ImageButton button = (ImageButton) v;
		    if ( me.getAction() == MotionEvent.ACTION_DOWN )
		    {
		        button.setColorFilter( Color.argb( 150, 155, 155, 155 ) );
		    }
		    else if ( me.getAction() == MotionEvent.ACTION_UP )
		    {
		        button.setColorFilter( null );
		        
				if (v.getId() == R.id.btnSounds){
					Intent soundsIntent = new Intent(v.getContext(), SoundsActivity.class);
					startActivity(soundsIntent);
				}
				if (v.getId() == R.id.btnQuiz){
					Intent quizIntent = new Intent(v.getContext(), QuizActivity.class);
					startActivity(quizIntent);
				}
				if (v.getId() == R.id.btnMoreApps){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
														Uri.parse(MORE_APPS_URI));
					startActivity(browserIntent);
				}
				if (v.getId() == R.id.btnExit){
					this.finish();
				}
				result = true;
		    }
		    else
		    	result = false;
		}
		else
			result = false;
		return result;
	}
}
