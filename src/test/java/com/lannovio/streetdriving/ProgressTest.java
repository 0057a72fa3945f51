/*
 * Robolectric tests of saving and restoring progress through Settings. The first test closes the
 * game through the exit screen and checks the file line by line. It then relaunches and finds the
 * values back in Settings, the world, the level buttons, the garage and the pause menu. The second
 * test calls Settings.save and load directly with a missing, a bad and a short file. It then
 * checks that AdTools sends message 4 once Settings.adTime seconds have been added.
 */
package com.lannovio.streetdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	/**
	 * Reads the save file from the activity's files directory, one string per line.
	 */
	static List<String> saved(GameDriver driver) throws Exception {
		return Files.readAllLines(new File(driver.activity.getFilesDir(), Settings.file).toPath());
	}

	@Test
	public void progressIsSavedOnCloseAndShownOnTheNextStart() throws Exception {
		GameDriver driver = GameDriver.start();
		Settings.soundEnabled = false;
		Settings.levelsEnabled = 3;
		Settings.controls = 1;
		Settings.scores[2] = "2";
		// Stars, car type and bought3 are set on the world, not on Settings, yet they reach the
		// file, so closing copies them across.
		driver.game.world.stars = 7;
		driver.game.world.cartype = 2;
		driver.game.world.bought3 = true;
		driver.back();
		// BACK on the title opens the exit screen, and (200, 240) is its YES.
		driver.tap(200, 240);
		assertTrue(driver.activity.isFinishing());
		// Pausing the finishing activity is enough to write the file.
		driver.controller.pause();
		// Order: sound, levelsEnabled, controls, stars, car, bought1 to bought4, then scores from
		// scores[0], so scores[2] lands at index 11.
		assertEquals(Arrays.asList("false", "3", "1", "7", "2", "true", "false", "true", "false", "0", "0", "2"),
				saved(driver).subList(0, 12));

		driver = GameDriver.start();
		TheGame game = driver.game;
		assertFalse(Settings.soundEnabled);
		assertEquals(1, Settings.controls);
		assertEquals(2, game.world.cartype);
		driver.tap(400, 235);
		driver.frames(1);
		assertTrue(((ZButton) GameDriver.button(game.levelScreen, "3")).active);
		assertEquals(2, ((ZButton) GameDriver.button(game.levelScreen, "2")).stars);
		game.setScreen(game.buyScreen);
		driver.frames(1);
		VBuyScreen garage = (VBuyScreen) game.buyScreen;
		assertEquals("stars: 7", garage.st.text);
		// The bought car 3 shows a blank where its price would be; car 2 still shows 20.
		assertEquals(" ", garage.b3.text);
		assertEquals("20", garage.b2.text);
		// Sound loaded as off makes the pause button offer to enable it.
		assertNotNull(GameDriver.button(game.pauseScreen, "enable sound"));

		game.world.stars = 3;
		// Closing a second time, here by finishing directly, writes the current world stars, not
		// the loaded ones.
		driver.activity.finish();
		driver.controller.pause();
		assertEquals("3", saved(driver).get(3));
	}

	@Test
	public void settingsSurviveARoundTripAMissingOrBadFileAndAdsAreThrottled() throws Exception {
		GameDriver driver = GameDriver.start();
		// No file yet: load leaves every value as it is, as it does from the first bad line of a file.
		Settings.levelsEnabled = 2;
		Settings.load();
		assertEquals(2, Settings.levelsEnabled);

		Settings.soundEnabled = false;
		Settings.levelsEnabled = 4;
		Settings.controls = 1;
		Settings.score = 12;
		Settings.car = 3;
		Settings.bought1 = false;
		Settings.bought4 = true;
		Settings.scores[1] = "1";
		Settings.scores[27] = "3";
		Settings.save();
		GameDriver.resetSettings();
		// Resetting first proves that each value below comes from the file.
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertEquals(4, Settings.levelsEnabled);
		assertEquals(1, Settings.controls);
		assertEquals(12, Settings.score);
		assertEquals(3, Settings.car);
		assertFalse(Settings.bought1);
		assertFalse(Settings.bought2);
		assertTrue(Settings.bought4);
		assertEquals("1", Settings.scores[1]);
		assertEquals("0", Settings.scores[2]);
		assertEquals("3", Settings.scores[27]);

		Files.write(new File(driver.activity.getFilesDir(), Settings.file).toPath(), Arrays.asList("true", "many"));
		Settings.load();
		assertTrue(Settings.soundEnabled);
		assertEquals(4, Settings.levelsEnabled);
		assertEquals("3", Settings.scores[27]);

		// A shorter file, as an older version wrote: its scores are read, the rest kept, and all saved again.
		Files.write(new File(driver.activity.getFilesDir(), Settings.file).toPath(),
				Arrays.asList("true", "2", "0", "5", "0", "true", "false", "false", "false", "0", "2"));
		Settings.load();
		Settings.save();
		List<String> lines = saved(driver);
		assertEquals(37, lines.size());
		assertEquals(Arrays.asList("2", "0"), lines.subList(10, 12));
		assertEquals("3", lines.get(36));

		List<Integer> messages = driver.record();
		driver.frames(10);
		assertFalse(messages.contains(4));
		AdTools.update(Settings.adTime - 1);
		driver.frames(10);
		assertFalse(messages.contains(4));
		// The two update calls add up to exactly adTime seconds; only after the second one does a
		// single message 4 go out.
		AdTools.update(1);
		driver.frames(10);
		assertEquals(1, Collections.frequency(messages, 4));
	}
}
