/*
 * Robolectric test of launch. Building the activity shows the preloader with no world yet. One
 * frame later the title screen is up, with fonts loaded, the free-drive world in place and every
 * game screen created. With no save file, Settings keeps its defaults.
 */
package com.lannovio.streetdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchRunsThePreloaderThenOpensTheTitleScreen() {
		// The driver is built directly instead of through start, so no frame has run yet.
		GameDriver driver = new GameDriver();
		TheGame game = driver.game;
		PreloaderScreen preloader = (PreloaderScreen) game.screen;
		assertTrue(preloader.drawn);
		assertNull(game.world);

		// A single frame finishes loading and hands over to the title.
		driver.frames(1);
		assertSame(game.startScreen, game.screen);
		assertTrue(game.screen instanceof VTitleScreen);
		assertNotNull(Assets.font1);
		assertEquals("free drive", game.world.title);
		assertEquals(4, game.world.levels.length);
		for (Screen screen : new Screen[] { game.gameScreen, game.gameScreen1, game.gameOverScreen, game.levelScreen,
				game.readyScreen, game.pauseScreen, game.exitScreen, game.buyScreen, game.levelCompletedScreen }) {
			assertNotNull(screen);
		}
		// No save file: the defaults stand.
		assertEquals(1, Settings.levelsEnabled);
		assertTrue(Settings.soundEnabled);
		assertEquals(0, Settings.controls);
		assertEquals("0", Settings.scores[1]);
		assertFalse(driver.activity.isFinishing());
	}
}
