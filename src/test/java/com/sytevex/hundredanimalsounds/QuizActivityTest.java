package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
	private static final int[] ANSWERS = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4};
	private QuizActivity quiz;

	@Before
	public void start() {
		Host.setUpAudio();
		quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
	}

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

	@Test
	public void tenAnswersAreCountedAndTheEndDialogClosesTheQuiz() {
		for (int question = 1; question <= 10; question++) {
			assertEquals(question + " / 10", ((TextView) quiz.findViewById(R.id.txtQuestionNo)).getText().toString());
			int correct = correctAnswer();
			boolean good = question % 2 == 0;
			Host.tap(quiz.findViewById(ANSWERS[good ? correct : (correct + 1) % 4]));
			assertEquals(good ? R.raw.crowd : R.raw.boo, playing());
			// After the applause or boo, the next question's sound plays.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("5", ((TextView) dialog.findViewById(R.id.txtViewYes)).getText().toString());
		assertEquals("5", ((TextView) dialog.findViewById(R.id.txtViewNo)).getText().toString());
		dialog.findViewById(R.id.btnOK).performClick();
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void replayPlaysTheQuestionAgainAndBackCloses() {
		Object first = quiz.mPlayer;
		int sound = playing();
		Host.tap(quiz.findViewById(R.id.btnReplay));
		assertNotSame(first, quiz.mPlayer);
		assertEquals(sound, playing());
		Host.tap(quiz.findViewById(R.id.btnBack));
		assertTrue(quiz.isFinishing());
	}
}
