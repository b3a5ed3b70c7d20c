package com.me.Screens;

import com.EllaNix.mygdxgame.Spaceship;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.me.GameWorld.GameRenderer;
import com.me.GameWorld.GameWorld;
import com.me.SSHelpers.InputHandler;

/**
 * Maps the window onto a 320-wide playfield and runs the world and the renderer each frame.
 */
public class GameScreen implements Screen {

	private GameWorld world;
	private GameRenderer renderer;
	private float runTime;

	public GameScreen(Spaceship game) {
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 320;
		// Keeps the window's aspect. A 480x720 window scales by 1.5, giving 720 / 1.5 = 480. Both
		// input scales are then equal.
		float gameHeight = screenHeight / (screenWidth / gameWidth);

		// GameWorld takes Y before X. Here that is 240 and 160.
		int midPointY = (int) (gameHeight / 2);
		int midPointX = (int) (gameWidth / 2);

		world = new GameWorld(midPointY, midPointX);
		// The renderer reads its buttons back from this processor, so it must be set first.
		Gdx.input.setInputProcessor(new InputHandler(world, screenWidth / gameWidth, screenHeight / gameHeight, game));
		renderer = new GameRenderer(world, (int) gameWidth, (int) gameHeight, midPointY, midPointX, game);
	}

	@Override
	public void render(float delta) {
		// The renderer gets both the frame delta and this running total.
		runTime += delta;
		world.update(delta);
		renderer.render(delta, runTime);
	}

	/**
	 * Empty, so the playfield and input scales stay as they were computed at construction.
	 */
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
