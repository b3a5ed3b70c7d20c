/*
 * Runs the real desktop game in a window and drives it end to end. startTheGame launches it with a
 * recording ActionResolver, then takes the installed InputHandler and, by reflection, its world
 * and squirrel. Every poke and query is posted to the render thread through get or run, which
 * block the test until the job has run. Taps are given in playfield coordinates and scaled to
 * window pixels. All tests share one game, so before each one the world goes back to the menu and
 * the recorder is reset to signed in with no calls.
 */
package com.EllaNix.mygdxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.me.GameObjects.Enemies;
import com.me.GameObjects.Ship;
import com.me.GameWorld.ActionResolver;
import com.me.GameWorld.GameWorld;
import com.me.SSHelpers.AssetLoader;
import com.me.SSHelpers.InputHandler;

/**
 * Each job from the real start: the game runs in a window as the launcher starts it, and is driven
 * through the InputHandler it installs, in window pixels, on the render thread.
 */
public class GameJobsTest {

	// centres of the buttons on the 320x480 playfield
	private static final int[] PLAY = {166, 156}, ACHIEVEMENTS = {166, 236}, LEADERBOARD = {166, 276},
			INSTRUCTIONS = {166, 316}, MUSIC = {137, 356}, SFX = {187, 356}, CLOSE = {286, 134},
			PAUSE = {296, 75}, RESUME = {75, 303}, RETRY = {160, 303}, QUIT = {245, 303}, ANYWHERE = {160, 420};

	/** The platform's Play Games hooks as the game sees them; the test decides whether it is signed in. */
	static class Recorder implements ActionResolver {
		/**
		 * The game adds calls from its render thread while the tests read and clear the list from
		 * the test thread, so the list has to tolerate both.
		 */
		final List<String> calls = new CopyOnWriteArrayList<String>();
		/**
		 * The test thread sets these and the game reads them on the render thread.
		 */
		volatile boolean signedIn, refusesSignIn;

		public boolean getSignedInGPGS() { return signedIn; }
		/**
		 * Each attempt is recorded, and it succeeds unless refusesSignIn is set.
		 */
		public void loginGPGS() { signedIn = !refusesSignIn; calls.add("login"); }
		public void submitScoreGPGS(int score) { calls.add("score " + score); }
		public void unlockAchievementGPGS(String achievementId) { calls.add(achievementId); }
		public void getLeaderboardGPGS() { calls.add("leaderboard"); }
		public void getAchievementsGPGS() { calls.add("achievements"); }
	}

	/**
	 * One recorder serves every test, because the game is started only once for the class.
	 */
	private static Recorder resolver = new Recorder();
	private static InputHandler input;
	private static GameWorld world;
	private static Ship ship;
	/**
	 * Read right after startup, because backToTheMenu clears the call list before the first test
	 * runs.
	 */
	private static boolean loginTriedAtStart;

	@BeforeClass
	public static void startTheGame() throws Exception {
		try {
			// If the natives can't load, the assumption failure skips the whole class instead of
			// failing it.
			GdxNativesLoader.load();
		} catch (Throwable e) {
			Assume.assumeNoException("libGDX's natives don't load on this machine", e);
		}
		// fresh "FishHD" preferences, away from the user's own
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		LwjglApplicationConfiguration config = Main.config();
		// Without this, Gdx.app.exit in quit would also end the JVM that runs the tests.
		config.forceExit = false;
		new LwjglApplication(new Spaceship(resolver), config);

		// Posted runnables run inside the game loop, after create has installed the game screen's
		// InputHandler.
		input = get(new Callable<InputHandler>() {
			public InputHandler call() { return (InputHandler) Gdx.input.getInputProcessor(); }
		});
		loginTriedAtStart = resolver.calls.contains("login");
		// InputHandler keeps its world in a private field, so it is read by reflection. The tests
		// then touch the same world that the taps drive.
		Field field = InputHandler.class.getDeclaredField("myWorld");
		field.setAccessible(true);
		world = (GameWorld) field.get(input);
		ship = world.getShip();
	}

	@AfterClass
	public static void quit() {
		// Gdx.app is null when the natives were skipped and no game was started.
		if (Gdx.app != null) Gdx.app.exit();
	}

	@Before
	public void backToTheMenu() throws Exception {
		run(new Runnable() {
			public void run() {
				// Called on the render thread, so it never races a frame in progress.
				world.returnToMenu();
				// the spider stays out of the runs that don't test it
				world.getScroller().getSpider1().UpdatePositionY(-2000);
			}
		});
		resolver.signedIn = true;
		resolver.refusesSignIn = false;
		resolver.calls.clear();
	}

	/**
	 * Wraps the job in a FutureTask, posts it to the render thread and waits at most 30 seconds.
	 * An exception inside the job, or a timeout, is thrown here and fails the test.
	 */
	static <T> T get(Callable<T> job) throws Exception {
		FutureTask<T> task = new FutureTask<T>(job);
		Gdx.app.postRunnable(task);
		return task.get(30, TimeUnit.SECONDS);
	}

	static void run(Runnable job) throws Exception {
		get(Executors.callable(job));
	}

	/**
	 * Polls every 20 ms, with each check on the render thread, and fails once 20 seconds have
	 * passed.
	 */
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!get(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/**
	 * Both axes use the width ratio, which matches the height ratio only while the window keeps
	 * the 2:3 shape. For example, in a 480-wide window, game x 166 becomes 249.
	 */
	private static int window(int gameX) {
		return (int) (gameX * Gdx.graphics.getWidth() / 320f);
	}

	/**
	 * Press and release happen in one job, so the button sees a whole click within a single frame.
	 */
	static void tap(final int[] at) throws Exception {
		run(new Runnable() {
			public void run() {
				input.touchDown(window(at[0]), window(at[1]), 0, 0);
				input.touchUp(window(at[0]), window(at[1]), 0, 0);
			}
		});
	}

	/**
	 * Only keyDown is sent, with no matching keyUp.
	 */
	static void key(final int keycode) throws Exception {
		run(new Runnable() {
			public void run() { input.keyDown(keycode); }
		});
	}

	/**
	 * Eleven hits is one more than the ten that GameWorldTest shows a branch can take, so the
	 * squirrel falls and the run ends.
	 */
	static void breakTheBranch() throws Exception {
		run(new Runnable() {
			public void run() { world.addHitToBranch(11); }
		});
	}

	private static final Callable<Boolean> READY = new Callable<Boolean>() {
		public Boolean call() { return world.isReady(); }
	};
	private static final Callable<Boolean> RUNNING = new Callable<Boolean>() {
		public Boolean call() { return world.isRunning(); }
	};
	private static final Callable<Boolean> MENU = new Callable<Boolean>() {
		public Boolean call() { return world.isMenu(); }
	};
	/**
	 * Counts either end screen, since the score decides which one a run ends on.
	 */
	private static final Callable<Boolean> OVER = new Callable<Boolean>() {
		public Boolean call() { return world.isGameOver() || world.isHighScore(); }
	};

	@Test
	public void startsOnTheMenuAndTriesToSignIn() throws Exception {
		assertTrue(loginTriedAtStart);
		assertTrue(get(MENU));
	}

	@Test
	public void playLeadsToReadyWithMusicAndATapStartsTheRun() throws Exception {
		tap(PLAY);
		assertTrue(get(READY));
		assertTrue(get(new Callable<Boolean>() {
			public Boolean call() { return AssetLoader.music.isPlaying(); }
		}));
		tap(ANYWHERE);
		assertTrue(get(RUNNING));
	}

	@Test
	public void squirrelRunsToTheTouchAndSitsThere() throws Exception {
		tap(PLAY);
		tap(ANYWHERE);
		// The steering target is 10 left of the touch: x 250 gives 240, and x 100 gives 90 below.
		tap(new int[] {250, 420});
		assertEquals(240, ship.getPositionOnScreenTouched(), 0);
		waitUntil(new Callable<Boolean>() {
			// It counts as arrived within 7 pixels of the target, and 300 ms later it must not
			// have moved.
			public Boolean call() { return Math.abs(ship.getX() - 240) <= 7; }
		});
		float x = ship.getX();
		Thread.sleep(300);
		assertEquals(x, ship.getX(), 0);

		// a drag steers to the same spot as a tap there
		run(new Runnable() {
			public void run() { input.touchDragged(window(100), window(420), 0); }
		});
		assertEquals(90, ship.getPositionOnScreenTouched(), 0);
	}

	@Test
	public void redMushroomLetsTheSquirrelFlyWhileDragging() throws Exception {
		tap(PLAY);
		tap(ANYWHERE);
		assertTrue(get(new Callable<Boolean>() {
			// The pickup, both drags and the check all run in one job, so no frame passes in
			// between.
			public Boolean call() {
				ship.itemCollectedSpecial2();
				input.touchDragged(window(300), 400, 0);
				input.touchDragged(window(300), 400, 0);
				return ship.getY() < ship.originalY();
			}
		}));
	}

	@Test
	public void tenPointsGiveBranchHealthBack() throws Exception {
		tap(PLAY);
		run(new Runnable() {
			// PLAY only reaches the ready state here, and the test waits for the five hits to come
			// down to one.
			public void run() {
				world.addHitToBranch(5);
				world.addScore(10);
			}
		});
		waitUntil(new Callable<Boolean>() {
			public Boolean call() { return world.getBranchHit() == 1; }
		});
	}

	@Test
	public void spiderEatsTheSquirrelAndEndsTheRun() throws Exception {
		tap(PLAY);
		tap(ANYWHERE);
		run(new Runnable() {
			public void run() {
				Enemies spider = world.getScroller().getSpider1();
				// The spider is placed on the squirrel to force the catch.
				spider.UpdatePositionX(ship.getX());
				spider.UpdatePositionY(ship.getY());
			}
		});
		waitUntil(new Callable<Boolean>() {
			public Boolean call() { return ship.eaten(); }
		});
		waitUntil(OVER);
		// After being eaten the squirrel drifts right, so by the end screen it is past the
		// 320-wide playfield.
		assertTrue(ship.getX() > 500);
	}

	@Test
	public void instructionsOpenAndCloseWithTheCross() throws Exception {
		tap(INSTRUCTIONS);
		assertTrue(world.isInstructions());
		tap(CLOSE);
		assertTrue(get(MENU));
	}

	@Test
	public void musicAndSoundButtonsToggle() throws Exception {
		tap(MUSIC);
		assertFalse(AssetLoader.playMusic());
		tap(MUSIC);
		assertTrue(AssetLoader.playMusic());
		tap(SFX);
		assertFalse(AssetLoader.playSFX());
		tap(SFX);
		assertTrue(AssetLoader.playSFX());
	}

	@Test
	public void pauseThenResumeRetryAndQuit() throws Exception {
		tap(PLAY);
		tap(ANYWHERE);
		tap(PAUSE);
		assertTrue(world.isPaused());
		tap(RESUME);
		assertTrue(get(RUNNING));

		// Four points scored before the retry must not survive it.
		run(new Runnable() {
			public void run() { world.addScore(4); }
		});
		tap(PAUSE);
		tap(RETRY);
		assertTrue(get(READY));
		assertEquals(0, world.getScore());

		tap(ANYWHERE);
		tap(PAUSE);
		tap(QUIT);
		assertTrue(get(MENU));
		// Quitting from the pause menu also stops the music.
		assertFalse(AssetLoader.music.isPlaying());
	}

	@Test
	public void brokenBranchEndsTheRunBelowTheHighScore() throws Exception {
		// A high score of 1000 makes this run end on the plain game-over screen, and the score
		// must still be submitted.
		AssetLoader.setHighScore(1000);
		tap(PLAY);
		tap(ANYWHERE);
		breakTheBranch();
		waitUntil(new Callable<Boolean>() {
			public Boolean call() { return world.isGameOver() && resolver.calls.contains("score " + world.getScore()); }
		});
		// The squirrel has fallen past the bottom of the 480-high playfield.
		assertTrue(ship.getY() > 500);
		tap(RETRY);
		assertTrue(get(READY));
	}

	@Test
	public void newHighScoreIsSavedAndSubmitted() throws Exception {
		// With a high score of 0, three points make a new one. The score is saved under
		// "highScore" in the "FishHD" preferences and submitted, and only the first achievement is
		// unlocked.
		AssetLoader.setHighScore(0);
		tap(PLAY);
		tap(ANYWHERE);
		run(new Runnable() {
			public void run() { world.addScore(3); }
		});
		breakTheBranch();
		waitUntil(new Callable<Boolean>() {
			public Boolean call() { return world.isHighScore() && resolver.calls.contains("score " + world.getScore()); }
		});
		assertEquals(world.getScore(), Gdx.app.getPreferences("FishHD").getInteger("highScore"));
		assertTrue(resolver.calls.contains("YOUR_ACHIEVEMENT_ID_1"));
		assertFalse(resolver.calls.contains("YOUR_ACHIEVEMENT_ID_2"));
	}

	@Test
	public void aRefusedSignInIsAskedOnceOnEachEndScreen() throws Exception {
		AssetLoader.hasSignedIn(3);
		AssetLoader.setHighScore(1000);
		// Sign-in is refused, so over 300 ms the end screen must ask for login exactly once and
		// submit nothing.
		resolver.signedIn = false;
		resolver.refusesSignIn = true;
		tap(PLAY);
		tap(ANYWHERE);
		breakTheBranch();
		waitUntil(OVER);
		Thread.sleep(300);
		assertEquals("[login]", resolver.calls.toString());

		// The second end screen is a new high score, and it adds exactly one more login attempt.
		AssetLoader.setHighScore(0);
		tap(RETRY);
		tap(ANYWHERE);
		run(new Runnable() {
			public void run() { world.addScore(3); }
		});
		breakTheBranch();
		waitUntil(OVER);
		assertTrue(world.isHighScore());
		Thread.sleep(300);
		assertEquals("[login, login]", resolver.calls.toString());
	}

	@Test
	public void achievementsAndLeaderboardAskForSignInFirst() throws Exception {
		resolver.signedIn = false;
		// While signed out, the first tap only logs in, which succeeds here. The second tap then
		// opens the screen.
		tap(ACHIEVEMENTS);
		assertEquals("[login]", resolver.calls.toString());
		tap(ACHIEVEMENTS);
		assertTrue(resolver.calls.contains("achievements"));

		resolver.signedIn = false;
		resolver.calls.clear();
		tap(LEADERBOARD);
		assertEquals("[login]", resolver.calls.toString());
		tap(LEADERBOARD);
		assertTrue(resolver.calls.contains("leaderboard"));
	}

	@Test
	public void arrowKeysStartTheRunAndRestartAfterGameOver() throws Exception {
		// From the menu, RIGHT leads to ready, LEFT starts the run, and BUTTON_B after game over
		// goes back to ready.
		key(Input.Keys.RIGHT);
		assertTrue(get(READY));
		key(Input.Keys.LEFT);
		assertTrue(get(RUNNING));
		breakTheBranch();
		waitUntil(OVER);
		key(Input.Keys.BUTTON_B);
		assertTrue(get(READY));
	}
}
