/*
 * Runs a ten-question sound quiz in which each question plays a random animal's sound and shows
 * four distinct animals, one of them right. Touching a choice calls doAnswer, which counts the
 * result and plays applause or boo. It then either prepares the next question or, after question
 * 10, opens a score dialog whose OK or cancel finishes the activity. When the applause or boo
 * ends, onCompletion plays the new question's sound while mQuestionNo is at most 10.
 */
package com.sytevex.hundredanimalsounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class QuizActivity extends Activity implements View.OnTouchListener, MediaPlayer.OnCompletionListener{
    private int mQuestionNo;
    private int mSoundRandomed;
    private int mCorrectAnswer;
    
	private ImageButton[] imgButton;
	private TextView[] txtView;
	private TextView txtQuestionNo;
	/**
	 * Animal indexes for the four choices. -1 marks an unfilled slot while prepareQuestion runs.
	 */
	int[] randArray = new int[4];
    private int mGoodAnswers;
    private int mBadAnswers;
	MediaPlayer mPlayer = null;

	private void showQuestionNo(){
		// Clamps to 10, because mQuestionNo becomes 11 after the last answer.
		txtQuestionNo.setText(String.format("%d / 10", (mQuestionNo<=10 ? mQuestionNo : 10)));
	}
	
	public void initUI(){
		txtQuestionNo = (TextView)findViewById(R.id.txtQuestionNo);
		imgButton = new ImageButton[4];
		txtView = new TextView[4];
		
		imgButton[0] = (ImageButton)findViewById(R.id.imageButton1);
		imgButton[1] = (ImageButton)findViewById(R.id.imageButton2);
		imgButton[2] = (ImageButton)findViewById(R.id.imageButton3);
		imgButton[3] = (ImageButton)findViewById(R.id.imageButton4);
		imgButton[0].setOnTouchListener(this);
		imgButton[1].setOnTouchListener(this);
		imgButton[2].setOnTouchListener(this);
		imgButton[3].setOnTouchListener(this);

		txtView[0] = (TextView)findViewById(R.id.textView1);
		txtView[1] = (TextView)findViewById(R.id.textView2);
		txtView[2] = (TextView)findViewById(R.id.textView3);
		txtView[3] = (TextView)findViewById(R.id.textView4);
		
		ImageButton btnReplay = (ImageButton)findViewById(R.id.btnReplay);
		btnReplay.setOnTouchListener(this);

		ImageButton btnBack = (ImageButton)findViewById(R.id.btnBack);
		btnBack.setOnTouchListener(this);

		// Renders randArray, so prepareQuestion must run before initUI.
		updateQuestion();
	}
	
	private void updateQuestion(){
		txtView[0].setText(AnNames.getAnimalName(randArray[0]));
		txtView[1].setText(AnNames.getAnimalName(randArray[1]));
		txtView[2].setText(AnNames.getAnimalName(randArray[2]));
		txtView[3].setText(AnNames.getAnimalName(randArray[3]));

		imgButton[0].setImageResource(AnNames.getResourceIdMini(randArray[0]));
		imgButton[1].setImageResource(AnNames.getResourceIdMini(randArray[1]));
		imgButton[2].setImageResource(AnNames.getResourceIdMini(randArray[2]));
		imgButton[3].setImageResource(AnNames.getResourceIdMini(randArray[3]));
		showQuestionNo();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      setContentView(R.layout.quiz);
      
      mQuestionNo = 0;
      mGoodAnswers = mBadAnswers = 0;
      prepareQuestion();

      initUI();
      doReplay();
    }
    
	private void prepareQuestion(){
		mQuestionNo++;
		int i = 0, x = 0;
		int x2;
		boolean bTest;

		// Picks an animal index in [0, getNumberOfAnimals()) and a correct slot in [0, 4).
		mSoundRandomed = (int)(Math.random() * AnNames.getNumberOfAnimals());
		mCorrectAnswer = (int)(Math.random() * 4);
		
		for(i=0; i<4; i++)randArray[i] = -1;
		randArray[mCorrectAnswer] = mSoundRandomed;
		// fill the other slots with distinct random animals
		for(x=0; x<4; x++){
    		do{
    			bTest = true;
    			// Retries until x2 differs from every other filled slot, the correct one included.
    			// For example, if the correct slot 2 holds 7 and slot 0 draws 7, slot 0 draws
    			// again. This needs at least 4 animals, or the loop never ends.
    			if(x != mCorrectAnswer){
    				x2 = (int)(Math.random() * AnNames.getNumberOfAnimals());
    				randArray[x] = x2;
    				for(i = 0; i<4; i++){
    					if(randArray[i] == -1)continue;
    					if(i != x){
    						if(randArray[i] == x2){
    							bTest = false;
    						}
    					}
    				}
    			}
    		}while(!bTest);
			
		}
	}
	
	private void doReplay(){
		startMediaPlayer();
	}
	
	private void doAnswer(int n){
		if(mPlayer != null){
			mPlayer.stop();
		}
		
		if(n == mCorrectAnswer)
		{
			mGoodAnswers++;
			startMediaPlayer_Applause(true);
		}
		else
		{
			mBadAnswers++;
			startMediaPlayer_Applause(false);
		}
		// mQuestionNo == 10 means the tenth question was just answered. Setting 11 makes
		// showQuestionNo clamp and keeps onCompletion from playing another sound.
		if(mQuestionNo == 10)
		{
			mQuestionNo = 11;
			
			EndQuizDialog dialog = new EndQuizDialog(this);
			dialog.setValues(mGoodAnswers, mBadAnswers);
			dialog.setEndQuizDialogListener(new EndQuizDialogListener() {
				@Override
				public void userCanceled() {
		            finish();
				}
			});
			dialog.show();
		}else
		{
			// The new question's sound starts later, from onCompletion of the applause or boo.
			prepareQuestion();
			updateQuestion();
		}
	}

    /**
     * onCreate reads mGood and mBad when the dialog is shown, so setValues must come before
     * show(). The listener must also be set before OK or cancel, since both call it.
     */
    private class EndQuizDialog extends Dialog implements android.view.View.OnClickListener {
	    private Context mContext;
	    private Intent intent;
		private EndQuizDialogListener listener;
		private int mGood, mBad;
		
        public EndQuizDialog(Context context) {
            super(context);
            mContext = context;
        }

        public void setValues(int nGood, int nBad){
        	mGood = nGood;
        	mBad = nBad;
        	
        }
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.afterquiz);
            // A touch outside the dialog does not dismiss it, so only OK or Back ends the quiz.
            setCanceledOnTouchOutside(false);
            // Back cancels the dialog, and that ends the quiz too.
            setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.userCanceled();
                }
            });

            TextView txtViewYes = (TextView) findViewById(R.id.txtViewYes);
            txtViewYes.setText(Integer.toString(mGood));

            TextView txtViewNo = (TextView) findViewById(R.id.txtViewNo);
            txtViewNo.setText(Integer.toString(mBad));

            Button btnOK = (Button)findViewById(R.id.btnOK);
            btnOK.setOnClickListener(this);
        }
        
        @Override
        public void onClick(View v) {
            listener.userCanceled();
            dismiss();
        }

        public void setEndQuizDialogListener(EndQuizDialogListener endQuizDialogListener) {
            listener=endQuizDialogListener;
        }
    }
    
    public interface EndQuizDialogListener {
        void userCanceled();
    }
       

  /**
   * Called only for configuration changes the activity declares it handles. It reinflates the
   * layout and redraws the current question from randArray, without replaying the sound or
   * resetting the score.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
	  super.onConfigurationChanged(newConfig);
      setContentView(R.layout.quiz);
      initUI();
  }
  
	/**
	 * Releases any earlier player first, so Replay restarts the current animal's sound from the
	 * beginning.
	 */
	private void startMediaPlayer() {
	        if(mPlayer != null){
	            mPlayer.release();
	        }
	        mPlayer = MediaPlayer.create(this, AnNames.getAudioResource(mSoundRandomed));
	        mPlayer.start();
	}
	
	private void startMediaPlayer_Applause(boolean bGood) {
	        if(mPlayer != null){
	            mPlayer.release();
	        }
	        mPlayer = MediaPlayer.create(this, bGood ? R.raw.crowd : R.raw.boo);
			// Only applause and boo get the completion listener, so the animal sound itself never
			// chains into anything.
			mPlayer.setOnCompletionListener(this);
	        mPlayer.start();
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
  
	/**
	 * Casts every view to ImageButton, which holds because initUI registers this listener only on
	 * ImageButtons. It returns true for DOWN and UP and false for other actions.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent me) {
		boolean result = true;

		ImageButton button = (ImageButton) v;
	    if ( me.getAction() == MotionEvent.ACTION_DOWN )
	    {
	        button.setColorFilter( Color.argb( 150, 155, 155, 155 ) );
	    }
	    else if ( me.getAction() == MotionEvent.ACTION_UP )
	    {
	        button.setColorFilter( null );
	        
			if (v.getId() == R.id.btnBack)
				this.finish();
			else
				if (v.getId() == R.id.btnReplay)
				{
					doReplay();
				}
				else{
					if (v.getId() == R.id.imageButton1)
						doAnswer(0);
					else
						if (v.getId() == R.id.imageButton2)
							doAnswer(1);
						else
							if (v.getId() == R.id.imageButton3)
								doAnswer(2);
							else
								if (v.getId() == R.id.imageButton4)
									doAnswer(3);
				}
		}
	    else
	    	result = false;

		return result;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Plays the freshly prepared question's sound after the applause or boo, except after the
		// final answer, when mQuestionNo is 11.
		if(mQuestionNo<=10){
			startMediaPlayer();
		}
	}
}
