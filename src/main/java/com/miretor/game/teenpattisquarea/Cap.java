package com.miretor.game.teenpattisquarea;

/**
 * A seat's place at the table: x, y where its info popup and turn timer are drawn, ax where its
 * stake label and chip are, and the avatar (cap) dealt to it each round.
 */
public class Cap {

	/** The seat whose cap moves; -1 for none. */
	static int capC = -1;
	float x, y, ax;
	int cap;

	public Cap(float x, float y, int cap) {
		this.x = x;
		this.y = y;
		this.ax = x;
		this.cap = cap;
	}

	void setCap(int cap) {
		this.cap = cap;
	}

	/** Moves the cap on to the next of the eight avatars. */
	void CapMove() {
		cap = (cap + 1) % 8;
	}
}
