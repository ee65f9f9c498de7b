package com.miretor.game.teenpattisquarea;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Random;

/**
 * Values shared by every part of the game: the screen shown, the screen size, the sound setting,
 * the random source of all play, the partner apps and the game's sounds.
 */
public class M {

	// 0 logo, 1 ad, 2 splash, 3 menu, 4 table, 5 help, 6 about, 7 scores, 8 account, 9 pause,
	// 10 raise, 11 result
	static int GameScreen;
	static float ScreenWidth, ScreenHeight;
	/** Sound on. No sound of M starts while it is off. */
	static boolean soundOn = true;
	static int resumeCounter;
	static final Random mRand = new Random();
	/** Store links of the partner apps; Start.GetPackage credits each installed one once. */
	static final String[] Package = {
			"market://details?id=com.miretor.game.partnerone",
			"market://details?id=com.miretor.game.partnertwo" };

	static MediaPlayer mLoop, mSound3, mSound4;

	/** Loops the music res, in place of any music playing. */
	static void play(Context context, int res) {
		loopStop();
		if (soundOn) {
			mLoop = MediaPlayer.create(context, res);
			if (mLoop != null) {
				mLoop.setLooping(true);
				mLoop.start();
			}
		}
	}

	static void loopStop() {
		if (mLoop != null) {
			mLoop.stop();
			mLoop.release();
			mLoop = null;
		}
	}

	static void stop(Context context) {
		loopStop();
		sound3Pause();
		sound4Pause();
	}

	static void sound3Play(Context context, int res) {
		mSound3 = start(mSound3, context, res);
	}

	static void sound4Play(Context context, int res) {
		mSound4 = start(mSound4, context, res);
	}

	static void sound3Pause() {
		pause(mSound3);
	}

	static void sound4Pause() {
		pause(mSound4);
	}

	/** Called on every frame of the deal: one player a sound, not restarted while it plays. */
	private static MediaPlayer start(MediaPlayer player, Context context, int res) {
		if (soundOn) {
			if (player == null)
				player = MediaPlayer.create(context, res);
			if (player != null && !player.isPlaying())
				player.start();
		}
		return player;
	}

	private static void pause(MediaPlayer player) {
		if (player != null && player.isPlaying())
			player.pause();
	}
}
