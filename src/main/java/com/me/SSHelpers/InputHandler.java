/*
 * Turns libGDX touch and key events into game-state changes and ship steering. Each touch is
 * scaled from screen pixels into game units and then dispatched by the state GameWorld reports.
 * touchDown marks presses on the current screen's buttons, and touchUp runs the action of a button
 * released over it. After a round starts, touches and drags store their x in XofScreenTouched and
 * call ScreenTouched, which moves the ship only when that x is far enough from the ship's center.
 * The gameStarted flag is set when a round starts and cleared on quit, and it gates touch
 * steering.
 */
package com.me.SSHelpers;

import com.EllaNix.mygdxgame.Spaceship;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.me.GameObjects.Ship;
import com.me.GameWorld.GameWorld;
import com.me.ui.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class InputHandler implements InputProcessor {

	private boolean currently= true;

	/**
	 * Last scaled x used for steering, read by ScreenTouched. It holds 70 until the first steering
	 * touch or drag replaces it.
	 */
	public int XofScreenTouched=70;

	/**
	 * Set to true when a round is started by a touch in the ready state or by a key, and set to
	 * false when quitting to the menu. touchDown steers only while it is true.
	 */
	private boolean gameStarted = false;

	private GameWorld myWorld;
	private Spaceship game;
	private Ship myShip;

	/**
	 * Divisors that map screen pixels to game units. With a factor of 2, screen x 300 becomes game
	 * x 150.
	 */
	private float scaleFactorX;
	private float scaleFactorY;
	/**
	 * Buttons grouped by screen. The getters at the end return these same list objects, not
	 * copies.
	 */
	private List<SimpleButton> menuButtons;
	private List<SimpleButton> pauseMenuButtons;
	private List<SimpleButton> runningButtons;
	private List<SimpleButton> gameOverButtons;
	private List<SimpleButton> closeCrossButton;

	private SimpleButton playButton, rateButton, achievementsButton, leaderboardButton, instructionsButton, musicButton, sfxButton;
	private SimpleButton resumeButton, retryButton, quitButton, quitButtonScore, retryButtonScore, pauseButton, closeButton;

	/**
	 * Reads the ship and the world's midpoints once, so every button position is fixed here
	 * relative to the midpoints the world reports at construction time.
	 */
	public InputHandler(GameWorld myWorld, float scaleFactorX, float scaleFactorY, Spaceship game) {
		this.myWorld = myWorld;
		this.game = game;

		myShip = myWorld.getShip();
		int midPointY = myWorld.getMidPointY();
		int midPointX = myWorld.getMidPointX();

		this.scaleFactorX = scaleFactorX;
		this.scaleFactorY = scaleFactorY;

		menuButtons = new ArrayList<SimpleButton>();
		pauseMenuButtons = new ArrayList<SimpleButton>();
		runningButtons = new ArrayList<SimpleButton>();
		gameOverButtons = new ArrayList<SimpleButton>();
		closeCrossButton = new ArrayList<SimpleButton>();

		// The five menu buttons form a 120x32 column spaced 40 units apart, from midPointY - 100
		// to midPointY + 60. Each x is midPointX minus half the region width, plus 40.
		playButton = new SimpleButton(midPointX - (AssetLoader.startButtonUp.getRegionWidth() / 2) + 40, 
				midPointY - 100, 120, 32, AssetLoader.startButtonUp, AssetLoader.startButtonDown);
		
		rateButton = new SimpleButton(midPointX - (AssetLoader.rateButtonUp.getRegionWidth() / 2) + 40, 
				midPointY - 60, 120, 32, AssetLoader.rateButtonUp, AssetLoader.rateButtonDown);
		
		achievementsButton = new SimpleButton(midPointX - (AssetLoader.achievementsButtonUp.getRegionWidth() / 2) + 40, 
				midPointY - 20, 120, 32, AssetLoader.achievementsButtonUp, AssetLoader.achievementsButtonDown);
		
		leaderboardButton = new SimpleButton(midPointX - (AssetLoader.leaderboardButtonUp.getRegionWidth() / 2) + 40, 
				midPointY + 20, 120, 32, AssetLoader.leaderboardButtonUp, AssetLoader.leaderboardButtonDown);

		instructionsButton = new SimpleButton(midPointX - (AssetLoader.instructionsButtonUp.getRegionWidth() / 2) + 40, 
				midPointY + 60, 120, 32, AssetLoader.instructionsButtonUp, AssetLoader.instructionsButtonDown);
		
		// Music and sfx buttons share the row at midPointY + 100. Their x values are midPointX -
		// 44 and midPointX + 6.
		musicButton = new SimpleButton(midPointX - 94 + 50, 
				midPointY + 100, 42, 32, AssetLoader.musicButtonUp, AssetLoader.musicButtonDown);
		
		sfxButton = new SimpleButton(midPointX - 94 + 100, 
				midPointY + 100, 42, 32, AssetLoader.sfxButtonUp, AssetLoader.sfxButtonDown);
		
		// The pause and game-over buttons share one row at midPointY + 50. Each x is taken from
		// midPointX minus half its region width, with a different offset per button to spread them
		// along the row.
		resumeButton = new SimpleButton(midPointX-((AssetLoader.resumeButtonUp.getRegionWidth() / 2) + 33),
				midPointY + 50, 85, 26,
				AssetLoader.resumeButtonUp, AssetLoader.resumeButtonDown);
		
		retryButton = new SimpleButton(midPointX-((AssetLoader.retryButtonUp.getRegionWidth() / 2) - 52),
				midPointY + 50, 85, 26,
				AssetLoader.retryButtonUp, AssetLoader.retryButtonDown);
		
		// If the three regions have equal widths, the offsets -33, +52 and +137 put the buttons 85
		// units apart, which is exactly their width, so they sit edge to edge.
		quitButton = new SimpleButton(midPointX-((AssetLoader.quitButtonUp.getRegionWidth() / 2) - 137),
				midPointY + 50, 85, 26,
				AssetLoader.quitButtonUp, AssetLoader.quitButtonDown);
		
		// These are separate objects at the same spots as quitButton and retryButton, so the
		// game-over and high-score screens keep their own pressed state.
		quitButtonScore = new SimpleButton(midPointX-((AssetLoader.quitButtonUp.getRegionWidth() / 2) - 137),
				midPointY + 50, 85, 26,
				AssetLoader.quitButtonUp, AssetLoader.quitButtonDown);
		
		retryButtonScore = new SimpleButton(midPointX-((AssetLoader.retryButtonUp.getRegionWidth() / 2) - 52),
				midPointY + 50, 85, 26,
				AssetLoader.retryButtonUp, AssetLoader.retryButtonDown);
		
		// Pause and close buttons are placed from a fixed x of 320 rather than from midPointX.
		pauseButton = new SimpleButton(320-((AssetLoader.pauseButtonUp.getRegionWidth() / 2) + 10),
				midPointY - 177, 25, 25,
				AssetLoader.pauseButtonUp, AssetLoader.pauseButtonDown);
		
		closeButton = new SimpleButton(320-((AssetLoader.closeButtonUp.getRegionWidth() / 2) + 20),
				midPointY - 118, 25, 25,
				AssetLoader.closeButtonUp, AssetLoader.closeButtonDown);
		
		// The order of these adds is the order in which getMenuButtons returns the buttons.
		menuButtons.add(playButton);
		menuButtons.add(rateButton);
		menuButtons.add(achievementsButton);
		menuButtons.add(leaderboardButton);
		menuButtons.add(instructionsButton);
		menuButtons.add(sfxButton);
		menuButtons.add(musicButton);
		
		pauseMenuButtons.add(resumeButton);
		pauseMenuButtons.add(retryButton);
		pauseMenuButtons.add(quitButton);
		
		closeCrossButton.add(closeButton);
		
		runningButtons.add(pauseButton);
		
		gameOverButtons.add(retryButtonScore);
		gameOverButtons.add(quitButtonScore);

	}

	/**
	 * Always returns true, so every touch-down counts as handled.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Scaling happens before any hit test because the buttons are placed in game units.
		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		if (myWorld.isMenu()) {

			// Presses are only recorded here. The action runs in touchUp when the release is over
			// the same button.
			playButton.isTouchDown(screenX, screenY);
			rateButton.isTouchDown(screenX, screenY);
			achievementsButton.isTouchDown(screenX, screenY);
			leaderboardButton.isTouchDown(screenX, screenY);
			instructionsButton.isTouchDown(screenX, screenY);
			quitButton.isTouchDown(screenX, screenY);
			musicButton.isTouchDown(screenX, screenY);
			sfxButton.isTouchDown(screenX, screenY);

		} else if (myWorld.isReady()) {

			// In the ready state, a touch anywhere starts the round. Because gameStarted is set
			// here, the steering check below can also act on this same touch.
			currently = true;

			myWorld.start();

			gameStarted = true;

		} else if (myWorld.isInstructions()) {

			closeButton.isTouchDown(screenX, screenY);

		} else if (myWorld.isControls()) {

			closeButton.isTouchDown(screenX, screenY);

		} else if (myWorld.isRunning()) {

			pauseButton.isTouchDown(screenX, screenY);

		} else if (myWorld.isPaused()) {
			
			resumeButton.isTouchDown(screenX, screenY);
			retryButton.isTouchDown(screenX, screenY);
			quitButton.isTouchDown(screenX, screenY);

		} else if (myWorld.isGameOver()) {

			retryButtonScore.isTouchDown(screenX, screenY);
			quitButtonScore.isTouchDown(screenX, screenY);

		} else if(myWorld.isHighScore()){
			
			retryButtonScore.isTouchDown(screenX, screenY);
			quitButtonScore.isTouchDown(screenX, screenY);
			
		}
		
		// A touch on the pause button, or any touch while paused, does not steer the ship.
		if (gameStarted && (!pauseButton.isTouchDown(screenX, screenY) && 
				!pauseButton.isTouchUp(screenX, screenY) && !myWorld.isPaused())) {

			XofScreenTouched = screenX;
			ScreenTouched();
			

		}

		return true;
	}

	/**
	 * Each branch returns after the first button whose action fires, so one release triggers at
	 * most one action. The achievements and leaderboard checks do not return, so checking
	 * continues after them. The method returns false when no action fired.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		if (myWorld.isMenu()) {

			if (playButton.isTouchUp(screenX, screenY)) {

				// Play only moves the world to the ready state. The round itself starts on the
				// next touch in touchDown.
				myWorld.ready();

				if (AssetLoader.playMusic) {
					
					AssetLoader.music.play();
					
				}

				return true;
				
			}
			
			if(rateButton.isTouchUp(screenX, screenY)) {
				
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");

				return true;
				
			}
			
			if(achievementsButton.isTouchUp(screenX, screenY)){
				
				// Opens the achievements screen when signed in. Otherwise it starts a login
				// instead of showing achievements.
				if(game.actionResolver.getSignedInGPGS()){
					
					game.actionResolver.getAchievementsGPGS();
					
					AssetLoader.hasSignedIn(3);
					
				} else {
					
					game.actionResolver.loginGPGS();
					
				}
				
			}
			
			if(leaderboardButton.isTouchUp(screenX, screenY)){
				
				if(game.actionResolver.getSignedInGPGS()){
					
					game.actionResolver.getLeaderboardGPGS();
					
					AssetLoader.hasSignedIn(3);
					
				} else {
					
					game.actionResolver.loginGPGS();
					
				}
				
			}
			
			if(instructionsButton.isTouchUp(screenX, screenY)){
				
				myWorld.instructions();
				
				return true;
				
			}
			
			if(musicButton.isTouchUp(screenX, screenY)){
				
				AssetLoader.setMusicOnOrOff();
				
				return true;
				
			}
			
			if(sfxButton.isTouchUp(screenX, screenY)){
				
				AssetLoader.setSFXOnOrOff();

				return true;
				
			}
			
		}
		
		// The menu branches that change state return early, so this chain does not act on a
		// release that was already handled as a menu action.
		if (myWorld.isControls() || myWorld.isInstructions()) {

			if (closeButton.isTouchUp(screenX, screenY)) {

				myWorld.returnToMenu();

				return true;

			}

		} else if (myWorld.isRunning()) {

			if (pauseButton.isTouchUp(screenX, screenY)) {

				myWorld.pause();

				return true;

			}

		} else if (myWorld.isPaused()) {
			
			if (resumeButton.isTouchUp(screenX, screenY)) {
				
				myWorld.start();

				return true;

			}
			
			if (retryButton.isTouchUp(screenX, screenY)) {
				
				myWorld.restart();

				return true;

			}
			
			if (quitButton.isTouchUp(screenX, screenY)) {

				// Clearing gameStarted stops touches in the menu from steering. Music is stopped
				// only when music is enabled.
				gameStarted = false;

				if (AssetLoader.playMusic) {
					
					AssetLoader.music.stop();
					
				}

				myWorld.returnToMenu();

				return true;

			}

		} else if (myWorld.isGameOver()) {

			if (retryButtonScore.isTouchUp(screenX, screenY)) {

				myWorld.restart();

				return true;

			}
			
			if (quitButtonScore.isTouchUp(screenX, screenY)) {

				gameStarted = false;
				
				if (AssetLoader.playMusic) {
					
					AssetLoader.music.stop();
					
				}

				myWorld.returnToMenu();

				return true;

			}

		} else if(myWorld.isHighScore()){
			
			if(retryButtonScore.isTouchUp(screenX, screenY)){

				myWorld.restart();

				return true;

			}
			
			if (quitButtonScore.isTouchUp(screenX, screenY)) {

				gameStarted = false;

				if (AssetLoader.playMusic) {
					
					AssetLoader.music.stop();
					
				}

				myWorld.returnToMenu();

				return true;

			}
			
		}

		return false;
	}

	/**
	 * Compares the stored x with the ship's horizontal center and moves the ship only when they
	 * are at least 30 units apart. Example: ship x 100 and width 20 give a center of 110. A touch
	 * at 135 is 25 away and is ignored. A touch at 150 is 40 away and calls onClick(140). Nothing
	 * happens while paused.
	 */
	public void ScreenTouched() {
		if(!myWorld.isPaused()){
			if(Math.abs((XofScreenTouched) - (myShip.getX()+myShip.getWidth()/2)) >= 30){

				myShip.onClick(((XofScreenTouched)-10));

			} 
		}
		

	}

	/**
	 * Only x is scaled, since y is never used. When getItemCollected() is 2, the drag also calls
	 * fly. Always returns false.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		screenX = scaleX(screenX);

		if(myShip.getItemCollected()==2){

			XofScreenTouched = screenX;

			myShip.fly();

		}

		// Drag coordinates are scaled like those of touchDown and touchUp. Only x strictly
		// between -20 and 420 steers.
		if(screenX >-20 && screenX < 420){

			XofScreenTouched = screenX;

			ScreenTouched();

		}

		return false;
	}



	/**
	 * Right, left, X and B all advance the game. From the menu a press goes to ready, and a later
	 * press starts the round with music. The game-over and high-score check runs independently of
	 * those branches, so it restarts in either of those states. Always returns false.
	 */
	@Override
	public boolean keyDown(int keycode) {

		if (keycode == Input.Keys.RIGHT || keycode == Input.Keys.BUTTON_X) {

			if (myWorld.isMenu()) {

				myWorld.ready();

			} else if (myWorld.isReady()) {

				if (AssetLoader.playMusic) {
					
					AssetLoader.music.play();
					
				}

				gameStarted = true;

				myWorld.start();

			}

			if (myWorld.isGameOver() || myWorld.isHighScore()) {

				myWorld.restart();

			}

		}

		// This branch behaves exactly like the right/X branch above.
		if (keycode == Input.Keys.LEFT || keycode == Input.Keys.BUTTON_B) {

			if (myWorld.isMenu()) {

				myWorld.ready();

			} else if (myWorld.isReady()) {

				if (AssetLoader.playMusic) {
					
					AssetLoader.music.play();
					
				}

				gameStarted = true;

				myWorld.start();

			}

			if (myWorld.isGameOver() || myWorld.isHighScore()) {

				myWorld.restart();

			}

		}

		return false;
	}


	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * The division result is truncated toward zero. For example, 301 / 2.0 = 150.5 becomes 150.
	 */
	private int scaleX(int screenX) {
		return (int) (screenX / scaleFactorX);
	}

	private int scaleY(int screenY) {
		return (int) (screenY / scaleFactorY);
	}

	/**
	 * Each getter returns the list built in the constructor, so callers share the same button
	 * objects that receive input here.
	 */
	public List<SimpleButton> getMenuButtons() {
		return menuButtons;
	}

	public List<SimpleButton> getpauseMenuButtons(){
		return pauseMenuButtons;
	}

	public List<SimpleButton> getrunningButtons(){
		return runningButtons;
	}

	public List<SimpleButton> getgameOverButtons(){
		return gameOverButtons;
	}

	public List<SimpleButton> getcloseCrossButton(){
		return closeCrossButton;
	}

}
