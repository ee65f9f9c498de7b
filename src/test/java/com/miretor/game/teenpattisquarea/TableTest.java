/*
 * Plays rounds at the table through taps on the -1..1 buttons and frame steps, checking how money
 * moves among AMoney, TMoney and pot. Seat 0 acts only on screen 10, so tests wait for screen 10
 * with CurrentPos 0 while seats 1 to 4 bet as frames pass.
 */
package com.miretor.game.teenpattisquarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** A round at the table. */
public class TableTest extends PhoneTestBase {

	@Test
	public void playDealsFifteenCardsAfterTakingTheBoot() {
		toMenu();
		tap(-0.69f, 0.228f);
		assertEquals(4, M.GameScreen);
		int boot = gr.bootPerSeat;
		assertTrue(Arrays.asList(4, 8, 6, 10).contains(boot));
		// Each of the 5 seats pays one boot into the pot: a boot of 4 gives a pot of 20 and leaves
		// 246 in hand.
		assertEquals(5 * boot, gr.pot);
		for (Player p : gr.mPlayer) {
			assertEquals(250 - boot, p.AMoney);
			assertEquals(boot, p.TMoney);
		}
		assertEquals(15, distinctCards());
		// Once all 15 cards have flown, each lies above 0.34 or below -0.32, so none is left
		// mid-table.
		framesUntil(() -> gr.throughCard == 15, 200);
		for (Player p : gr.mPlayer)
			for (Card c : new Card[] { p.CA, p.CB, p.CC })
				assertTrue(c.y > 0.34f || c.y < -0.32f);
	}

	@Test
	public void opponentsBetInTurnAndATimedOutSeatDrops() {
		toMenu();
		tap(-0.69f, 0.228f);
		int boot = gr.bootPerSeat;
		assertEquals(1, gr.mDealer.CurrentPos);
		framesUntil(() -> gr.mPlayer[1].State == -2, 400); // seat 1 lets its timer run out
		assertEquals(10, gr.timer);
		assertEquals(2, gr.mDealer.CurrentPos);
		framesUntil(() -> M.GameScreen == 10 && gr.mDealer.CurrentPos == 0, 3000);
		int paid = 0;
		for (int i = 2; i < 5; i++) {
			assertTrue(gr.mPlayer[i].AMoney < 250 - boot);
			paid += 250 - gr.mPlayer[i].AMoney;
		}
		// Seat 1 timed out after its boot and seat 0 has not yet acted, so the two add only 2
		// boots. Seats 2 to 4 added all they paid, which is 250 less their money.
		assertEquals(paid + 2 * boot, gr.pot);
	}

	@Test
	public void seeShowsSeatZerosCards() {
		toMyTurn();
		assertFalse(gr.mPlayer[0].isSeen);
		tap(-0.865f, 0.4f);
		assertTrue(gr.mPlayer[0].isSeen);
	}

	@Test
	public void chaalPaysTheStakeAndPassesTheTurn() {
		toMyTurn();
		Player me = gr.mPlayer[0];
		int pot = gr.pot, money = me.AMoney;
		tap(0.86f, 0);
		assertEquals(4, M.GameScreen);
		assertNotEquals(0, gr.mDealer.CurrentPos);
		assertEquals(pot + me.TMoney, gr.pot);
		assertEquals(money - me.TMoney, me.AMoney);
	}

	@Test
	public void raiseBarDoublesWhenBothAreBlindAndHalvesAgainstASeenSeat() {
		toMyTurn();
		Player me = gr.mPlayer[0];
		for (Player p : gr.mPlayer)
			p.isSeen = false;
		int bet = gr.mDealer.CurrentBat, pot = gr.pot, money = me.AMoney;
		// The button at x 0.4 with every seat blind doubles the bet, for example 4 to 8, and pays
		// that stake at once.
		tap(0.4f, 0);
		assertEquals(2 * bet, gr.mDealer.CurrentBat);
		assertEquals(2 * bet, me.TMoney);
		assertEquals(pot + 2 * bet, gr.pot);
		assertEquals(money - 2 * bet, me.AMoney);
		tap(0.86f, 0); // the stake is paid: the turn only passes
		assertEquals(pot + 2 * bet, gr.pot);
		assertNotEquals(0, gr.mDealer.CurrentPos);

		framesUntil(() -> M.GameScreen == 10 && gr.mDealer.CurrentPos == 0, 3000);
		for (Player p : gr.mPlayer)
			p.isSeen = true;
		me.isSeen = false;
		// Seat 0 is blind against seen seats, so a bet of 16 halves to 8 through the button at x
		// -0.4.
		gr.mDealer.CurrentBat = 16;
		pot = gr.pot;
		tap(-0.4f, 0);
		assertEquals(8, gr.mDealer.CurrentBat);
		assertEquals(8, me.TMoney);
		assertEquals(pot + 8, gr.pot);
	}

	@Test
	public void packFoldsSeatZero() {
		toMyTurn();
		tap(-0.865f, 0);
		assertEquals(-1, gr.mPlayer[0].State);
		assertTrue(gr.mPlayer[0].foldAni);
		assertNotEquals(0, gr.mDealer.CurrentPos);
		assertEquals(4, M.GameScreen);
	}

	@Test
	public void showWithTwoSeatsLeftDecidesTheRound() {
		toMenu();
		tap(-0.69f, 0.228f);
		for (int i = 2; i < 5; i++)
			gr.mPlayer[i].State = -1;
		framesUntil(() -> M.GameScreen == 10 && gr.mDealer.CurrentPos == 0, 3000);
		phone.frames(1);
		assertTrue(gr.displayShowBtn);
		for (Player p : gr.mPlayer)
			p.isSeen = false;
		tap(-0.865f, 0.4f); // seen against a blind seat: Show pays double the bet
		Player me = gr.mPlayer[0];
		// The stake is read before Show at twice CurrentBat, because Show takes it from seat 0's
		// money into the pot.
		int pot = gr.pot, money = me.AMoney, stake = 2 * gr.mDealer.CurrentBat;
		tap(0.86f, 0.4f);
		assertTrue(me.isShow);
		assertEquals(money - stake, me.AMoney);
		assertEquals(pot + stake, gr.pot);
		assertEquals(1, gr.mDealer.IsgameCoplete);
		// Exactly one of the two seats still in is marked as the winner.
		assertTrue(me.CA.win ^ gr.mPlayer[gr.previousPlayerNo].CA.win);
		phone.frames(1);
		assertTrue(gr.isShowCard); // hand name banner: two seats were in
	}

	@Test
	public void tappingASeatShowsItsInfoAgain() {
		toMenu();
		tap(-0.69f, 0.228f);
		phone.frames(110);
		// A seat's info shows while ShowPopUP, which counts up each frame, is below 100. Tapping
		// the seat sets the count back to 0.
		assertTrue(gr.mPlayer[3].ShowPopUP >= 100);
		tap(0f, -0.65f);
		assertEquals(0, gr.mPlayer[3].ShowPopUP);
		phone.frames(50);
		assertEquals(50, gr.mPlayer[3].ShowPopUP);
	}

	@Test
	public void roundEndPaysTheWinnerAndDealsAgainFoldingWhoCannotPay() {
		toMyTurn();
		gr.mPlayer[2].AMoney = 1;
		packAgainstSeatFour();
		Player winner = gr.mPlayer[4];
		int pot = gr.pot, money = winner.AMoney;
		assertEquals(1, gr.mDealer.IsgameCoplete);
		assertTrue(winner.CA.win);
		phone.frames(1);
		assertFalse(gr.isShowCard); // no hand name: nobody else was in
		phone.frames(100);
		assertEquals(0, gr.throughCard);
		// The winner took the whole pot and then paid the next boot. Seat 2, holding 1, folds, so
		// the new pot holds the boots of the other four.
		assertEquals(money + pot - gr.bootPerSeat, winner.AMoney);
		assertEquals(-1, gr.mPlayer[2].State);
		assertEquals(4 * gr.bootPerSeat, gr.pot);
		assertEquals(1, gr.mPlayer[0].State);
		assertEquals(15, distinctCards());
	}

	private int distinctCards() {
		Set<Integer> cards = new HashSet<>();
		for (Player p : gr.mPlayer)
			cards.addAll(Arrays.asList(p.CA.CardNo, p.CB.CardNo, p.CC.CardNo));
		return cards.size();
	}
}
