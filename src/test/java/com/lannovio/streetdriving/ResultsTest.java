/*
 * Robolectric tests of the screens that follow and surround a drive. They cover the
 * level-completed screen with its star rating and links, the game-over screen with its reason and
 * one queued message, pause with sound toggling and restarts, and the garage's buying and choosing
 * of cars. Some tests jump straight to a screen with setScreen. They change world fields between
 * frames so the screen's labels update on the next frame.
 */
package com.lannovio.streetdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.backends.android.AndroidSound;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	@Test
	public void levelCompletedCountsStarsKeepsTheBestAndLeadsOn() throws Exception {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		driver.drive(1);
		// 200 frames of gas on course 1 reach the finish with no cone moved and more than half the
		// time left, which earns three stars.
		driver.hold(750, 100, 200);
		VLevelCompletedScreen done = (VLevelCompletedScreen) game.levelCompletedScreen;
		assertSame(done, game.screen);
		assertEquals(0, game.world.conesMoved);
		assertTrue(game.world.toGo > 30);
		// On its first frame the completed screen fills in the stars and hints and records the
		// best score.
		driver.frames(1);
		assertEquals("3", Settings.scores[1]);
		assertSame(Assets.star, done.starRight.tr);
		assertEquals("more than half of the time limit", done.timeHint.text);
		assertEquals("no cones moved", done.conesHint.text);

		// Each missed goal drops one star: one moved cone leaves the middle star as the last lit.
		game.world.conesMoved = 1;
		driver.frames(1);
		assertNull(done.starRight.tr);
		assertSame(Assets.star, done.starMiddle.tr);
		assertEquals(" ", done.conesHint.text);
		// toGo 30 is not more than half of the 60-second limit, so the time hint clears and only
		// the left star remains.
		game.world.toGo = 30;
		driver.frames(1);
		assertNull(done.starMiddle.tr);
		assertSame(Assets.star, done.starLeft.tr);
		assertEquals(" ", done.timeHint.text);
		// The stored best stays at 3 after the lower ratings.
		assertEquals("3", Settings.scores[1]);

		// (400, 143) opens the garage, and its (700, 131) button returns to this screen.
		driver.tap(400, 143);
		assertSame(game.buyScreen, game.screen);
		driver.tap(700, 131);
		assertSame(done, game.screen);
		// (200, 213) restarts the course: toGo goes back to 60, sensor2 is cleared and the car is
		// back at y 8.
		driver.tap(200, 213);
		assertSame(game.readyScreen, game.screen);
		assertEquals(60, game.world.toGo);
		assertEquals(0, game.world.sensor2);
		assertEquals(8, game.world.car.body.getBody().getPosition().y, 0.01);
		game.setScreen(done);
		driver.tap(600, 213);
		assertSame(game.startScreen, game.screen);
		game.setScreen(done);
		// BACK from this screen leads to the level screen, not to the title.
		driver.back();
		assertSame(game.levelScreen, game.screen);
		driver.frames(1);
		assertEquals(3, ((ZButton) GameDriver.button(game.levelScreen, "1")).stars);
		assertEquals(0, ((ZButton) GameDriver.button(game.levelScreen, "2")).stars);
		// With level 1 set, (400, 283) leads to the level screen.
		game.world.level = 1;
		game.setScreen(done);
		driver.tap(400, 283);
		assertSame(game.levelScreen, game.screen);
	}

	@Test
	public void gameOverShowsTheReasonAndAsksForOneInterstitial() throws Exception {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		List<Integer> messages = driver.record();
		Settings.levelsEnabled = 3;
		driver.drive(3);
		// 130 frames of gas on course 3 run the car into the kerb.
		driver.hold(750, 100, 130);
		VGameOverScreen over = (VGameOverScreen) game.gameOverScreen;
		assertSame(over, game.screen);
		assertEquals("crashed", over.l.text);
		// Code 5 is still absent 40 frames in, has arrived once by 80, and is not sent again by
		// 160.
		driver.frames(40);
		assertFalse(messages.contains(5));
		driver.frames(40);
		assertEquals(1, Collections.frequency(messages, 5));
		driver.frames(80);
		assertEquals(1, Collections.frequency(messages, 5));

		// (400, 283) retries the course: crashed is cleared and toGo is back to course 3's 30
		// seconds.
		driver.tap(400, 283);
		assertSame(game.readyScreen, game.screen);
		assertFalse(game.world.crashed);
		assertEquals(30, game.world.toGo);
		driver.tap(400, 240);
		// Forcing toGo to 0 ends the run as time up within two frames.
		game.world.toGo = 0;
		driver.frames(2);
		assertSame(over, game.screen);
		assertEquals("time up", over.l.text);
		driver.tap(400, 213);
		assertSame(game.startScreen, game.screen);
		game.setScreen(over);
		// BACK from game over goes to the title.
		driver.back();
		assertSame(game.startScreen, game.screen);
	}

	@Test
	public void pauseKeepsTheWorldTogglesSoundAndLeadsOn() throws Exception {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		AndroidSound engine = (AndroidSound) Assets.sndEngine;
		driver.drive(1);
		driver.hold(750, 100, 20);
		assertFalse(engine.playing.isEmpty());
		driver.tap(750, 430);
		Screen pause = game.pauseScreen;
		assertSame(pause, game.screen);
		float y = game.world.car.body.getBody().getPosition().y;
		// Frames spent on pause leave the car body where it was, so the world does not step while
		// paused.
		driver.frames(5);
		driver.tap(400, 307);
		assertSame(game.gameScreen, game.screen);
		assertEquals(y, game.world.car.body.getBody().getPosition().y, 0);
		driver.back();
		assertSame(pause, game.screen);
		driver.back();
		assertSame(game.gameScreen, game.screen);

		driver.tap(750, 430);
		// The same XButton object is relabelled when the sound setting is toggled.
		XButton sound = GameDriver.button(pause, "disable sound");
		driver.tap(400, 237);
		assertFalse(Settings.soundEnabled);
		assertEquals("enable sound", sound.text);
		driver.tap(400, 307);
		// With sound off, finishing the course and taking its star plays neither the engine sound
		// nor the star sound.
		driver.hold(750, 100, 200);
		assertSame(game.levelCompletedScreen, game.screen);
		assertEquals(1, game.world.stars);
		assertTrue(engine.playing.isEmpty() && ((AndroidSound) Assets.sndStar).playing.isEmpty());
		game.setScreen(pause);
		driver.tap(400, 237);
		assertTrue(Settings.soundEnabled);
		assertEquals("disable sound", sound.text);

		// (400, 167) on pause restarts the course from its start position and full time.
		driver.tap(400, 167);
		assertSame(game.readyScreen, game.screen);
		assertEquals(8, game.world.car.body.getBody().getPosition().y, 0.01);
		assertEquals(60, game.world.toGo);
		driver.tap(400, 240);
		driver.tap(750, 430);
		driver.tap(400, 97);
		assertSame(game.startScreen, game.screen);
		game.setScreen(pause);
		driver.tap(400, 27);
		assertSame(game.exitScreen, game.screen);
	}

	@Test
	public void garageSellsAndChoosesCars() throws Exception {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		// Loads course 1 and opens the completed screen directly, so the garage is reached as it
		// would be from a finished course.
		game.world.level = 1;
		game.world.setLevel();
		game.setScreen(game.levelCompletedScreen);
		driver.frames(1);
		driver.tap(400, 143);
		VBuyScreen garage = (VBuyScreen) game.buyScreen;
		assertSame(garage, game.screen);
		game.world.stars = 25;
		driver.frames(1);
		assertEquals("stars: 25", garage.st.text);

		driver.tap(160, 72);
		driver.tap(380, 292);
		assertSame(Assets.ic_car2, garage.carpic.tr);
		assertEquals("20", garage.price.text);
		// While car 2 is only previewed, this tap changes neither stars, bought flags nor cartype.
		driver.tap(640, 179);
		assertEquals(25, game.world.stars);
		assertFalse(game.world.bought2 || game.world.bought3);
		assertEquals(0, game.world.cartype);
		driver.tap(380, 292);
		// Buying car 2 for 20 takes 25 stars down to 5, marks it bought and selects it as cartype
		// 1.
		driver.tap(640, 323);
		driver.frames(1);
		assertEquals(5, game.world.stars);
		assertTrue(game.world.bought2);
		assertEquals(1, game.world.cartype);
		assertEquals(" ", garage.b2.text);
		assertEquals("stars: 5", garage.st.text);
		// Owned cars switch for free: the first car is cartype 0, car 2 is cartype 1.
		driver.tap(160, 292);
		assertEquals(0, game.world.cartype);
		driver.tap(380, 292);
		assertEquals(1, game.world.cartype);
		assertEquals(5, game.world.stars);

		driver.tap(700, 131);
		assertSame(game.levelCompletedScreen, game.screen);
		driver.tap(400, 143);
		// BACK from the garage goes to the level screen, not back to the completed screen.
		driver.back();
		assertSame(game.levelScreen, game.screen);
		// The car chosen in the garage stays selected for the next drive.
		driver.tap(40, 330);
		driver.tap(400, 240);
		driver.frames(2);
		assertSame(game.gameScreen, game.screen);
		assertEquals(1, game.world.cartype);
	}
}
