/*
 * Draws one frame of the game each time render is called. It clears the screen, paints a black
 * strip, the background and the tree branch, then picks a set of draw helpers by the world's
 * current state and finally fades a colored overlay over everything. Game objects come from the
 * GameWorld and its ScrollHandler, textures and fonts from AssetLoader's static fields, and button
 * lists from the InputHandler, which must already be the input processor when the constructor
 * runs. Several helpers also change shared state: drawHealthBar gives branch health back to the
 * world, drawEnemies moves the spider onto an eaten ship, drawShip tells the ship whether it sits
 * and which way it faces, and the game-over and high-score screens sign in and submit scores
 * through the game's action resolver. Counters guard those submissions, and the ready state resets
 * the counters.
 */
package com.me.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.EllaNix.mygdxgame.Spaceship;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.me.GameObjects.Enemies;
import com.me.GameObjects.Grass;
import com.me.GameObjects.ScrollHandler;
import com.me.GameObjects.Ship;
import com.me.SSHelpers.AssetLoader;
import com.me.SSHelpers.InputHandler;
import com.me.TweenAccessors.Value;
import com.me.TweenAccessors.ValueAccessor;
import com.me.ui.SimpleButton;

import java.util.List;

/**
 * Owns one camera, SpriteBatch and ShapeRenderer for its whole life; every helper that draws
 * through batcher must run between the batcher.begin and batcher.end calls in render.
 */
public class GameRenderer {

	private GameWorld myWorld;
	private Spaceship game;

	// Game Objects
	private Ship ship;
	private Grass frontGrass, backGrass;
	private Enemies enemy1, enemy2, enemy3, enemy4, enemy5, enemy6, enemy7, enemy8, enemy9, enemy10, enemy11, enemy12;
	private Enemies spider1, special1, special2;


	// Game Assets
	private TextureRegion bg, bar, stump, grass, branch;
	private Animation pearlAnimation;
	private Animation playerRunning, playerSitting, playerRunningSp1, playerSittingSp1, playerRunningSp2, playerSittingSp2;
	private Animation tempAnimationSitting, tempAnimationRunning;
	private Animation enemy1Animation, enemy2Animation, enemy4Animation, enemy5Animation, enemy7Animation, enemy8Animation, enemy10Animation, enemy11Animation;
	private Animation spider1Animation, special1Animation, special2Animation;
	private TextureRegion Player1Dead;
	private TextureRegion ready, gameOver, skullUp, skullDown;
	private TextureRegion pearlNotVisible;
	private Color transitionColor;
	/**
	 * Opacity of the transition overlay; the tween manager moves it from 1 down to 0, and
	 * drawTransition draws only while it is above 0.
	 */
	private Value alpha = new Value();
	private TweenManager manager;
	/**
	 * Fetched once in the constructor from the InputHandler and drawn in the states that show
	 * them.
	 */
	private List<SimpleButton> menuButtons, gameOverButtons, runningButtons, pauseMenuButtons, closeCrossButton;

	private ScrollHandler scroller;

	// Catch-all
	private OrthographicCamera cam;
	private ShapeRenderer shapeRenderer;
	
	/**
	 * Anchors for nearly all screen layout; with the y-down camera, a negative offset from
	 * midPointY moves an item up.
	 */
	private int midPointY, midPointX;
	private SpriteBatch batcher;

	/**
	 * Set to the world score on the game-over and high-score screens and passed to
	 * submitScoreGPGS.
	 */
	private int FinalHighScore = 1;
	/**
	 * Per-round guard for the high-score screen: 0 lets a login be requested, 2 means a login was
	 * requested, and 1 means the score was submitted, which blocks further submissions until the
	 * ready state sets it back to 0.
	 */
	private int HasSubmittedToGoogleOnce = 0;
	/**
	 * The same guard for the game-over screen, with the same meaning of 0, 1 and 2.
	 */
	private int HasSubmittedExactScoreToGoogleOnce = 0;

	/**
	 * Angle in degrees, applied negated, for the branch once it breaks; it is reset to 0.1 on
	 * every frame while the branch is intact.
	 */
	private double branchFall = 1.0;
	
	private boolean directionSquirrelLastFaceda = true;
	private boolean ForceSitLeft = false;
	private boolean healthGivenOnceCheck = false;

	public GameRenderer(GameWorld world, int gameWidth, int gameHeight, int midPointY, int midPointX, Spaceship game) {
		myWorld = world;
		this.game = game;

		this.midPointY = midPointY;
		this.midPointX = midPointX;
		
		// Each cast throws ClassCastException unless the installed input processor is an
		// InputHandler.
		menuButtons = ((InputHandler) Gdx.input.getInputProcessor()).getMenuButtons();
		gameOverButtons = ((InputHandler) Gdx.input.getInputProcessor()).getgameOverButtons();
		runningButtons = ((InputHandler) Gdx.input.getInputProcessor()).getrunningButtons();
		pauseMenuButtons = ((InputHandler) Gdx.input.getInputProcessor()).getpauseMenuButtons();
		closeCrossButton = ((InputHandler) Gdx.input.getInputProcessor()).getcloseCrossButton();

		cam = new OrthographicCamera();
		// With the y-axis flipped, the origin is the top-left corner and y grows downward, so the
		// layout offsets below count down from the top.
		cam.setToOrtho(true, gameWidth, gameHeight); // flip y-axis

		batcher = new SpriteBatch();
		// Attach batcher to camera
		batcher.setProjectionMatrix(cam.combined);

		// Shares the camera's matrix with batcher so shapes and sprites use the same game
		// coordinates.
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(cam.combined);

		// Call helper methods to initialize instance variables
		initGameObjects();
		initAssets();

		setupTweens();
		// Must exist before prepareTransition, which calls set on it.
		transitionColor = new Color();

		// Starts each renderer with a white overlay that fades out over half a second, replacing
		// the manager that setupTweens created.
		prepareTransition(255, 255, 255, .5f);

	}

	private void setupTweens() {
		Tween.registerAccessor(Value.class, new ValueAccessor());
		manager = new TweenManager();
		// The tween moves alpha to 0 over 0.5 s with a quadratic ease-out; it advances only when
		// drawTransition calls manager.update.
		Tween.to(alpha, -1, .5f).target(0).ease(TweenEquations.easeOutQuad).start(manager);
	}

	private void initGameObjects() {
		ship = myWorld.getShip();
		scroller = myWorld.getScroller();
		frontGrass = scroller.getFrontGrass();
		backGrass = scroller.getBackGrass();
		enemy1 = scroller.getEnemy1();
		enemy2 = scroller.getEnemy2();
		enemy4 = scroller.getEnemy4();
		enemy5 = scroller.getEnemy5();
		enemy7 = scroller.getEnemy7();
		enemy8 = scroller.getEnemy8();
		enemy10 = scroller.getEnemy10();
		enemy11 = scroller.getEnemy11();
		spider1 = scroller.getSpider1();
		special1 = scroller.getSpecial1();
		special2 = scroller.getSpecial2();
	}

	private void initAssets() {
		bg = AssetLoader.bg;
		stump = AssetLoader.stump;
		branch = AssetLoader.branch;
		grass = AssetLoader.grass;
		pearlAnimation = AssetLoader.pearlAnimation;
		playerRunning = AssetLoader.playerAnimationRunning;
		playerSitting = AssetLoader.playerAnimationSitting;
		playerRunningSp1 = AssetLoader.playerAnimationRunningSp1;
		playerSittingSp1 = AssetLoader.playerAnimationSittingSp1;
		playerRunningSp2 = AssetLoader.playerAnimationRunningSp2;
		playerSittingSp2 = AssetLoader.playerAnimationSittingSp2;
		enemy1Animation = AssetLoader.Collect1Animation;
		enemy2Animation = AssetLoader.Collect2Animation;
		enemy4Animation = AssetLoader.Collect4Animation;
		enemy5Animation = AssetLoader.Collect5Animation;
		enemy7Animation = AssetLoader.Collect7Animation;
		enemy8Animation = AssetLoader.Collect8Animation;
		enemy10Animation = AssetLoader.Collect10Animation;
		enemy11Animation = AssetLoader.Collect9Animation;
		spider1Animation = AssetLoader.Spider1Animation;
		special1Animation = AssetLoader.Special1Animation;
		special2Animation = AssetLoader.Special2Animation;
		Player1Dead = AssetLoader.Player1Dead;
		ready = AssetLoader.ready;
		gameOver = AssetLoader.gameOver;



		// A login is requested at startup when the player is not signed in and the stored value is
		// 0 or 3; no other stored value triggers it here.
		if (game.actionResolver.getSignedInGPGS() == false && AssetLoader.hasSignedIn() == 0) {
			game.actionResolver.loginGPGS();
		}

		if (game.actionResolver.getSignedInGPGS() == false && AssetLoader.hasSignedIn() == 3) {
			game.actionResolver.loginGPGS();
		}

	}

	private void drawGrass() {
		// Draw the grass
		batcher.enableBlending();

		// Each strip is drawn at the position and size the scroller keeps for it.
		batcher.draw(grass, frontGrass.getX(), frontGrass.getY(), frontGrass.getWidth(), frontGrass.getHeight());
		batcher.draw(grass, backGrass.getX(), backGrass.getY(), backGrass.getWidth(), backGrass.getHeight());
	}

	private void drawTree() {
		
		// With scale 1 and rotation 0, the origin argument does not move anything; the stump is
		// drawn at full region size with its corner at (-4, 45).
		batcher.draw(stump, -4, 45, stump.getRegionWidth(), stump.getRegionHeight(), stump.getRegionWidth()/2.3f, stump.getRegionHeight()/2.3f, 1f, 1f, 0);
		// An intact branch is drawn level, and branchFall is reset to 0.1 so a later break starts
		// from a small angle.
		if (myWorld.getBranchHit() <= 10) {
			branchFall = .1;
			batcher.draw(branch, 10, 428, branch.getRegionWidth(), branch.getRegionHeight(), branch.getRegionWidth()/2.3f, branch.getRegionHeight()/2.3f, 1f, 1f, 0);
			
		} else {
			// A broken branch rotates around the point at width/2.3, height/2.3 of its region;
			// branchFall grows 0.2 per frame, not scaled by delta, and stops once it reaches 10,
			// for example from 0.1 to about 10.1 after 50 frames.
			batcher.draw(branch, 10, 428, branch.getRegionWidth(), branch.getRegionHeight(), branch.getRegionWidth()/2.3f, branch.getRegionHeight()/2.3f, 1f, 1f, (float)-branchFall);
			if (branchFall < 10){
				branchFall = branchFall + .2;
			}
			
		}
		
	}

	private void drawEnemies(float runTime) {
		
		batcher.enableBlending();
	
		// Each collectible is drawn at a fixed 15x20 size, with its frame chosen from the shared
		// runTime.
		batcher.draw(enemy1Animation.getKeyFrame(runTime), enemy1.getX(), enemy1.getY(), 15, 20);
		batcher.draw(enemy2Animation.getKeyFrame(runTime), enemy2.getX(), enemy2.getY(), 15, 20);
		batcher.draw(enemy4Animation.getKeyFrame(runTime), enemy4.getX(), enemy4.getY(), 15, 20);
		batcher.draw(enemy5Animation.getKeyFrame(runTime), enemy5.getX(), enemy5.getY(), 15, 20);
		batcher.draw(enemy7Animation.getKeyFrame(runTime), enemy7.getX(), enemy7.getY(), 15, 20);
		batcher.draw(enemy8Animation.getKeyFrame(runTime), enemy8.getX(), enemy8.getY(), 15, 20);
		batcher.draw(enemy10Animation.getKeyFrame(runTime), enemy10.getX(), enemy10.getY(), 15, 20);
		batcher.draw(enemy11Animation.getKeyFrame(runTime), enemy11.getX(), enemy11.getY(), 15, 20);

		// An eaten ship pulls the spider onto itself each frame: x is ship x minus 4, and y is 3
		// above the ship while it is higher than its starting y (smaller y means higher) or 5
		// below otherwise.
		if (ship.eaten()) {

			spider1.UpdatePositionX(ship.getX() - 4);
			if (ship.getY() < ship.originalY()) {
				spider1.UpdatePositionY(ship.getY() - 3);
			} else {
				spider1.UpdatePositionY(ship.getY() + 5);
			}

			batcher.draw(spider1Animation.getKeyFrame(runTime), spider1.getX(), spider1.getY(), 28, 33);
		} else {
			batcher.draw(spider1Animation.getKeyFrame(runTime), spider1.getX(), spider1.getY(), 28, 33);
		}

		// Both specials are drawn at 18x23, a little larger than the regular collectibles.
		batcher.draw(special1Animation.getKeyFrame(runTime), special1.getX(), special1.getY(), 18, 23);
		batcher.draw(special2Animation.getKeyFrame(runTime), special2.getX(), special2.getY(), 18, 23);
	
	}

	private void drawShipStartofGame(float runTime) {
		
	
		batcher.enableBlending();
		// A negative width mirrors the frame; with x shifted by half the width and the origin at
		// half the width, the frame spans x - w/2 to x + w/2 (width 20 at x 100 gives 90 to 110),
		// whereas an unmirrored call spans x to x + w.
		batcher.draw(playerSitting.getKeyFrame(runTime), ship.getX() + ship.getWidth() / 2.0F, ship.getY(),
				ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, ship.getWidth() * -1.0F, ship.getHeight(), 1, 1, ship.getRotation());
		
	}

	private void drawShip(float runTime) {

		batcher.enableBlending();

		// Item 0, 1 or 2 selects the matching animation pair; any other value keeps the pair
		// chosen on an earlier frame, because these are fields.
		if (ship.getItemCollected() == 0) {
			tempAnimationSitting = playerSitting;
			tempAnimationRunning = playerRunning;
		}

		if (ship.getItemCollected() == 1) {
			tempAnimationSitting = playerSittingSp1;
			tempAnimationRunning = playerRunningSp1;
			
		}
		
		if (ship.getItemCollected() == 2) {
			tempAnimationSitting = playerSittingSp2;
			tempAnimationRunning = playerRunningSp2;
			
		}

		// While the ship is above its starting height or the branch is broken, the running
		// animation replaces the sitting one, so even the sitting branches below show running
		// frames.
		if (ship.getY() < ship.originalY() || myWorld.getBranchHit() > 10) {
			tempAnimationSitting = tempAnimationRunning;
		}
		
		
		// The first branch that matches wins: at the right edge (x ≥ 300) an alive ship faces
		// right, and at x ≤ 0 it faces left; otherwise it sits within 7 px of the touched point on
		// the side it last faced, or runs toward the touched point. For example, with x 100, width
		// 20 and a touch at 130, the difference is -30, so there is no sit, and 90 ≤ 115, so it
		// runs right.
		if ((ship.getX() >= 300) && (ship.isAlive())){
			batcher.draw(tempAnimationSitting.getKeyFrame(runTime), ship.getX() + ship.getWidth() / 2.0F, ship.getY(),
					ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, ship.getWidth() * -1.0F, ship.getHeight(), 
					1, 1, ship.getRotation());
			
		} else if (ship.getX() <= 0){
			batcher.draw(tempAnimationSitting.getKeyFrame(runTime), ship.getX(), ship.getY(),
					ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, ship.getWidth(), ship.getHeight(), 
					1, 1, ship.getRotation());
			
		} else if ((ship.getX() - ship.getPositionOnScreenTouched() >= -7 && ship.getX() - ship.getPositionOnScreenTouched() <= 0) 
				&& ship.directionSquirrelLastFaced() == true){
			ship.isSitting();
			batcher.draw(tempAnimationSitting.getKeyFrame(runTime), ship.getX() + ship.getWidth() / 2.0F, ship.getY(),
					ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, ship.getWidth() * -1.0F, ship.getHeight(), 
					1, 1, ship.getRotation());
			
			// Check if the finger is within 7 pixels of the 
			// last position of the squirrel and sit
		} else if ((ship.getX() - ship.getPositionOnScreenTouched() <= 7 && ship.getX() - ship.getPositionOnScreenTouched() >= 0) 
				&& ship.directionSquirrelLastFaced() == false){
			ship.isSitting();
			batcher.draw(tempAnimationSitting.getKeyFrame(runTime), ship.getX(), ship.getY(),
					ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, ship.getWidth(), ship.getHeight(), 
					1, 1, ship.getRotation());
			ForceSitLeft = false;
		} else if ((ship.getX() - ship.getWidth() / 2.0F) <= (ship.getPositionOnScreenTouched() - 15)){
			// Touched point lies to the right: run right
			ship.isNotSitting();
			batcher.draw(tempAnimationRunning.getKeyFrame(runTime), ship.getX() + ship.getWidth() / 2.0F, 
					ship.getY(), ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, 
						ship.getWidth() * -1.0F, ship.getHeight(), 1, 1, ship.getRotation());
			// The facing recorded here decides which 7-px sit window is checked on the next frame.
			ship.directionSquirrelLastFacedRight();
		} else if ((ship.getX() - ship.getWidth() / 2.0F) > (ship.getPositionOnScreenTouched() - 15)){
			// Touched point lies to the left: run left
			ship.isNotSitting();
			batcher.draw(tempAnimationRunning.getKeyFrame(runTime), ship.getX(), 
					ship.getY(), ship.getWidth() / 2.0F, ship.getHeight() / 2.0F, 
						ship.getWidth(), ship.getHeight(), 1, 1, ship.getRotation());
			// The left-facing record makes the next frame use the 0..7 sit window.
			ship.directionSquirrelLastFacedLeft();
		}
			
	}

	private void drawMenuUI() {
		
		// The logo is shrunk unevenly, its width divided by 2.5 and its height by 3.5, and placed
		// up and left of the midpoint.
		batcher.draw(AssetLoader.gameLogo, midPointX-115, midPointY-197, AssetLoader.gameLogo.getRegionWidth()/2.5f, AssetLoader.gameLogo.getRegionHeight()/3.5f);

		
		for (SimpleButton button : menuButtons) {
			button.draw(batcher);
		}
		
		// Each indicator is drawn either red or green, at x 117 for music and x 166 for sound
		// effects, from the current preference.
		if (AssetLoader.playMusic() == false) {
			batcher.draw(AssetLoader.musicOrSFXoffRed, 117, midPointY+106, 5, 18);
		}
		if (AssetLoader.playMusic()) {
			batcher.draw(AssetLoader.musicOrSFXonGreen, 117, midPointY+106, 5, 18);
		}
		if (AssetLoader.playSFX() == false) {
			batcher.draw(AssetLoader.musicOrSFXoffRed, 166, midPointY+106, 5, 18);
		}
		if (AssetLoader.playSFX()) {
			batcher.draw(AssetLoader.musicOrSFXonGreen, 166, midPointY+106, 5, 18);
		}
		
	}
 
	private void drawInstructions() {
		
		// The panel is narrowed by 190 px and shifted right by 95, which keeps it centered: its
		// center is midPointX - w/2 + 95 + (w - 190)/2 = midPointX.
		batcher.draw(AssetLoader.popUpBackground, midPointX - AssetLoader.popUpBackground.getRegionWidth()/2 + 95, midPointY-110, AssetLoader.popUpBackground.getRegionWidth()-190, 
				AssetLoader.popUpBackground.getRegionHeight()+20);
		// The shadow copy sits 1 px below the main text, so it shows as an outline under the
		// title.
		AssetLoader.shadow.draw(batcher, "INSTRUCTIONS", midPointX - 55, midPointY - 100);
		AssetLoader.font.draw(batcher, "INSTRUCTIONS", midPointX - 55, midPointY - 101);
		
		AssetLoader.whiteFont.draw(batcher, "Controls:", midPointX-120, midPointY-70);
		AssetLoader.whiteFont.draw(batcher, "Tap anywhere on the screen,", midPointX-107, midPointY-55);
		AssetLoader.whiteFont.draw(batcher, "and Kiki will run to that location.", midPointX-107, midPointY-40);
		
	
		// Each sample sprite is drawn at a third of its region size, beside the text that explains
		// its power-up.
		batcher.draw(AssetLoader.PlayerRunningLeft2Sp1, midPointX - AssetLoader.PlayerRunningLeft2Sp1.getRegionWidth()/2+160, midPointY-30, AssetLoader.PlayerRunningLeft2Sp1.getRegionWidth()/3, AssetLoader.PlayerRunningLeft2Sp1.getRegionHeight()/3);
		AssetLoader.whiteFont.draw(batcher, "Blue Mushroom", midPointX-120, midPointY-20);
		AssetLoader.whiteFont.draw(batcher, "This power up will increase", midPointX-107, midPointY-5);
		AssetLoader.whiteFont.draw(batcher, "Kiki's running speed.", midPointX-107, midPointY+10);
		
		batcher.draw(AssetLoader.PlayerRunningLeft2Sp2, midPointX - AssetLoader.PlayerRunningLeft2Sp2.getRegionWidth()/2+160, midPointY+20, AssetLoader.PlayerRunningLeft2Sp2.getRegionWidth()/3, AssetLoader.PlayerRunningLeft2Sp2.getRegionHeight()/3);
		AssetLoader.whiteFont.draw(batcher, "Red Mushroom", midPointX-120, midPointY+30);
		AssetLoader.whiteFont.draw(batcher, "This power up will allow", midPointX-107, midPointY+45);
		AssetLoader.whiteFont.draw(batcher, "Kiki to fly.", midPointX-107, midPointY+60);
		AssetLoader.whiteFont.draw(batcher, "To fly, keep your finger/alternating ", midPointX-107, midPointY+75);
		AssetLoader.whiteFont.draw(batcher, "thumbs in contact with the screen.", midPointX-107, midPointY+90);
		
		AssetLoader.whiteFont.draw(batcher, "Objective:", midPointX-120, midPointY+110);
		AssetLoader.whiteFont.draw(batcher, "* Avoid the deadly spiders and collect ", midPointX-107, midPointY+125);
		AssetLoader.whiteFont.draw(batcher, "   as many nuts as possible.", midPointX-107, midPointY+140);
		AssetLoader.whiteFont.draw(batcher, "* Missed nuts damage the branch.", midPointX-107, midPointY+155);
		AssetLoader.whiteFont.draw(batcher, "* Collecting 10 nuts will restore", midPointX-107, midPointY+170);
		AssetLoader.whiteFont.draw(batcher, "   some branch health.", midPointX-107, midPointY+185);

		
		
		
	}
	
	private void drawScore() {
		// A digit counts as about 6 px, so the text is shifted left by 3 px per digit; a score of
		// 123 has 3 digits and starts at midPointX - 5.
		int length = ("" + myWorld.getScore()).length();
		
		AssetLoader.font.draw(batcher, "" + myWorld.getScore(), midPointX - 3 * length + 4 , midPointY - 75);
	}
	
	
	public void drawHealthBar(){
		
		
		// The bar and the health refill run only while the branch has taken at most 10 hits.
		if (myWorld.getBranchHit() <= 10){
			//each 10 nuts collected health is given back and reset
			if (myWorld.getScore() > 0 && !myWorld.hasHealthBeenGiven()){
				if (myWorld.getScore() % 10 == 0){
					myWorld.addHitToBranch(-4);
				}
				myWorld.healthGiven();
				if (myWorld.getBranchHit() < 0){
					myWorld.setBranchHitTo0();
				}
			}
			

			
			// The background spans 77 px from x 122, and the blocks fill 15-px segments starting
			// at 123, 138, 153, 168 and 183.
			batcher.draw(AssetLoader.healthBarBG, 122, 468, 77, 12);
			
			if (myWorld.getBranchHit() <= 10){
				batcher.draw(AssetLoader.healthBlock, 123, 468, 2, 12);
			}
			// Each lower hit count draws a wider block over the same start, so a segment shows
			// half (7 px) at one count and full (15 px) at the next; at 3 hits, the blocks cover x
			// 123 to 175.
			if (myWorld.getBranchHit() <= 9){
				batcher.draw(AssetLoader.healthBlock, 123, 468, 7, 12);
			}
			if (myWorld.getBranchHit() <= 8){
				batcher.draw(AssetLoader.healthBlock, 123, 468, 15, 12);
			}
			if (myWorld.getBranchHit() <= 7){
				// for each time a nut is missed, the health bar will degrade.
				batcher.draw(AssetLoader.healthBlock, 138, 468, 7, 12);
			}
			if (myWorld.getBranchHit() <= 6){
				batcher.draw(AssetLoader.healthBlock, 138, 468, 15, 12);
			}
			if (myWorld.getBranchHit() <= 5){
				batcher.draw(AssetLoader.healthBlock, 153, 468, 7, 12);
			}
			if (myWorld.getBranchHit() <= 4){
				batcher.draw(AssetLoader.healthBlock, 153, 468, 15, 12);
			}
			if (myWorld.getBranchHit() <= 3){
				batcher.draw(AssetLoader.healthBlock, 168, 468, 7, 12);
			}
			if (myWorld.getBranchHit() <= 2){
				batcher.draw(AssetLoader.healthBlock, 168, 468, 15, 12);
			}
			if (myWorld.getBranchHit() <= 1){
				batcher.draw(AssetLoader.healthBlock, 183, 468, 7, 12);
			}
			if (myWorld.getBranchHit() <= 0){
				batcher.draw(AssetLoader.healthBlock, 183, 468, 15, 12);
			}
		
	
		}
		
	}

	private void drawReady() {

		batcher.draw(ready, midPointX -50, midPointY- 75, 102, 20);
		AssetLoader.whiteFont.draw(batcher, "---------------------", midPointX -70, midPointY+ 75);
		AssetLoader.whiteFont.draw(batcher, "|      TAP TO PLAY       |", midPointX -70, midPointY+ 65);
		AssetLoader.whiteFont.draw(batcher, "---------------------", midPointX -70, midPointY+ 55);
	}

	private void drawGameOver() {

		batcher.draw(gameOver, midPointX - 50, midPointY - 72, 102, 20);
		
		for (SimpleButton button : gameOverButtons) {
			button.draw(batcher);
		}
        

		// This is how we submit our top score the first time immediately after
		// a game is over.
		FinalHighScore = myWorld.getScore();

		// if newly installed then upload every score at game over, else check
		// if logged in and upload exact end game score
		// The counter is 2 once the login was asked, so it is asked once a game over.
		if (game.actionResolver.getSignedInGPGS() == false && AssetLoader.hasSignedIn() == 3 && HasSubmittedExactScoreToGoogleOnce == 0) {
			// At most one login request per round, and only when the stored value is 3; marking
			// the counter 2 stops repeats on later frames.
			game.actionResolver.loginGPGS();
			HasSubmittedExactScoreToGoogleOnce = 2;
		}
		// Submits the final score once per round while signed in, and stores 3 so future game
		// overs take the login path above.
		if (game.actionResolver.getSignedInGPGS() && HasSubmittedExactScoreToGoogleOnce != 1) {
			AssetLoader.hasSignedIn(3);
			game.actionResolver.submitScoreGPGS(FinalHighScore);
			HasSubmittedExactScoreToGoogleOnce = 1;
		}

	}

	private void drawEndandPauseScore() {

		batcher.draw(AssetLoader.popUpBackground, midPointX - AssetLoader.popUpBackground.getRegionWidth()/2 + 95, midPointY-90, AssetLoader.popUpBackground.getRegionWidth()-190, 
				AssetLoader.popUpBackground.getRegionHeight() - 135);

		// The shown score is the world score times the pearls collected, so 12 with 3 pearls shows
		// 36, and no pearls shows 0.
		int currentScore = myWorld.getScore() * myWorld.getPearlsCollected();

		int ifPausedShiftTextUp = 0;

		// The text moves up 32 px when paused and 20 px on game over; each state also gets its own
		// label.
		if (myWorld.isPaused()) {
			ifPausedShiftTextUp = -32;
		}

		if (!myWorld.isPaused()) {
			ifPausedShiftTextUp = -20;
		}

		if (myWorld.isPaused()) {
			AssetLoader.whiteFont.draw(batcher, "Current Score:", midPointX - 60, midPointY - 14 + ifPausedShiftTextUp);
		}

		if (!myWorld.isPaused()) {
			AssetLoader.whiteFont.draw(batcher, "Final Score:", midPointX - 60, midPointY - 14 + ifPausedShiftTextUp);
		}

		AssetLoader.whiteFont.draw(batcher, "High Score:", midPointX - 60, midPointY + 29 + ifPausedShiftTextUp);

		AssetLoader.whiteFont.draw(batcher, "" + currentScore, midPointX + 53, midPointY - 14 + ifPausedShiftTextUp);
		// The high score is read from AssetLoader, not computed from the current round.
		AssetLoader.whiteFont.draw(batcher, "" + AssetLoader.getHighScore(), midPointX + 53, midPointY + 29 + ifPausedShiftTextUp);
	}

	private void drawNewHighScore() {

		batcher.draw(AssetLoader.popUpBackground2, midPointX - AssetLoader.popUpBackground2.getRegionWidth()/2 + 95, midPointY-90, AssetLoader.popUpBackground2.getRegionWidth()-190, 
				AssetLoader.popUpBackground2.getRegionHeight() - 135);
		
		// This is how we submit our top score immediately after score is set
		FinalHighScore = myWorld.getScore();
		AssetLoader.whiteFont.draw(batcher, "*******************", midPointX - 93, midPointY - 60);		
		AssetLoader.font.draw(batcher, "New High Score!", midPointX - 70, midPointY - 30);
		// The number is centered like drawScore, 3 px left per digit, plus 6.
		String HighscoreLength = AssetLoader.getHighScore() + "";
		AssetLoader.font.draw(batcher, "" + AssetLoader.getHighScore(),
				midPointX - 3 * HighscoreLength.length() + 6, midPointY - 9);
		AssetLoader.whiteFont.draw(batcher, "*******************", midPointX - 98, midPointY + 20);
		
		// On a first login request, the stored value moves from 0 to 1 before the request is made,
		// so this branch does not fire again.
		if (game.actionResolver.getSignedInGPGS() == false && AssetLoader.hasSignedIn() == 0) {
			AssetLoader.hasSignedIn(1);
			game.actionResolver.loginGPGS();
		}
		// if newly installed then upload every score at game over, else check
		// if logged in and upload exact end game score
		// The counter is 2 once the login was asked, so it is asked once a new high score.
		if (game.actionResolver.getSignedInGPGS() == false && AssetLoader.hasSignedIn() == 3 && HasSubmittedToGoogleOnce == 0) {
			game.actionResolver.loginGPGS();
			HasSubmittedToGoogleOnce = 2;
		}
		// Submits once per round while signed in; the achievements add up, so a score of 60
		// unlocks the first four IDs, and any already unlocked are requested again.
		if (game.actionResolver.getSignedInGPGS() && HasSubmittedToGoogleOnce != 1) {

			AssetLoader.hasSignedIn(3);
			game.actionResolver.submitScoreGPGS(FinalHighScore);
			// achievements added to Google Play
        	if (FinalHighScore >= 1){
        		game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_1");
        	}
        	if (FinalHighScore >= 10){
        		game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_2");
        	}
        	if (FinalHighScore >= 25){
            	game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_3");
        	}
        	if (FinalHighScore >= 50){
            	game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_4");
        	}
        	if (FinalHighScore >= 75){
            	game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_5");
        	}
        	if (FinalHighScore >= 100){
            	game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_6");
        	}
        	if (FinalHighScore >= 150){
            	game.actionResolver.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_7");
        	}
        	
			// Blocks further submissions and achievement calls until the ready state resets the
			// counter.
			HasSubmittedToGoogleOnce = 1;
         
            
		}

	}

	/**
	 * Each state draws the ship before the enemies and the panels last, so later draws cover
	 * earlier ones.
	 */
	public void render(float delta, float runTime) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		shapeRenderer.begin(ShapeType.Filled);
		shapeRenderer.setColor(Color.BLACK);
		// Fills a 136-px-wide black strip from the top-left, down to midPointY + 66, before the
		// background is drawn.
		shapeRenderer.rect(0, 0, 136, midPointY + 66);
		shapeRenderer.end();
		
		batcher.begin();
		// Blending is off for the opaque background and back on for everything drawn after it.
		batcher.disableBlending();
		batcher.draw(bg, 0, midPointY-240, 320, 480);
		batcher.enableBlending();

		drawTree();

		if (myWorld.isRunning()) {

			drawShip(runTime);
			drawEnemies(runTime);
			drawScore();
			drawHealthBar();

			for (SimpleButton button : runningButtons) {
				button.draw(batcher);
			}

		} else if (myWorld.isPaused()) {
			drawShip(runTime);
			drawEnemies(runTime);
			drawScore();
			drawHealthBar();
			drawEndandPauseScore();

			for (SimpleButton button : pauseMenuButtons) {
				button.draw(batcher);
			}

		} else if (myWorld.isReady()) {

			drawShipStartofGame(runTime);
			drawEnemies(runTime);

			drawHealthBar();

			drawReady();
			
			// Entering ready clears both submission guards, so the next game over or high score
			// can log in and submit again.
			HasSubmittedToGoogleOnce = 0;
			HasSubmittedExactScoreToGoogleOnce = 0;

		} else if (myWorld.isMenu()) {
			
			drawShipStartofGame(runTime);
			drawEnemies(runTime);
			drawMenuUI();
			
			
			

		} else if (myWorld.isInstructions()) {
			drawShipStartofGame(runTime);
			drawEnemies(runTime);
			drawMenuUI();
			drawInstructions();
			for (SimpleButton button : closeCrossButton) {
				button.draw(batcher);
			}

		} else if (myWorld.isControls()) {
			drawShipStartofGame(runTime);
			drawEnemies(runTime);
			drawMenuUI();
			for (SimpleButton button : closeCrossButton) {
				button.draw(batcher);
			}

		} else if (myWorld.isGameOver()) {

			drawShip(runTime);
			drawEnemies(runTime);
			drawEndandPauseScore();
			drawGameOver();

			

		} else if (myWorld.isHighScore()) {
			
			drawShip(runTime);
			drawEnemies(runTime);
			drawNewHighScore();
			
			for (SimpleButton button : gameOverButtons) {
				button.draw(batcher);
			}

		}

		batcher.end();

		// The overlay is drawn after batcher.end because the ShapeRenderer must not be active
		// while the batch is.
		drawTransition(delta);

	}

	/**
	 * Channels are given as 0 to 255 and scaled to 0 to 1; alpha restarts at 1, and a new manager
	 * replaces the old one, so any earlier fade stops advancing.
	 */
	public void prepareTransition(int r, int g, int b, float duration) {
		transitionColor.set(r / 255.0f, g / 255.0f, b / 255.0f, 1);
		alpha.setValue(1);

		Tween.registerAccessor(Value.class, new ValueAccessor());
		manager = new TweenManager();
		Tween.to(alpha, -1, duration).target(0).ease(TweenEquations.easeOutQuad).start(manager);
	}

	private void drawTransition(float delta) {
		// Once alpha reaches 0, both the tween update and the draw are skipped, so a finished fade
		// costs nothing per frame.
		if (alpha.getValue() > 0) {
			manager.update(delta);
			// Blending is enabled only around the overlay so the partly transparent rectangle
			// mixes with the frame below, and it is turned off again afterwards.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shapeRenderer.begin(ShapeType.Filled);
			shapeRenderer.setColor(transitionColor.r, transitionColor.g, transitionColor.b, alpha.getValue());
			// The overlay covers the whole view.
			shapeRenderer.rect(0, 0, cam.viewportWidth, cam.viewportHeight);
			shapeRenderer.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}
	}

}
