/*
 * Checks the app from launch to the menu, driven through Phone and PhoneTestBase. Each test steps
 * frames or taps in the -1..1 space, then reads M's statics, the renderer's fields and Start's
 * views. Order matters: toMenu waits for screen 2 before its tap, and the later menu taps assume
 * screen 3.
 */
package com.miretor.game.teenpattisquarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

/** The start, the splash and the menu. */
public class LaunchTest extends PhoneTestBase {

	@Test
	public void launchShowsLogoThenSplashWithStartSound() throws IllegalAccessException {
		assertTrue((phone.start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		LinearLayout banner = phone.start.findViewById(R.id.addgame);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// Reflection over each SimplePlane field of GameRenderer: deepToString of a one-element
		// array prints "null" for an unset field, so any image that setup did not build fails with
		// that field's name.
		for (Field f : GameRenderer.class.getDeclaredFields()) // every image loaded
			if (f.getType().getName().contains("SimplePlane"))
				assertFalse(f.getName(), Arrays.deepToString(new Object[] { f.get(gr) }).contains("null"));
		// The logo (screen 0) holds for exactly 204 frames, and the 205th moves to the splash, so
		// the logo's length is checked to the frame.
		phone.frames(204);
		assertEquals(0, M.GameScreen);
		phone.frames(1);
		assertEquals(2, M.GameScreen);
		// A width of 2 spans the whole -1..1 space, since SimplePlane gives 2 * width * sx, here
		// with width * sx of 1.
		assertEquals(2f, gr.mTex_Logo.width(), 0.001f); // splash.jpg fills the screen
		assertTrue(phone.start.mp.isPlaying());
	}

	@Test
	public void liftingAFingerOnTheSplashOpensTheMenuWithItsMusic() {
		toMenu();
		assertEquals(3, M.GameScreen);
		assertFalse(phone.start.mp.isPlaying());
		assertTrue(M.mLoop.isPlaying());
	}

	@Test
	public void soundOffKeepsTheMenuQuiet() {
		M.soundOn = false;
		toMenu();
		assertNull(M.mLoop);
	}

	@Test
	public void soundFlipsOnTheMenuAndOnTheTable() {
		toMenu();
		// Turning sound off releases the menu music rather than only pausing it, which is why
		// mLoop is null afterwards.
		tap(-0.69f, -0.036f);
		assertFalse(M.soundOn);
		assertEquals(2, gr.mSel); // the on/off panel
		assertNull(M.mLoop);
		tap(-0.69f, 0.228f);
		tap(0.9f, 0.9f);
		assertTrue(M.soundOn);
		// Putting screen 10 in place checks that the same corner tap flips sound while the table
		// waits on seat 0.
		M.GameScreen = 10;
		tap(0.9f, 0.9f);
		assertFalse(M.soundOn);
	}

	@Test
	public void helpAndAboutShowTheirPanels() {
		toMenu();
		tap(-0.69f, -0.295f);
		assertEquals(3, gr.mSel);
		tap(-0.69f, -0.56f);
		assertEquals(4, gr.mSel);
		assertEquals(3, M.GameScreen);
	}

	@Test
	public void privacyPolicyOpensTheBrowser() {
		toMenu();
		tap(0.65f, -0.825f);
		Intent i = shadowOf(phone.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://www.gamestudio.example/PrivacyPolicy.html", i.getDataString());
		assertTrue(M.mLoop.isPlaying());
	}

	@Test
	public void bannerHidesOnLogoSplashTableAndRaise() {
		View ad = phone.start.adView;
		phone.frames(1);
		assertEquals(View.INVISIBLE, ad.getVisibility());
		toMenu();
		phone.frames(1);
		assertEquals(View.VISIBLE, ad.getVisibility());
		tap(-0.69f, 0.228f);
		phone.frames(1);
		assertEquals(View.INVISIBLE, ad.getVisibility());
	}

	@Test
	public void theBannerReloadsStopWhenTheActivityIsDestroyed() throws InterruptedException {
		// Threads alive before the second Phone are removed, leaving only the one "Timer-" thread
		// its Start made; destroy must let it end within 5 seconds.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		Phone second = new Phone();
		Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
		timers.removeAll(before);
		timers.removeIf(t -> !t.getName().startsWith("Timer-"));
		assertEquals(1, timers.size());
		second.controller.pause().stop().destroy();
		Thread timer = timers.iterator().next();
		timer.join(5000);
		assertFalse(timer.isAlive());
	}
}
