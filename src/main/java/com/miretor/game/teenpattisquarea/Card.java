package com.miretor.game.teenpattisquarea;

/**
 * One of a seat's three cards: its number 0..51 (suit CardNo / 13, rank CardNo % 13), where it
 * is, its step per frame while it is dealt, and whether it is part of the winning hand.
 */
public class Card {

	int CardNo;
	float x, y, vx, vy;
	boolean win;

	void set(int cardNo, float x, float y, float vx, float vy) {
		CardNo = cardNo;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		win = false;
	}
}
