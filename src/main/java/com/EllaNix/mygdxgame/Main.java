/*
 * Starts the game on the desktop. config() builds the 480 by 720 window settings, which
 * GameJobsTest also reuses, and main runs Spaceship with the desktop Play Games hooks.
 */
package com.EllaNix.mygdxgame;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop launcher: a 2:3 window, so the playfield is 320 by 480.
 */
public class Main {

	public static LwjglApplicationConfiguration config() {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Squirrel";
		cfg.width = 480;
		cfg.height = 720;
		return cfg;
	}

	public static void main(String[] args) {
		new LwjglApplication(new Spaceship(new PlayGamesStandIn()), config());
	}
}
