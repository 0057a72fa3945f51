/*
 * Robolectric tests of game rules, called directly instead of through touches: Car's gears, brakes
 * and coasting, ZTimer's timing, level loading into ZWorld, and the world's moved-object count,
 * time penalty and game-over order.
 */
package com.lannovio.streetdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WorldRulesTest {

	@Test
	public void carShiftsOnlyAtRestBrakesToRestAndCoastsWithTheWheelCentring() {
		// In reverse, 99 gas presses cap the speed at -5, and gearUp is refused while the car is
		// moving.
		Car car = new Car(0, 0, 0, 1, 1, 1);
		car.gearDown();
		for (int i = 0; i < 99; i++) car.gasPedal();
		assertEquals(-5, car.v, 0);
		car.gearUp();
		assertEquals(-1, car.gear, 0);
		// Braking stops the car and never turns it round.
		for (int i = 0; i < 60; i++) car.brake();
		assertEquals(0, car.v, 0);
		car.gearUp();
		assertEquals(1, car.gear, 0);
		for (int i = 0; i < 10; i++) car.gasPedal();
		car.steeringWheel(90);
		// released() alone lets the speed and the wheel angle fall back towards 0 and stop there.
		car.released();
		assertEquals(0.45f, car.v, 1e-6f);
		assertEquals(2.7f, car.wheelAngle, 1e-6f);
		for (int i = 0; i < 20; i++) car.released();
		assertEquals(0, car.v, 0);
		assertEquals(0, car.wheelAngle, 0);
	}

	@Test
	public void timersFinishOnTheUpdateAfterRunningOutAndRepeatingOnesReload() {
		ZTimer once = new ZTimer(0.5f, ZTimer.NONREPEATING);
		ZTimer repeating = new ZTimer(0.5f, ZTimer.REPEATING);
		// Each step adds 0.2 s. The third step reaches 0.6 s, past 0.5, and finished shows on the
		// fourth; the repeating timer reloads and is finished only on that fourth step.
		for (int i = 1; i <= 5; i++) {
			once.update(0.2f);
			repeating.update(0.2f);
			assertEquals(i >= 4, once.finished);
			assertEquals(i == 4, repeating.finished);
		}
		// After reset a single 0.2-second step is not enough to finish again.
		once.reset();
		once.update(0.2f);
		assertFalse(once.finished);
	}

	@Test
	public void levelsAreReadWithTypeSuffixesCutFarObjectsSkippedAndAnglesKept() {
		ZWorld world = GameDriver.start().game.world;
		world.level = 1;
		world.setLevel();
		assertEquals("first course", world.title);
		assertEquals(60, world.toGo);
		assertEquals(2, world.conesMoveLimit);
		// Cone and Cone.001 are both cones; the cone at x 12 is left out.
		assertEquals(Arrays.asList("begin", "star", "cone", "cone", "finish"),
				world.map.stream().map(object -> object.type).collect(Collectors.toList()));
		assertEquals(4, world.mapG.size());
		// The car starts course 1 at y 8.
		assertEquals(8, world.car.body.getBody().getPosition().y, 0);
		world.level = 3;
		world.setLevel();
		// On course 3 the sixth object is the finish, turned a quarter turn (1.5708 rad, about pi
		// / 2) as the level file gives it.
		ZGameObject finish = world.map.get(5);
		assertEquals("finish", finish.type);
		assertEquals(1.5708f, finish.body.getBody().getAngle(), 1e-5f);
	}

	@Test
	public void movedConesAndBarriersCountAndTimeUpComesBeforeACrash() {
		ZWorld world = GameDriver.start().game.world;
		world.level = 2;
		world.setLevel();
		// Objects at rest through a step are not moved.
		world.update(0.016f);
		world.update(0.016f);
		assertEquals(0, world.countMovedCones());
		// Cone line: begin, barrier, cone, finish, kerb. A moved kerb is not counted.
		ZGameObject cone = world.map.get(2);
		world.map.get(1).body.getBody().setTransform(-5, 5, 0);
		world.map.get(4).body.getBody().setTransform(5, 5, 0);
		// The car put onto the cone with 3 s left: the time stops at 0.
		Vector2 at = cone.body.getBody().getPosition();
		world.car.body.getBody().setTransform(at.x, at.y + 1, 0);
		// Crashed and little time left are set together so the order of the two end checks can be
		// tested.
		world.toGo = 3;
		world.crashed = true;
		world.update(0.016f);
		assertEquals(1, world.countMovedCones());
		assertEquals(0, world.toGo);
		assertEquals(5, world.timePenalty);
		// With toGo at 0 and crashed set, time up is reported first; once time is left, the same
		// crash reports crashed.
		assertTrue(world.checkGameOver());
		assertEquals("time up", world.endReason);
		world.toGo = 1;
		assertTrue(world.checkGameOver());
		assertEquals("crashed", world.endReason);
		world.crashed = false;
		assertFalse(world.checkGameOver());
		// Free drive has no time to run out.
		world.level = 0;
		world.toGo = 0;
		assertFalse(world.checkGameOver());
	}
}
