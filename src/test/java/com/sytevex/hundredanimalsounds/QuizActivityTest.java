/*
 * Plays QuizActivity through its ten-question round under Robolectric, checking the sound each
 * question plays, the applause or boo after each tap, the right and wrong counts in the end
 * dialog, and that OK, Back or the back button finish the activity. Before each test, start builds
 * a fresh activity. The playing and correctAnswer helpers read the current MediaPlayer through its
 * shadow and match its resource against the sounds of the animals in randArray, to find which
 * button is right.
 */
package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
	/**
	 * The four answer buttons in randArray order, so the index from correctAnswer picks the
	 * matching button.
	 */
	private static final int[] ANSWERS = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4};
	private QuizActivity quiz;

	@Before
	public void start() {
		// Runs before the build, because setup() already starts the first question's sound, as the
		// replay test shows right after start.
		Host.setUpAudio();
		quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
	}

	/**
	 * Fails unless the current player is started, so every caller also proves that a sound is
	 * really playing, not just loaded.
	 */
	private int playing() {
		ShadowMediaPlayer player = shadowOf(quiz.mPlayer);
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		return player.getSourceResId();
	}

	/** The answer whose animal's sound is playing. */
	private int correctAnswer() {
		int sound = playing();
		for (int i = 0; i < 4; i++)
			if (AnNames.getAudioResource(quiz.randArray[i]) == sound)
				return i;
		throw new AssertionError("no answer makes the sound playing");
	}

	/** Answers the ten questions, every second one right, and returns the end dialog. */
	private Dialog answerAll() {
		for (int question = 1; question <= 10; question++) {
			assertEquals(question + " / 10", ((TextView) quiz.findViewById(R.id.txtQuestionNo)).getText().toString());
			MediaPlayer questionSound = quiz.mPlayer;
			int correct = correctAnswer();
			// Even questions (2, 4, … 10) get the right answer and odd ones a wrong one, which
			// gives the five and five checked at the end.
			boolean good = question % 2 == 0;
			// A wrong tap uses the next button round the ring: a correct index of 3 gives button
			// 0, so it never hits the right one.
			Host.tap(quiz.findViewById(ANSWERS[good ? correct : (correct + 1) % 4]));
			assertEquals(good ? R.raw.crowd : R.raw.boo, playing());
			// The question's player must be ended once the feedback sound takes over, not left
			// playing beside it.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(questionSound).getState());
			// After the applause or boo, the next question's sound plays.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		}
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void tenAnswersAreCountedAndTheEndDialogClosesTheQuiz() {
		Dialog dialog = answerAll();
		assertEquals("5", ((TextView) dialog.findViewById(R.id.txtViewYes)).getText().toString());
		assertEquals("5", ((TextView) dialog.findViewById(R.id.txtViewNo)).getText().toString());
		dialog.findViewById(R.id.btnOK).performClick();
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void backOnTheEndDialogAlsoClosesTheQuiz() {
		Dialog dialog = answerAll();
		// Both down and up are sent, as Android dialogs act on Back only when the key comes up.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Idling runs the work that the dialog's back handling posted to the main thread before
		// finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void replayPlaysTheQuestionAgainAndBackCloses() {
		MediaPlayer first = quiz.mPlayer;
		int sound = playing();
		Host.tap(quiz.findViewById(R.id.btnReplay));
		// Replay must make a new player and end the old one, not restart it, and it must play the
		// same sound.
		assertNotSame(first, quiz.mPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(sound, playing());
		Host.tap(quiz.findViewById(R.id.btnBack));
		assertTrue(quiz.isFinishing());
	}
}
