/*
 * Drives the renderer's rule code directly. hand writes three card numbers into a seat, and
 * SortCard or CheckForWin then reads them, so no frames are needed. Seats set to -1 are folded,
 * which leaves CheckForWin two seats or one to decide.
 */
package com.miretor.game.teenpattisquarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules of play: ranking, deciding two seats, paying, and the next round. */
public class RulesTest extends PhoneTestBase {

	/** Card number of a rank (0 is 2 ... 12 is A) and a suit 0..3. */
	private static int c(int rank, int suit) {
		// Example: c(5, 0) is 5, a 7 of suit 0, and c(12, 3) is 51, the last card.
		return suit * 13 + rank;
	}

	private void hand(int seat, int a, int b, int c) {
		Player p = gr.mPlayer[seat];
		p.CA.CardNo = a;
		p.CB.CardNo = b;
		p.CC.CardNo = c;
		// State 1 puts the seat back in the hand; SortCard then overwrites State with the rank
		// that rank() returns.
		p.State = 1;
	}

	private int rank(int a, int b, int c) {
		hand(1, a, b, c);
		gr.mRules.SortCard(1, 0);
		return gr.mPlayer[1].State;
	}

	@Test
	public void ranksEachHand() {
		assertEquals(9, rank(c(5, 0), c(5, 1), c(5, 3)));  // trail
		assertEquals(8, rank(c(4, 2), c(2, 2), c(3, 2)));  // straight flush
		// Rank 1 is a 3, 12 an A and 0 a 2, so the ace counts low and A 2 3 ranks as a straight.
		assertEquals(8, rank(c(1, 3), c(12, 3), c(0, 3)));  // A 2 3 in one suit
		assertEquals(7, rank(c(9, 0), c(10, 3), c(11, 1))); // straight
		assertEquals(7, rank(c(0, 1), c(12, 0), c(1, 3)));  // A 2 3
		assertEquals(7, rank(c(12, 0), c(0, 2), c(1, 2)));  // A 2 3, the ace of another suit
		assertEquals(6, rank(c(0, 1), c(7, 1), c(11, 1))); // flush
		assertEquals(5, rank(c(12, 0), c(12, 2), c(3, 1))); // pair
		assertEquals(1, rank(c(12, 0), c(7, 2), c(3, 1))); // high card
	}

	private void twoSeatsIn() {
		for (int i = 2; i < 5; i++)
			gr.mPlayer[i].State = -1;
		// Both scores are zeroed so that CheckForWin starts its comparison from no score.
		gr.firstScore = gr.secondScore = 0;
	}

	@Test
	public void checkForWinGivesTheRoundToTheBetterHand() {
		twoSeatsIn();
		hand(0, c(3, 0), c(3, 1), c(8, 2));  // pair
		hand(1, c(12, 0), c(11, 1), c(2, 2)); // high card
		gr.root.CheckForWin();
		assertEquals(1, gr.mDealer.IsgameCoplete);
		assertTrue(gr.mPlayer[0].CA.win);
		assertFalse(gr.mPlayer[1].CA.win);
	}

	@Test
	public void highCardDecidesTwoHighCardHands() {
		twoSeatsIn();
		hand(0, c(2, 0), c(5, 1), c(9, 2));   // 4 7 J
		hand(1, c(3, 3), c(7, 1), c(12, 2));  // 5 9 A
		gr.root.CheckForWin();
		assertTrue(gr.mPlayer[1].CA.win);
		assertFalse(gr.mPlayer[0].CA.win);
	}

	@Test
	public void highCardDecidesTwoPairsSharingARank() {
		twoSeatsIn();
		hand(0, c(0, 0), c(0, 1), c(3, 2));   // 2 2 5
		hand(1, c(0, 2), c(1, 0), c(1, 3));   // 2 3 3
		gr.root.CheckForWin();
		assertEquals(1, gr.mDealer.IsgameCoplete);
		assertTrue(gr.mPlayer[1].CA.win);
		assertFalse(gr.mPlayer[0].CA.win);
	}

	@Test
	public void theLastSeatInWinsAloneWhateverTwoSeatsWereDecidedBefore() {
		hand(0, c(3, 0), c(3, 1), c(8, 2));
		hand(1, c(12, 0), c(7, 2), c(3, 1));
		hand(2, c(2, 0), c(5, 1), c(9, 2));
		for (int i = 1; i < 5; i++)
			gr.mPlayer[i].State = -1;
		// Seats 1 and 2 are named here as if they had already been compared, yet seat 0, the only
		// seat above -1, must still win.
		gr.lastPlayer1 = 1;
		gr.lastPlayer2 = 2;
		gr.firstScore = gr.secondScore = 0;
		gr.root.CheckForWin();
		assertTrue(gr.mPlayer[0].CA.win);
		assertFalse(gr.mPlayer[1].CA.win || gr.mPlayer[2].CA.win);
	}

	@Test
	public void anOpponentThatCannotMeetTheBetFolds() {
		toMenu();
		tap(-0.69f, 0.228f);
		// With isReset false, Raise takes the path that charges CurrentBat. A bet equal to all the
		// seat's money counts as one it cannot meet, so the seat folds and nothing reaches the
		// pot.
		gr.isReset = false; // not the round's first bet
		Player p = gr.mPlayer[gr.mDealer.CurrentPos];
		gr.mDealer.CurrentBat = p.AMoney;
		int pot = gr.pot;
		gr.root.Raise(0);
		assertEquals(-1, p.State);
		assertEquals(pot, gr.pot);
	}

	@Test
	public void resetEndsTheGameWhenOnlyTheUserCanPay() {
		toMenu();
		tap(-0.69f, 0.228f);
		for (int i = 1; i < 5; i++)
			gr.mPlayer[i].AMoney = 3;
		gr.reset(0);
		assertEquals(11, M.GameScreen);
		assertTrue(gr.userWon);
		assertFalse(gr.oppWon);
	}
}
