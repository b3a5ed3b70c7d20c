/*
 * Holds the game's state and its score counters, and drives the ship and the scroller each frame.
 * update switches on the current state: menu-like states animate only the scroller, PAUSED leaves
 * it frozen, and RUNNING moves the ship, scrolls and tests collisions. The scroller sits in a
 * static field that Ship reads during its own update, so each new world replaces it for every
 * ship.
 */
package com.me.GameWorld;

import com.badlogic.gdx.math.Rectangle;
import com.me.GameObjects.ScrollHandler;
import com.me.GameObjects.Ship;
import com.me.SSHelpers.AssetLoader;

public class GameWorld {
	/**
	 * Static so that Ship.update can read branch hits without holding a reference to the world.
	 */
	public static ScrollHandler scroller;	
	/**
	 * pearlsCollected starts at 1 because setGameOver multiplies the score by it, so a run with no
	 * pearls keeps its plain score.
	 */
	private int score = 0, branchHit = 0, finalHighScore = 0, pearlsCollected = 1;
	private float runTime = 0;
	/**
	 * Set by healthGiven and cleared by each addScore, so health can be granted once per score
	 * change.
	 */
	private boolean healthGivenOnceCheck = false;

	public enum GameState {
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, PAUSED, INSTRUCTIONS, CONTROLS
	}
	
	private GameState currentState;
	private Ship ship;
	private Rectangle ground;
	private int midPointY;
	private int midPointX;

	public GameWorld(int midPointY, int midPointX) {
		currentState = GameState.MENU;
		this.midPointY = midPointY;
		this.midPointX = midPointX;
		ship = new Ship(60f, midPointY + 161, 42, 37);
		scroller = new ScrollHandler(this, midPointY + 120);
		ground = new Rectangle(0, midPointY + 132, 137, 11);
	}

	public void update(float delta) {
		runTime += delta;

		// GAMEOVER and HIGHSCORE have no case, so in those states only runTime advances.
		switch (currentState) {
		case MENU:
		case READY:
			updateReady(delta);
			break;

		case RUNNING:
			updateRunning(delta);
			break;
			
		case PAUSED:
			// The scroller is not updated here, so the scene stays frozen while paused.
			updatePaused();
			break;
			
		case INSTRUCTIONS:
			updateReady(delta);
			break;
			
		case CONTROLS:
			updateReady(delta);
			break;
		}
	}

	private void updatePaused() {
		ship.updateReady(runTime);
	}

	private void updateReady(float delta) {
		ship.updateReady(runTime);
		scroller.updateReady(delta);
	}

	public void updateRunning(float delta) {
		// Caps a long frame: a 0.5 s stall is simulated as 0.15 s, which keeps the ship's gravity
		// step bounded.
		if (delta > .15f) {
			delta = .15f;
		}

		ship.update(delta);
		scroller.update(delta);
			// Collisions are tested after both have moved, on this frame's positions.
			scroller.collides(ship);
	}



	public Ship getShip() {
		return ship;
	}
	
	public int getMidPointY() {
		return midPointY;
	}

	public int getMidPointX() {
		return midPointX;
	}
	
	public ScrollHandler getScroller() {
		return scroller;
	}

	public int getScore() {
		return score;
	}
	
	public int getBranchHit() {
		return branchHit;
	}
	
	public void setBranchHitTo0() {
		branchHit = 0;
	}

	public void addScore(int increment) {
		score += increment;
		healthGivenOnceCheck = false;
	}
	
	public void healthGiven() {
		healthGivenOnceCheck = true;
	}
	
	public boolean hasHealthBeenGiven() {
		return healthGivenOnceCheck;
	}
	
	public void addHitToBranch(int increment) {
		branchHit += increment;
	}
	
	public int getPearlsCollected() {
		return pearlsCollected;
	}
	
	public void addPearlCollected(int increment) {
		pearlsCollected += increment;
	}

	public void start() {
		currentState = GameState.RUNNING;
	}
	
	public void pause() {
		currentState = GameState.PAUSED;
	}
	
	public void ready() {
		currentState = GameState.READY;
	}
	
	public void instructions() {
		currentState = GameState.INSTRUCTIONS;
	}

	public void controls() {
		currentState = GameState.CONTROLS;
	}
	
	/**
	 * Resets the same counters and objects as returnToMenu and differs only in leaving READY
	 * instead of MENU.
	 */
	public void restart() {
		currentState = GameState.READY;
		score = 0;
		branchHit = 0;
		pearlsCollected = 1;
		ship.onRestart();
		scroller.onRestart();
		
		currentState = GameState.READY;
	}
	
	public void returnToMenu() {
		currentState = GameState.MENU;
		score = 0;
		branchHit = 0;
		pearlsCollected = 1;
		ship.onRestart();
		scroller.onRestart();
	}

	public boolean isReady() {
		return currentState == GameState.READY;
	}

	public boolean isGameOver() {
		return currentState == GameState.GAMEOVER;
	}

	public void setGameOver() {
			// The final score is score times pearls: 12 points with 3 pearls gives 36. Only a
			// strictly higher value is saved and leads to HIGHSCORE, while a tie goes to GAMEOVER.
			if (score * pearlsCollected > AssetLoader.getHighScore()) {
				finalHighScore = score * pearlsCollected;
				AssetLoader.setHighScore(finalHighScore);
				if(AssetLoader.playSFX())
					AssetLoader.newHighScore.play();
				currentState = GameState.HIGHSCORE;
			} else {
				currentState = GameState.GAMEOVER;
			}
	}
	
	public boolean isHighScore() {
		return currentState == GameState.HIGHSCORE;
	}
	
	public boolean isMenu() {
		return currentState == GameState.MENU;
	}

	public boolean isRunning() {
		return currentState == GameState.RUNNING;
	}
	
	public boolean isPaused() {
		return currentState == GameState.PAUSED;
	}
	
	public boolean isInstructions() {
		return currentState == GameState.INSTRUCTIONS;
	}
	
	public boolean isControls() {
		return currentState == GameState.CONTROLS;
	}
}
