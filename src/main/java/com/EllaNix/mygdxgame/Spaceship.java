package com.EllaNix.mygdxgame;

import com.badlogic.gdx.Game;
import com.me.GameWorld.ActionResolver;
import com.me.SSHelpers.AssetLoader;
import com.me.Screens.GameScreen;

/**
 * The game: loads the assets and shows the game screen. The platform hands in its Google Play
 * Games hooks.
 */
public class Spaceship extends Game {

	public ActionResolver actionResolver;

	/**
	 * The desktop launcher and the tests each pass in their own resolver.
	 */
	public Spaceship(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		AssetLoader.load();
		setScreen(new GameScreen(this));
	}

	@Override
	public void dispose() {
		super.dispose();
		// The engine's dispose runs first, then the shared assets are freed.
		AssetLoader.dispose();
	}
}
