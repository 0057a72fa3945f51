/*
 * Robolectric tests that work the menus through GameDriver taps and BACK presses. They check which
 * screen game.screen becomes, which VIEW intents the activity starts, and which handler codes the
 * ad calls send. Each test begins with GameDriver.start, which resets Settings and waits out the
 * preloader. The local tap and back helpers add one frame after each action. Tests set Settings
 * fields directly just before a tap to steer where the next screen leads.
 */
package com.lannovio.streetdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Title, level choice, ready and exit screens, their links and their ad calls, played through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	// Button centres in the game's 800 x 480 units, y up, where the screens place them.
	static final float[] START = { 400, 235 }, FREE_DRIVE = { 400, 165 }, RATE = { 400, 95 };
	/**
	 * PROMO1 and PROMO2 are also tapped on the exit screen, so both the title and the exit screen
	 * place these buttons at the same points.
	 */
	static final float[] MORE_GAMES = { 80, 260 }, PROMO1 = { 90, 130 }, PROMO2 = { 710, 150 };
	/**
	 * YES and NO are the exit screen's two answers, on its left and right.
	 */
	static final float[] READY_START = { 400, 240 }, YES = { 200, 240 }, NO = { 600, 240 };
	/**
	 * Both are on the pause menu, which opens by pressing BACK while driving.
	 */
	static final float[] PAUSE_MAIN_MENU = { 400, 97 }, PAUSE_EXIT = { 400, 27 };

	/** Level buttons are 80 x 80, from x 0 and y 290, 100 apart. */
	static float[] level(int n) {
		// Example: level 3 gives x = 2 * 100 + 40 = 240, the middle of the third button, which
		// starts at x 200; y 330 is 290 plus half of 80.
		return new float[] { (n - 1) * 100 + 40, 330 };
	}

	/** A tap, then a frame on the screen it opened, as a person looks before the next tap. */
	static void tap(GameDriver driver, float[] at) {
		driver.tap(at[0], at[1]);
		// GameDriver.tap already runs the frame that handles the touch, so this added frame is the
		// first one on whatever screen that touch opened.
		driver.frames(1);
	}

	static void back(GameDriver driver) {
		driver.back();
		// driver.back holds BACK for one frame and runs one more frame after release; the extra
		// frame here settles the screen it opened.
		driver.frames(1);
	}

	static void assertOpened(GameDriver driver, String url) {
		// getNextStartedActivity takes the oldest intent not yet read, so successive calls check
		// the links in the order they were tapped.
		Intent intent = shadowOf(driver.activity).getNextStartedActivity();
		assertNotNull("no intent for " + url, intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void titleOpensLevelChoiceFreeDriveOnTheChosenControlsAndLinks() {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		tap(driver, RATE);
		assertOpened(driver, Settings.URL);
		tap(driver, MORE_GAMES);
		assertOpened(driver, "http://games.example");
		tap(driver, PROMO1);
		assertOpened(driver, Settings.promoURL1);
		tap(driver, PROMO2);
		assertOpened(driver, Settings.promoURL2);
		tap(driver, START);
		assertSame(game.levelScreen, game.screen);

		// BACK on the level screen returns to the title, where FREE_DRIVE is tapped next.
		back(driver);
		tap(driver, FREE_DRIVE);
		assertSame(game.gameScreen, game.screen);
		assertEquals("free drive", game.world.title);
		back(driver);
		// BACK while driving opens pause, and its main menu returns to the title.
		tap(driver, PAUSE_MAIN_MENU);
		// With controls set to 1, free drive opens gameScreen1 instead of gameScreen; level 0 is
		// free drive.
		Settings.controls = 1;
		tap(driver, FREE_DRIVE);
		assertSame(game.gameScreen1, game.screen);
		assertEquals(0, game.world.level);
		// BACK on the title opens the exit screen: the exit test starts that way.
	}

	@Test
	public void levelChoiceShowsBestStarsOpensAnOpenLevelAndGoesBackToTheTitle() throws Exception {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		// These values are set before START and still show on the level screen, so that screen
		// reads them when it opens: level 3 is open and the buttons show 3, 1 and 0 stars.
		Settings.levelsEnabled = 3;
		Settings.scores[1] = "3";
		Settings.scores[2] = "1";
		tap(driver, START);
		assertEquals(4, game.world.levels.length);
		assertEquals(3, ((ZButton) GameDriver.button(game.levelScreen, "1")).stars);
		assertEquals(1, ((ZButton) GameDriver.button(game.levelScreen, "2")).stars);
		assertEquals(0, ((ZButton) GameDriver.button(game.levelScreen, "3")).stars);

		back(driver);
		assertSame(game.startScreen, game.screen);
		tap(driver, START);
		// Level 3 opens because levelsEnabled is 3; the tap loads that course into the world and
		// shows the ready screen.
		tap(driver, level(3));
		assertSame(game.readyScreen, game.screen);
		assertEquals("kerb street", game.world.title);
		assertEquals(30, game.world.timeLimit);
	}

	@Test
	public void aTapOnALockedLevelIsIgnored() {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		tap(driver, START);
		// With the defaults only level 1 is open, so this tap leaves both the screen and the
		// free-drive world unchanged.
		tap(driver, level(2));
		assertSame(game.levelScreen, game.screen);
		assertEquals("free drive", game.world.title);
	}

	@Test
	public void readyShowsTheCourseTitleBackGoesToLevelsAndStartDrivesWithTheChaseCamera() {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		tap(driver, START);
		tap(driver, level(1));
		assertEquals("first course", ((VReadyScreen) game.readyScreen).name.text);

		back(driver);
		assertSame(game.levelScreen, game.screen);
		tap(driver, level(1));
		// Controls changed after the level was chosen still count, so the game screen is picked
		// when the ready screen's start is tapped.
		Settings.controls = 1;
		tap(driver, READY_START);
		assertSame(game.gameScreen1, game.screen);
		assertEquals(0, game.world.cameraType);
		assertEquals(1, game.world.level);
		// Pause and back keep the chosen controls.
		back(driver);
		back(driver);
		assertSame(game.gameScreen1, game.screen);
	}

	@Test
	public void exitNoGoesBackYesClosesAndSavesPicturesOpenLinksBackCloses() throws Exception {
		GameDriver driver = GameDriver.start();
		TheGame game = driver.game;
		// NO returns to whichever screen opened the exit screen: the title here, pause further
		// down.
		back(driver);
		assertSame(game.exitScreen, game.screen);
		tap(driver, NO);
		assertSame(game.startScreen, game.screen);
		tap(driver, FREE_DRIVE);
		back(driver);
		tap(driver, PAUSE_EXIT);
		tap(driver, NO);
		assertSame(game.pauseScreen, game.screen);

		tap(driver, PAUSE_EXIT);
		tap(driver, PROMO1);
		assertOpened(driver, Settings.promoURL1);
		tap(driver, PROMO2);
		assertOpened(driver, Settings.promoURL2);
		// Values set just before YES must appear in the file written on close.
		Settings.levelsEnabled = 2;
		Settings.scores[1] = "3";
		tap(driver, YES);
		assertTrue(driver.activity.isFinishing());
		// The system takes the finishing activity down; the host then disposes the game, which saves.
		driver.controller.pause().stop().destroy();
		List<String> lines = Files.readAllLines(new File(driver.activity.getFilesDir(), Settings.file).toPath());
		assertEquals("2", lines.get(1));
		assertEquals("3", lines.get(9 + 1));
		assertEquals(9 + Settings.scores.length, lines.size());

		// On a fresh launch, the first BACK from the title only opens the exit screen; a second
		// BACK there finishes the activity.
		driver = GameDriver.start();
		back(driver);
		assertFalse(driver.activity.isFinishing());
		back(driver);
		assertTrue(driver.activity.isFinishing());
	}

	@Test
	public void adCallsFromTheMenusReachTheActivityHandler() {
		GameDriver driver = GameDriver.start();
		List<Integer> received = driver.record();
		// Message codes that the activity handler receives for each ad call.
		final int hide = 0, show = 1, top = 2, bottom = 3, load = 4;
		driver.frames(1);
		// One frame after record, the title has sent only the bottom placement.
		assertEquals(List.of(bottom), received);
		tap(driver, START);
		tap(driver, level(1));
		// Choosing a level hides the ad.
		assertEquals(hide, (int) received.get(received.size() - 1));
		back(driver);
		// Going back to the level screen shows the ad again at the bottom; these two codes come
		// right after the hide.
		assertEquals(List.of(show, bottom), received.subList(received.indexOf(hide) + 1, received.indexOf(hide) + 3));
		// The pause menu over driving puts the ad at the top.
		tap(driver, level(1));
		tap(driver, READY_START);
		back(driver);
		assertEquals(top, (int) received.get(received.size() - 1));

		// One load each Settings.adTime seconds; the first went out with the first frame.
		assertFalse(received.contains(load));
		// adTime / 0.016 frames cover adTime seconds at 16 ms a frame; the 5 extra frames absorb
		// the truncation to int.
		driver.frames((int) (Settings.adTime / 0.016f) + 5);
		assertTrue(received.contains(load));
	}
}
