/*
 * Tests a run's rules on a GameWorld without a window. Each test builds a fresh world, starts it
 * and steps it with fixed deltas, so positions can be checked to the hundredth. Enemies are moved
 * onto the squirrel directly to force collisions.
 */
package com.me.GameWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.me.GameObjects.Enemies;
import com.me.GameObjects.ScrollHandler;
import com.me.GameObjects.Ship;
import com.me.SSHelpers.AssetLoader;

/**
 * The rules of a run, through a GameWorld built as the game screen builds it for a 320x480
 * playfield. The squirrel sits at (60, 401).
 */
public class GameWorldTest {

	private GameWorld world;
	private ScrollHandler scroller;
	private Ship ship;

	@BeforeClass
	public static void soundOff() {
		// no sounds are loaded here
		AssetLoader.setSFXOnOrOff();
	}

	@Before
	public void newWorld() {
		// 240 and 160 are the midpoints that GameScreen computes for a 320 by 480 playfield.
		world = new GameWorld(240, 160);
		scroller = world.getScroller();
		ship = world.getShip();
		// Each test starts from a running state, so update moves things from the first call.
		world.start();
	}

	private void putOnSquirrel(Enemies enemy) {
		enemy.UpdatePositionX(ship.getX());
		enemy.UpdatePositionY(ship.getY());
	}

	@Test
	public void caughtNutScoresGoesBackUpAndSpeedsUpPastTheFirstPoint() {
		Enemies nut = scroller.getEnemy1();
		putOnSquirrel(nut);
		world.update(0.01f);
		assertEquals(1, world.getScore());
		// In 0.01 s the nut moves 2 at 200 per second, from 401 to 403, then jumps 1200 back up.
		// The speed stays at 200 after the first point and rises by 6 at the second.
		assertEquals(401 + 2 - 1200, nut.getY(), 0.01);
		assertEquals(200, ScrollHandler.enemyScrollSpeed);

		putOnSquirrel(scroller.getEnemy2());
		world.update(0.01f);
		assertEquals(2, world.getScore());
		assertEquals(206, ScrollHandler.enemyScrollSpeed);

		Enemies farNut = scroller.getEnemy4();
		float y = farNut.getY();
		world.update(0.1f);
		// 0.1 s at 206 per second moves a nut that nothing touched by 20.6.
		assertEquals(y + 20.6f, farNut.getY(), 0.01);
	}

	@Test
	public void missedNutHitsTheBranchAndGoesBackUp() {
		Enemies nut = scroller.getEnemy1();
		nut.UpdatePositionX(250);
		nut.UpdatePositionY(479);
		world.update(0.01f);
		assertEquals(1, world.getBranchHit());
		assertEquals(0, world.getScore());
		// 479 plus the 2-pixel step is 481, which is below the bottom edge at 480. That counts as
		// a branch hit with no score, and the nut goes back 1200 up.
		assertEquals(481 - 1200, nut.getY(), 0.01);
	}

	@Test
	public void squirrelFallsOnlyOnceTheBranchHasMoreThanTenHits() {
		// Ten hits leave the squirrel on the branch at y 401; the eleventh makes it fall.
		world.addHitToBranch(10);
		world.update(0.1f);
		assertEquals(401, ship.getY(), 0.01);

		world.addHitToBranch(1);
		world.update(0.1f);
		assertTrue(ship.getY() > 401);
	}

	@Test
	public void squirrelLandsAtRestOnTheBranchAndCanJumpAgain() {
		ship.onClick(200);
		ship.fly();
		// Five 0.1-second steps are enough for the jump to end exactly at 401 with the fall over.
		for (int i = 0; i < 5; i++) {
			world.update(0.1f);
		}
		assertEquals(401, ship.getY(), 0);
		assertFalse(ship.isFalling());

		ship.fly();
		world.update(0.1f);
		assertTrue(ship.getY() < 401);
	}

	@Test
	public void spiderEatsTheSquirrelWhichThenDriftsRight() {
		putOnSquirrel(scroller.getSpider1());
		world.update(0.01f);
		assertTrue(ship.eaten());
		assertFalse(ship.isAlive());

		float x = ship.getX();
		world.update(0.01f);
		// Once eaten, one 0.01-second update moves it 3 to the right.
		assertEquals(x + 3, ship.getX(), 0.01);
	}

	@Test
	public void squirrelWalksTowardTheTouchedXFasterAfterTheBlueMushroom() {
		ship.onClick(200);
		world.update(0.01f);
		// One 0.01-second update walks it from 60 to 65 toward x 200.
		assertEquals(65, ship.getX(), 0.01);

		putOnSquirrel(scroller.getSpecial1());
		world.update(0.01f);
		assertEquals(1, ship.getItemCollected());
		world.update(0.01f);
		assertEquals(77, ship.getX(), 0.01);
	}

	@Test
	public void pauseFreezesAndRetryAndQuitResetTheRun() {
		world.addScore(3);
		world.addHitToBranch(2);
		ship.onClick(200);
		world.update(0.1f);

		world.pause();
		Enemies nut = scroller.getEnemy1();
		float nutY = nut.getY(), shipX = ship.getX();
		world.update(0.1f);
		assertTrue(world.isPaused());
		assertEquals(nutY, nut.getY(), 0);
		assertEquals(shipX, ship.getX(), 0);

		world.start();
		assertTrue(world.isRunning());
		assertEquals(3, world.getScore());

		// a nut partway down the screen at the retry
		scroller.getEnemy1().UpdatePositionY(200);
		// The nut at y 200 is partway down at the retry. restart must send it back above the top
		// by more than 99.
		world.restart();
		assertTrue(world.isReady());
		assertTrue(scroller.getEnemy1().getY() + 99 < 0);
		assertEquals(0, world.getScore());
		assertEquals(0, world.getBranchHit());
		// The pearl count restarts at 1, not 0.
		assertEquals(1, world.getPearlsCollected());
		assertEquals(60, ship.getX(), 0);
		assertEquals(401, ship.getY(), 0);

		world.addScore(2);
		world.returnToMenu();
		assertTrue(world.isMenu());
		assertEquals(0, world.getScore());
	}
}
