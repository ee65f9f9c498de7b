package com.miretor.game.teenpattisquarea;

/**
 * A chip flying to the winner: setcoin starts it, each update moves it one of 20 steps.
 */
public class CoinAni {

	float x = -100, y = -100, vx, vy;
	private int steps;

	void setcoin(float fromX, float fromY, float toX, float toY) {
		x = fromX;
		y = fromY;
		steps = 20;
		vx = (toX - fromX) / steps;
		vy = (toY - fromY) / steps;
	}

	void update() {
		if (steps > 0) {
			x += vx;
			y += vy;
			steps--;
		}
	}
}
