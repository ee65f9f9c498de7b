package com.miretor.game.teenpattisquarea;

/**
 * The round: whose turn it is (CurrentPos), the small blind, the current and table bet, and
 * whether the round is decided (IsgameCoplete 1). lastPositon and save belong to the callers.
 */
public class Dealer {

	int ShowCard, SmallBlind, CurrentPos, CurrentBat, TableBat, RaiseCount,
			IsgameCoplete, lastPositon;
	boolean ManyCalculation, skip, save;

	/** Starts a round: position acts first and is the small blind. */
	void set(int position, int bet, int tableBet) {
		CurrentPos = SmallBlind = position;
		CurrentBat = bet;
		TableBat = tableBet;
		ShowCard = RaiseCount = IsgameCoplete = 0;
		ManyCalculation = skip = false;
	}
}
