package com.miretor.game.teenpattisquarea;

/**
 * A seat. State: -2 timed out, -1 folded, 0 and 1 high card, 5 pair, 6 flush, 7 straight,
 * 8 straight flush, 9 trail. AMoney is the money in hand, TMoney the stake on the table.
 */
public class Player {

	final Card CA = new Card(), CB = new Card(), CC = new Card();
	int State, AMoney, TMoney, PlayerTotalTableMoney, ShowPopUP;
	boolean isSeen, isShow, foldAni;

	public Player() {
		reset(false);
	}

	/**
	 * Readies the seat for a game started from the menu. keep is true until a game has reached
	 * the result screen, and the seat keeps its money; after that every seat starts with 250.
	 */
	void reset(boolean keep) {
		if (!keep)
			AMoney = 250;
		State = 1;
	}

	/**
	 * Deals the seat into a round: its cards, each from its start point with its step per frame,
	 * its money, and back in the hand to take its betting turn.
	 */
	void set(int a, int b, int c, int money, float ax, float ay, float avx,
			float avy, float bx, float by, float bvx, float bvy, float cx,
			float cy, float cvx, float cvy, boolean seen, boolean fold) {
		CA.set(a, ax, ay, avx, avy);
		CB.set(b, bx, by, bvx, bvy);
		CC.set(c, cx, cy, cvx, cvy);
		AMoney = money;
		State = 1;
		isSeen = seen;
		foldAni = fold;
	}
}
