/*
 * Follows the game across screens and the activity's lifetime. Each test reaches a state through
 * taps and frames, then leaves, pauses or comes back, and reads what the renderer, M and Start
 * kept. Statics such as M.soundOn outlive a Phone, so a test that builds a new one sets them as a
 * new process would.
 */
package com.miretor.game.teenpattisquarea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game over, pause, exit, keys and coming back to the app. */
public class SessionTest extends PhoneTestBase {

	@Test
	public void gameOverShowsTheResultThenTheMenuAndPlayStartsANewGame() {
		toMyTurn();
		gr.mPlayer[0].AMoney = 1; // seat 0 cannot pay the next boot
		packAgainstSeatFour();
		phone.frames(101);
		assertEquals(11, M.GameScreen);
		assertTrue(gr.oppWon);
		phone.frames(1);
		assertTrue(phone.start.isFromAD); // the interstitial was shown and closed
		// A further 100 frames move from the result to the menu with inGameWinOrLoss set. The next
		// Play therefore gives every seat 250 before the boot is taken.
		phone.frames(100);
		assertEquals(3, M.GameScreen);
		assertTrue(GameRenderer.inGameWinOrLoss);
		tap(-0.69f, 0.228f);
		assertEquals(4, M.GameScreen);
		for (Player p : gr.mPlayer)
			assertEquals(250 - gr.bootPerSeat, p.AMoney);
	}

	@Test
	public void pauseContinuesSavesOrQuits() {
		toMenu();
		tap(-0.69f, 0.228f);
		tap(0.93f, -0.9f);
		assertEquals(9, M.GameScreen);
		tap(0f, 0.34f);
		assertEquals(4, M.GameScreen);
		phone.frames(20);
		// Two cards and the pot, read after 20 frames, must come back unchanged after save and
		// Play, showing that Play resumes the saved table rather than dealing again.
		int[] cards = { gr.mPlayer[0].CA.CardNo, gr.mPlayer[3].CC.CardNo };
		int pot = gr.pot;
		tap(0.93f, -0.9f);
		tap(0f, 0.01f); // save
		assertEquals(3, M.GameScreen);
		tap(-0.69f, 0.228f);
		assertEquals(4, M.GameScreen);
		assertArrayEquals(cards, new int[] { gr.mPlayer[0].CA.CardNo, gr.mPlayer[3].CC.CardNo });
		assertEquals(pot, gr.pot);
		// Three quits in a row, each followed by Play, check the floor on mMoney[0].
		for (int quits = 0; quits < 3; quits++) {
			tap(0.93f, -0.9f);
			tap(0f, -0.3f);
			assertEquals(3, M.GameScreen);
			tap(-0.69f, 0.228f);
		}
		assertEquals(0f, gr.mMoney[0], 0f); // 250, 150, 50, then not below 0
	}

	@Test
	public void exitAsksFirst() {
		toMenu();
		tap(-0.69f, -0.825f);
		assertEquals("Do you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		phone.answer(false);
		assertFalse(phone.start.isFinishing());
		assertEquals(3, M.GameScreen);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.answer(true);
		assertTrue(phone.start.isFinishing());
		assertEquals(0, M.GameScreen);
	}

	@Test
	public void backStepsBetweenScreensAndVolumeKeysStepTheMusic() {
		toMyTurn();
		// Each pair is a screen before and after Back. Raise goes to pause, pause goes to the
		// table and the table to pause. Help, scores, account and result go to the menu, and about
		// stays where it is.
		int[][] steps = { { 10, 9 }, { 9, 4 }, { 4, 9 }, { 5, 3 }, { 7, 3 }, { 8, 3 }, { 11, 3 }, { 6, 6 } };
		for (int[] step : steps) {
			M.GameScreen = step[0];
			phone.key(KeyEvent.KEYCODE_BACK);
			assertEquals(step[1], M.GameScreen);
		}
		AudioManager audio = phone.start.getSystemService(AudioManager.class);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting one below the maximum, two volume-up presses show that the step stops at the
		// top.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
		phone.key(KeyEvent.KEYCODE_VOLUME_UP);
		phone.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		phone.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void comingBackRestoresEverythingPauseWrote() {
		toMyTurn();
		tap(-0.865f, 0.4f);
		tap(0.93f, -0.9f);
		// Sound is turned off here and set back on before the new Phone, so reading off afterwards
		// can only come from the saved state.
		M.soundOn = false;
		GameRenderer before = gr;
		phone.leave();
		phone.controller.destroy();
		M.soundOn = true; // a new process
		phone = new Phone(); // the app comes back: onCreate, then onResume
		gr = phone.renderer;
		assertEquals(9, M.GameScreen);
		assertFalse(M.soundOn);
		assertEquals(before.mDealer.CurrentBat, gr.mDealer.CurrentBat);
		assertEquals(before.mDealer.lastPositon, gr.mDealer.lastPositon);
		assertEquals(before.throughCard, gr.throughCard);
		assertArrayEquals(before.cardShuffle, gr.cardShuffle);
		assertEquals(before.mMoney[0], gr.mMoney[0], 0f);
		for (int i = 0; i < 5; i++) {
			Player was = before.mPlayer[i], is = gr.mPlayer[i];
			assertEquals(was.State, is.State);
			assertEquals(was.AMoney, is.AMoney);
			assertEquals(was.TMoney, is.TMoney);
			assertEquals(was.CB.CardNo, is.CB.CardNo);
			assertEquals(was.CC.y, is.CC.y, 0f);
		}
		tap(0f, 0.34f); // continue: the table plays on
		assertEquals(4, M.GameScreen);
	}

	@Test
	public void eachInstalledPartnerAppCreditsOnce() {
		phone.install("com.miretor.game.partnerone");
		phone.install("com.example.other");
		phone.leave();
		phone.comeBack();
		// One listed partner app credits 200, taking 250 to 450. The unlisted package adds
		// nothing, and a second return adds nothing again.
		assertEquals(450f, gr.mMoney[0], 0f);
		phone.leave();
		phone.comeBack();
		assertEquals(450f, gr.mMoney[0], 0f);
		phone.install("com.miretor.game.partnertwo");
		phone.leave();
		phone.comeBack();
		assertEquals(650f, gr.mMoney[0], 0f);
	}
}
