/*
 * Stand-in for the phone (test scope), with Robolectric as the Android host. It starts Start as
 * Android does, on a 480x320 landscape screen, gives the game's sounds media info so that
 * MediaPlayer.create returns a player, and plays the render thread: onSurfaceCreated and
 * onSurfaceChanged, then one onDrawFrame a frame with a GL10 that draws nothing, the phone's
 * clock moving on 33 ms a frame. It hands on the touch screen, the keys, leaving the app and
 * coming back, the buttons of a dialog and apps installed meanwhile.
 *
 * main() (README: mvn -q test-compile exec:java) reads commands from standard input, one a line:
 * tap X Y (pixels), frames N, back, volup, voldown, pause, resume, yes, no, install PACKAGE;
 * after each it prints one line of what the screen shows, read from the state that the game
 * draws from.
 */
package com.miretor.game.teenpattisquarea;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Phone {

	static final int WIDTH = 480, HEIGHT = 320;
	private static final String USAGE = "commands: tap X Y, frames N, back, volup, voldown, pause, resume, yes, no, install PACKAGE";
	private static final String[] RANKS = { "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A" };
	/** The menu panels of DrawMenu by mSel 2-4, and the hand-name banners of DrawGamePlay by State. */
	private static final String[] PANELS = { "sound", "help", "about" };
	private static final Map<Integer, String> HANDS = Map.of(0, "high card", 1, "high card", 5, "pair",
			6, "flush", 7, "straight", 8, "straight flush", 9, "trail");

	final ActivityController<Start> controller;
	final Start start;
	final GameRenderer renderer;
	private final VortexView view;
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	public Phone() {
		RuntimeEnvironment.setQualifiers("w" + WIDTH + "dp-h" + HEIGHT + "dp-land-mdpi");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		renderer = start.renderer;
		view = start.findViewById(R.id.vortexview);
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
			renderer.onDrawFrame(gl);
			idle();
		}
	}

	/** A finger down and up at pixel x, y. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	void key(int code) {
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle();
	}

	/** Leaves the app (home), as onPause and onStop. */
	void leave() {
		controller.pause().stop();
	}

	void comeBack() {
		controller.restart().resume();
	}

	void answer(boolean yes) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
	}

	void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(start.getPackageManager()).installPackage(info);
	}

	static String card(Card c) {
		return RANKS[c.CardNo % 13] + "SHCD".charAt(c.CardNo / 13);
	}

	/** One line of what the screen shows. */
	String screen() {
		StringBuilder s = new StringBuilder("screen ").append(M.GameScreen);
		if (M.GameScreen == 4 || M.GameScreen == 9 || M.GameScreen == 10) {
			Dealer d = renderer.mDealer;
			s.append(" turn ").append(d.CurrentPos).append(" pot ").append(renderer.pot)
					.append(" bet ").append(d.CurrentBat).append(" seats");
			for (Player p : renderer.mPlayer)
				s.append(' ').append(p.AMoney).append('/').append(p.TMoney).append('/').append(p.State);
			Player me = renderer.mPlayer[0];
			if (me.isSeen)
				s.append(" cards ").append(card(me.CA)).append(' ').append(card(me.CB)).append(' ').append(card(me.CC));
			StringBuilder info = new StringBuilder(), hand = new StringBuilder();
			for (int i = 0; i < renderer.mPlayer.length; i++) {
				Player p = renderer.mPlayer[i];
				if (p.State > -1 && p.ShowPopUP < 100)
					info.append(' ').append(i);
				if (d.IsgameCoplete == 1 && p.CA.win) {
					s.append(" winner ").append(i);
					if (renderer.isShowCard && HANDS.containsKey(p.State))
						hand.append(" hand ").append(HANDS.get(p.State));
				}
			}
			if (info.length() > 0)
				s.append(" info").append(info);
			s.append(hand);
		}
		if (M.GameScreen == 3 && renderer.mSel >= 2 && renderer.mSel <= 4)
			s.append(" panel ").append(PANELS[renderer.mSel - 2]);
		if (M.GameScreen == 11 && (renderer.userWon || renderer.oppWon))
			s.append(renderer.userWon ? " won" : " lost");
		if (start.adView != null && start.adView.getVisibility() == View.VISIBLE)
			s.append(" ad");
		if (start.mp != null && start.mp.isPlaying())
			s.append(" start sound");
		if (M.mLoop != null && M.mLoop.isPlaying())
			s.append(" music");
		s.append(" mMoney ").append((int) renderer.mMoney[0]);
		s.append(" sound ").append(M.soundOn ? "on" : "off");
		AudioManager audio = start.getSystemService(AudioManager.class);
		s.append(" volume ").append(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			s.append(" dialog \"").append(shadowOf(dialog).getTitle()).append('"');
		Intent opened = shadowOf(start).getNextStartedActivity();
		if (opened != null)
			s.append(" opened ").append(opened.getData());
		if (start.isFinishing())
			s.append(" finished");
		return s.toString();
	}

	/** Runs the commands of standard input, printing to standard output itself. */
	@Test
	public void console() throws IOException {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		out.println(screen());
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				switch (w[0]) {
			case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "frames": frames(Integer.parseInt(w[1])); break;
			case "back": key(KeyEvent.KEYCODE_BACK); break;
			case "volup": key(KeyEvent.KEYCODE_VOLUME_UP); break;
			case "voldown": key(KeyEvent.KEYCODE_VOLUME_DOWN); break;
			case "pause": leave(); break;
			case "resume": comeBack(); break;
			case "yes": answer(true); break;
			case "no": answer(false); break;
			case "install": install(w[1]); break;
			case "": continue;
			default: out.println(USAGE); continue;
			}
			} catch (RuntimeException e) {
				out.println(e + "; " + USAGE);
				continue;
			}
			out.println(screen());
		}
	}

	/** The game's own prints (System.out) are left out. */
	public static void main(String[] args) {
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		System.exit(JUnitCore.runClasses(Phone.class).wasSuccessful() ? 0 : 1);
	}
}
