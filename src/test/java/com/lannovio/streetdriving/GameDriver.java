package com.lannovio.streetdriving;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game as a person would: touches on the game view, keys to the activity, frames from the main
 * looper's clock. Touch points are given in the game's 800 x 480 units, y up, as the screens place buttons.
 */
public class GameDriver {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	public final TheGame game;

	public GameDriver() {
		resetSettings();
		// setup() takes the activity through create, start and resume, so the game exists
		// afterwards.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		game = (TheGame) AdTools.game;
	}

	/** Settings are static and outlive a test in Robolectric's class loader: each launch starts from the defaults. */
	static void resetSettings() {
		Settings.soundEnabled = true;
		Settings.levelsEnabled = 1;
		Settings.controls = 0;
		Settings.score = 0;
		Settings.car = 0;
		Settings.bought1 = true;
		Settings.bought2 = Settings.bought3 = Settings.bought4 = false;
		java.util.Arrays.fill(Settings.scores, "0");
	}

	/** Launches and runs frames until the preloader has handed over to the title screen. */
	public static GameDriver start() {
		GameDriver driver = new GameDriver();
		// The first frame hands over from the preloader; the second gives the title screen a frame
		// of its own.
		driver.frames(2);
		return driver;
	}

	/** From the title: start, the course's button, then the ready screen's start. */
	public void drive(int level) {
		tap(400, 235);
		// An extra frame lets the level screen run once before its button is tapped.
		frames(1);
		// Button centres are 100 apart from x 40: level 3 is at 240.
		tap(40 + 100 * (level - 1), 330);
		tap(400, 240);
	}

	/** Replaces the activity's handler with one that keeps the codes of the messages it gets. */
	public List<Integer> record() {
		final List<Integer> codes = new ArrayList<Integer>();
		// Messages are recorded only as the main looper runs, that is, inside frames().
		activity.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				codes.add(msg.what);
			}
		};
		return codes;
	}

	/** The button with this text among the groups of a screen's gui, or null. */
	@SuppressWarnings("unchecked")
	static XButton button(Screen screen, String text) throws Exception {
		// getDeclaredField finds only fields declared in the screen's own class, not inherited
		// ones.
		Field gui = screen.getClass().getDeclaredField("gui");
		Field group = XGroup.class.getDeclaredField("elements");
		gui.setAccessible(true);
		group.setAccessible(true);
		for (XGuiElement element : ((XGui) gui.get(screen)).elements) {
			// Every top-level element must be an XGroup, or Field.get throws
			// IllegalArgumentException.
			for (XGuiElement e : (List<XGuiElement>) group.get(element)) {
				if (e instanceof XButton && text.equals(((XButton) e).text)) return (XButton) e;
			}
		}
		return null;
	}

	public void frames(int count) {
		// Each frame moves the main looper's clock on by 16 ms and runs whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	public void touch(int action, float x, float y) {
		float px = x / Settings.width * activity.gameView.getWidth();
		// The view's y grows downwards, so game y is flipped: y 430 of 480 lands 50/480 of the
		// height from the top.
		float py = (Settings.height - y) / Settings.height * activity.gameView.getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		activity.gameView.dispatchTouchEvent(event);
		// The event goes back to the pool only after dispatch.
		event.recycle();
	}

	/** A tap: down and up, then a frame that sees it. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up go in before any frame, so the game sees both in the same frame.
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** A press held for the given frames, then let go. */
	public void hold(float x, float y, int count) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(count);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	public void key(int keyCode, int count) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(count);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1);
	}

	public void back() {
		key(KeyEvent.KEYCODE_BACK, 1);
	}
}
