package com.lannovio.streetdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidSound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DrivingTest {
	private GameDriver driver;
	/** How much time left fell in the last frame that until() ran. */
	private int fell;

	/** Runs frames until the condition holds; returns how many ran. */
	private int until(BooleanSupplier condition) {
		int count = 0;
		while (!condition.getAsBoolean()) {
			// Fails after 2000 frames instead of looping forever on a condition that never holds.
			assertTrue(++count < 2000);
			// toGo is read before and after each frame, so fell is only that frame's drop.
			int left = driver.game.world.toGo;
			driver.frames(1);
			fell = left - driver.game.world.toGo;
		}
		return count;
	}

	/** Presses, moves by (dx, dy) in the next frame, and lets go. */
	private void swipe(float x, float y, float dx, float dy) {
		driver.touch(MotionEvent.ACTION_DOWN, x, y);
		driver.frames(1);
		driver.touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		driver.frames(1);
		driver.touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	@Test
	public void pedalsLeverWheelAndArrowKeysDriveTheCarWithItsEngineSound() {
		driver = GameDriver.start();
		driver.tap(400, 165); // free drive
		VGameScreen screen = (VGameScreen) driver.game.screen;
		Car car = driver.game.world.car;
		AndroidSound engine = (AndroidSound) Assets.sndEngine;
		// One frame on the game screen with no pedal: the engine must stay silent.
		driver.frames(1);
		assertTrue(engine.playing.isEmpty());

		driver.touch(MotionEvent.ACTION_DOWN, 750, 100);
		// 100 frames of gas reach the top speed of 5 and no more.
		driver.frames(100);
		assertEquals(5, car.v, 0);
		assertTrue(car.carPos.y < 5);
		assertSame(Assets.gasPedal2, screen.bgas.graphics);
		// This is the one sound value the engine reports at top speed.
		assertEquals(2.5f, engine.playing.values().iterator().next(), 0);
		// The arrow keys turn the wheel and the moving car; let go, the wheel centres and the car runs straight.
		driver.key(KeyEvent.KEYCODE_DPAD_LEFT, 10);
		// Ten frames of the key turn the wheel to 1.5.
		assertEquals(1.5f, car.wheelAngle, 0);
		assertTrue(car.carAngle > 0 && car.carPos.x > 0);
		// With the frame after the key-up, ten frames bring the wheel back from 1.5 to 0.
		driver.frames(9);
		assertEquals(0, car.wheelAngle, 0);
		float angle = car.carAngle;
		// A centred wheel leaves the heading as it was.
		driver.frames(5);
		assertEquals(angle, car.carAngle, 0);
		driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, 10);
		assertTrue(car.wheelAngle < 0 && car.carAngle < angle);
		driver.touch(MotionEvent.ACTION_UP, 750, 100);

		driver.touch(MotionEvent.ACTION_DOWN, 650, 100);
		// 60 frames of brake take the car from 5 to rest, and the engine stops.
		driver.frames(60);
		assertEquals(0, car.v, 0);
		assertSame(Assets.brakePedal2, screen.bbrake.graphics);
		assertTrue(engine.playing.isEmpty());
		driver.touch(MotionEvent.ACTION_UP, 650, 100);
		// The pedals' pictures return only once a frame has seen the release.
		driver.frames(1);
		assertSame(Assets.brakePedal1, screen.bbrake.graphics);
		assertSame(Assets.gasPedal1, screen.bgas.graphics);

		// The wheel's zones: sideways drags on its top and bottom, vertical ones on its left and right halves.
		for (float[] drag : new float[][] { { 100, 250, 100, 0, -1 }, { 100, 50, 100, 0, 1 }, { 50, 200, 0, -50, 1 },
				{ 250, 200, 0, -50, -1 } }) {
			// Each row is x, y, dx, dy and the expected sign of the wheel angle.
			swipe(drag[0], drag[1], drag[2], drag[3]);
			assertEquals(drag[4], Math.signum(car.wheelAngle), 0);
			// 11 frames let the wheel centre before the next drag, so each sign is its own.
			driver.frames(11);
		}

		// The lever goes into reverse at a standstill, and reverse drives backwards; it does not shift while rolling.
		swipe(550, 150, 0, -100);
		// The lever shifts within the swipe itself; no extra frame is needed.
		assertEquals(-1, car.gear, 0);
		assertSame(Assets.gearDown, screen.bgear.graphics);
		float y = car.carPos.y;
		driver.hold(750, 100, 30);
		// Reverse moves the car towards larger y, the opposite of forward.
		assertTrue(car.v < 0 && car.carPos.y > y + 0.2f);
		swipe(550, 50, 0, 100);
		// A down drag while rolling backwards is ignored.
		assertEquals(-1, car.gear, 0);
		// 30 frames with no pedal let the car come to rest, so the next drag shifts.
		driver.frames(30);
		swipe(550, 50, 0, 100);
		driver.frames(1);
		assertEquals(1, car.gear, 0);
		assertSame(Assets.gearUp, screen.bgear.graphics);
	}

	@Test
	public void hudShowsStarsTimeLeftAndPenaltyAndTheTopButtonsWork() {
		driver = GameDriver.start();
		// Set before drive() so the course 2 button is open.
		Settings.levelsEnabled = 2; // course 1 done
		driver.drive(2);
		VGameScreen screen = (VGameScreen) driver.game.screen;
		TheGame game = driver.game;
		ZWorld world = game.world;
		// Four taps on the camera button run the cycle 2, 3, 1, 0 and come back to the start.
		for (int camera : new int[] { 2, 3, 1, 0 }) {
			driver.tap(650, 430);
			assertEquals(camera, world.cameraType);
		}
		// The other controls: pedals on the left, the wheel on the right.
		driver.tap(550, 430);
		// The controls button toggles Settings.controls and swaps to the mirrored game screen.
		assertEquals(1, Settings.controls);
		assertSame(game.gameScreen1, game.screen);
		// With these controls the gas pedal sits on the left.
		driver.hold(250, 100, 10);
		assertTrue(world.car.v > 0);
		swipe(550, 200, 0, -50);
		assertTrue(world.car.wheelAngle > 0);
		driver.tap(550, 430);
		assertEquals(0, Settings.controls);
		assertSame(screen, game.screen);
		driver.tap(750, 430);
		assertSame(game.pauseScreen, game.screen);
		// BACK from driving opens pause, and BACK from pause goes back to the same screen.
		driver.back();
		assertSame(screen, game.screen);
		driver.back();
		assertSame(game.pauseScreen, game.screen);
		driver.back();

		// Over a second before the begin line: no countdown yet.
		driver.frames(50);
		assertEquals("stars collected: 0", screen.stars.text);
		assertEquals("time left: 00:40", screen.time.text);
		driver.touch(MotionEvent.ACTION_DOWN, 750, 100);
		until(() -> "time penalty 10 s".equals(screen.penalty.text));
		driver.touch(MotionEvent.ACTION_UP, 750, 100);
		driver.touch(MotionEvent.ACTION_DOWN, 650, 100);
		// The 10 s penalty and the seconds driven since the begin line take 40 down to 29.
		driver.frames(31);
		assertEquals("time penalty 10 s", screen.penalty.text);
		assertEquals("time left: 00:29", screen.time.text);
		// The penalty text clears after about 33 frames.
		driver.frames(2);
		assertEquals("", screen.penalty.text);
	}

	@Test
	public void coursesCountDownPenaliseTakeStarsCrashAndFinish() {
		driver = GameDriver.start();
		TheGame game = driver.game;
		ZWorld world = game.world;
		// Free drive: over the begin line and into the house, with no countdown and no crash.
		driver.tap(400, 165); // free drive
		VGameScreen screen = (VGameScreen) game.screen;
		driver.touch(MotionEvent.ACTION_DOWN, 750, 100);
		// In free drive the car drives on into the house; the game neither ends nor counts down.
		until(() -> world.col.equals("house"));
		driver.frames(70);
		driver.touch(MotionEvent.ACTION_UP, 750, 100);
		// The begin line is crossed, but toGo stays at 0.
		assertEquals(1, world.sensor1);
		assertEquals(0, world.toGo);
		assertSame(screen, game.screen);
		driver.tap(750, 430);
		driver.tap(400, 97); // pause's main menu

		// Course 1: the countdown starts at the begin line, the star is taken, and 0.5 s after the finish line
		// the course is completed and course 2 opens.
		driver.drive(1);
		driver.touch(MotionEvent.ACTION_DOWN, 750, 100);
		// More than 63 frames, about a second, pass before the begin line, and the full 60 is left
		// on crossing it.
		assertTrue(until(() -> world.sensor1 == 1) > 63);
		assertEquals(60, world.toGo);
		until(() -> world.sensor2 == 1);
		assertEquals(1, world.stars);
		assertEquals("stars collected: 1", screen.stars.text);
		assertTrue(world.map.stream().noneMatch(object -> object.type.equals("star")));
		assertTrue(world.toGo < 60);
		int frames = until(() -> game.screen != screen);
		// 0.5 s at 16 ms a frame is about 31 frames.
		assertTrue(frames > 30 && frames < 35);
		assertSame(game.levelCompletedScreen, game.screen);
		assertEquals(2, Settings.levelsEnabled);
		driver.touch(MotionEvent.ACTION_UP, 750, 100);

		// Course 2: the barrier costs 10 s and a cone 5 s; braked before the finish, the car waits the time out.
		driver.tap(400, 283); // continue
		driver.frames(1);
		// The level 2 button, then the ready screen's start.
		driver.tap(140, 330);
		driver.tap(400, 240);
		driver.touch(MotionEvent.ACTION_DOWN, 750, 100);
		until(() -> "time penalty 10 s".equals(screen.penalty.text));
		// A penalty comes off the time whole, within a single frame.
		assertEquals(10, fell);
		until(() -> "time penalty 5 s".equals(screen.penalty.text));
		assertEquals(5, fell);
		driver.touch(MotionEvent.ACTION_UP, 750, 100);
		// Braked short of the finish, the car lets the time run out.
		driver.touch(MotionEvent.ACTION_DOWN, 650, 100);
		until(() -> game.screen != screen);
		driver.touch(MotionEvent.ACTION_UP, 650, 100);
		assertSame(game.gameOverScreen, game.screen);
		assertEquals("time up", world.endReason);

		// Course 3, as if course 2 were done: straight into the kerb.
		driver.tap(400, 213); // game over's main menu
		// Set after going back to the title and before drive(), so course 3 is open.
		Settings.levelsEnabled = 3;
		driver.drive(3);
		driver.touch(MotionEvent.ACTION_DOWN, 750, 100);
		until(() -> game.screen != screen);
		assertSame(game.gameOverScreen, game.screen);
		assertEquals("crashed", world.endReason);
	}
}
