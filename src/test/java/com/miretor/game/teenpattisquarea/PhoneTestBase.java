package com.miretor.game.teenpattisquarea;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game on the phone stand-in, as a player opens it, with a fixed deal. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTestBase {

	Phone phone;
	GameRenderer gr;

	@Before
	public void open() {
		// A new process: the statics as they start.
		M.soundOn = true;
		GameRenderer.inGameWinOrLoss = false;
		M.mRand.setSeed(8);
		phone = new Phone();
		gr = phone.renderer;
	}

	/** A tap at x, y of the code's -1..1 space. */
	void tap(float x, float y) {
		phone.tap((x + 1) / 2 * Phone.WIDTH, (1 - y) / 2 * Phone.HEIGHT);
	}

	void framesUntil(BooleanSupplier done, int limit) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			assertTrue("not within " + limit + " frames: " + phone.screen(), i < limit);
			phone.frames(1);
		}
	}

	void toMenu() {
		framesUntil(() -> M.GameScreen == 2, 210);
		tap(0, 0);
	}

	/** Play from the menu, then frames until the dealt table waits for seat 0. */
	void toMyTurn() {
		toMenu();
		tap(-0.69f, 0.228f);
		framesUntil(() -> M.GameScreen == 10 && gr.mDealer.CurrentPos == 0, 3000);
	}

	/** On seat 0's turn: seats 1-3 out, then Pack, so seat 4 wins the round. */
	void packAgainstSeatFour() {
		for (int i = 1; i < 4; i++)
			gr.mPlayer[i].State = -1;
		tap(-0.865f, 0);
	}
}
