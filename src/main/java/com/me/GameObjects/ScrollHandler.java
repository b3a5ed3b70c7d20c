package com.me.GameObjects;

import com.me.GameWorld.GameWorld;
import com.me.SSHelpers.AssetLoader;

import java.util.Random;

//ScrollHandler class - which handles all of the scrollable GameObjects within the game.
//Enemies scroll from the top of the screen down to the bottom, then are repositioned back above the top
//with a new random x position.
//The scroll speed of the enemies and the grass increases with the player's score, up to a limit.
//There are also two "special" items that may be collected; collecting one plays a sound and is
//reported to the ship.
public class ScrollHandler {
	private GameWorld gameWorld;//holds information about the whole of the game, for example, the score
	private Grass frontGrass, backGrass;//there are two grasses, each the same size, which when scrolling will
	//scroll together like a string. This will give the illusion of endless grass, even though
	//we are actually repositioning the grass when the first grass has passed
	//Scroll speed and POSITIONING VARIABLES
	public static int SCROLL_SPEED = 169;
	public static int enemyScrollSpeed;
	public static int startingEnemyScrollSpeed = 200;
	public static final int PIPE_GAP = 100;
	public static final int HALF_ENEMY_GAP = 150;//Vertical space between consecutive enemies when they are first placed.
	public static final int Quarter_Enemy_Gap = HALF_ENEMY_GAP / 2;
	public static final int ENEMY_GAP = HALF_ENEMY_GAP *2;
	public static final int PEARL_GAP = 490;
	public static int CompleteENEMY_GAPfromRow1toRow1 = 0;//Distance an enemy is moved back up when it is repositioned above the screen.
	//HORIZONTAL POSITIONING VARIABLES - concern the horizontal positioning of each enemy after it has passed down the game window and returned to the top 
	private Enemies enemy1, enemy2, enemy4, enemy5, enemy7, enemy8, enemy10, enemy11;//the ScrollHandler class holds a set number of enemy. 
	private int column2 = 140;
	private int column3 = 220;
	private int Min = 10;//min x position when creating enemies
	private int Max = 270;//max x position when creating enemies
	private int SelectedColumn;
	private Random r;//usual random class
	private int randomXbetweenMinAndMax = 60;
	private Pipe pipe1, pipe2, pipe3;
	private Enemies spider1;
	private Enemies special1;
	private Enemies special2;
	//CONSTRUCTOR FOR SCROLL HANDLER CLASS
	//gameWorld - connected to GameWorld class which holds information about the game
	//yPos - not used
	public ScrollHandler(GameWorld gameWorld, float yPos) {
		this.gameWorld = gameWorld; 
		frontGrass = new Grass(0, 0, 318, 750, SCROLL_SPEED);//Initialise front grass, attached to top left of screen
		backGrass = new Grass(0, frontGrass.getTailY(), 318, 750, SCROLL_SPEED);//Initialise back grass, positioned next to the front grass
		
		// enemy spawn positioning. 
		enemyScrollSpeed = startingEnemyScrollSpeed;//Initialise enemy speed with starting enemy speed
		// The x given here is only the field's starting value; it is overwritten straight after by
		// UpdatePositionX, so only the y of -70 matters.
		enemy1 = new Enemies(randomXbetweenMinAndMax,-70, 75, 99, enemyScrollSpeed);//Initialise enemy 1 a certain height above the game window.
		//Once collided with, the enemy will be repositioned at the top with a randomly generated x position
		r = new Random();
		// nextInt(bound) returns 0..bound-1, so with Min 10 and Max 270 this yields 10..270
		// inclusive: nextInt(261) + 10.
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//random horizontal position between Min and Max
		enemy1.UpdatePositionX(randomXbetweenMinAndMax);
		// Fixed at construction from enemy1's height; with a height of 99 this is 1200 - 99 =
		// 1101, and every later reset of every enemy, spider and special uses this same shift.
		CompleteENEMY_GAPfromRow1toRow1 = 1200 - enemy1.getHeight();
		//enemy2 - placed HALF_ENEMY_GAP above enemy1 so that the enemies are spread out vertically.
		enemy2 = new Enemies(column2,enemy1.getY() - HALF_ENEMY_GAP, 75, 99,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomise the x position of this enemy
		enemy2.UpdatePositionX(randomXbetweenMinAndMax);
		//enemy4 - placed above enemy2
		enemy4 = new Enemies(randomXbetweenMinAndMax,enemy1.getY() - (HALF_ENEMY_GAP * 2), 75, 99, enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position.
		enemy4.UpdatePositionX(randomXbetweenMinAndMax);
		//enemy5 - placed above enemy4
		enemy5 = new Enemies(column2,enemy1.getY() - (HALF_ENEMY_GAP * 3), 75, 99,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position.
		enemy5.UpdatePositionX(randomXbetweenMinAndMax);
		//enemy7 - placed above enemy5
		enemy7 = new Enemies(randomXbetweenMinAndMax,enemy1.getY() - (HALF_ENEMY_GAP * 4), 75, 99, enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position.
		enemy7.UpdatePositionX(randomXbetweenMinAndMax);
		//enemy8 - placed above enemy7
		enemy8 = new Enemies(column2,enemy1.getY() - (HALF_ENEMY_GAP * 5), 75, 99,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position.
		enemy8.UpdatePositionX(randomXbetweenMinAndMax);
		//enemy10 - placed above enemy8
		enemy10 = new Enemies(randomXbetweenMinAndMax,enemy1.getY() - (HALF_ENEMY_GAP * 6), 75, 99, enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position.
		enemy10.UpdatePositionX(randomXbetweenMinAndMax);
		//enemy11 - placed above enemy10
		enemy11 = new Enemies(column2,enemy1.getY() - (HALF_ENEMY_GAP * 7), 75, 99,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position.
		enemy11.UpdatePositionX(randomXbetweenMinAndMax);
		//This next enemy is the spider, placed a random distance above enemy1
		spider1 = new Enemies(column2,enemy1.getY() -  randomXbetweenMinAndMax - 150, 35, 49,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position and assigning it to the spider
		spider1.UpdatePositionX(randomXbetweenMinAndMax);
		//Special items that the player can collect.
		special1 = new Enemies(column2,enemy1.getY() - (randomXbetweenMinAndMax + randomXbetweenMinAndMax) - 150, 35, 49,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;//randomly generate x position
		special1.UpdatePositionX(randomXbetweenMinAndMax);
		// Same formula as special1 but with special1's x value, so the two specials start at
		// independent random heights.
		special2 = new Enemies(column2,enemy1.getY() - (randomXbetweenMinAndMax + randomXbetweenMinAndMax) - 150, 35, 49,  enemyScrollSpeed);
		r = new Random();
		randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
		special2.UpdatePositionX(randomXbetweenMinAndMax);
	}
	/**
	 * Only the grass moves here; enemies stay at their start positions until update() runs.
	 */
	public void updateReady(float delta) {//update method for the getReady state
		frontGrass.update(delta);//update front grass
		backGrass.update(delta);//update the back grass
		//Check if any of the grass has left the screen, and reposition the one that has left.		
		if (frontGrass.isScrolledBottom()) {//if the grass has reached the bottom of the screen.
			// Placing the piece at the other's tail keeps the two 750-high pieces touching, so no
			// gap shows.
			frontGrass.reset(backGrass.getTailY());//reposition this grass to just behind the back grass.
		} else if (backGrass.isScrolledBottom()) {//if the grass has reached the bottom of the screen.
			backGrass.reset(frontGrass.getTailY());//reposition this grass to just behind the front grass.
		}
	}
	//update method for the game world (running state)
	public void update(float delta) {
		//update each scroll object
		frontGrass.update(delta);
		backGrass.update(delta);
		enemy1.update(delta);
		enemy2.update(delta);
		enemy4.update(delta);
		enemy5.update(delta);
		enemy7.update(delta);
		enemy8.update(delta);
		enemy10.update(delta);
		enemy11.update(delta);
		spider1.update(delta);
		special1.update(delta);
		special2.update(delta);
		//While the player has no score, keep every scroll object at the starting speed
		if(gameWorld.getScore() == 0){
			enemyScrollSpeed = startingEnemyScrollSpeed; 
			enemy1.UpdateScrollSpeed(enemyScrollSpeed);
			enemy2.UpdateScrollSpeed(enemyScrollSpeed);
			enemy4.UpdateScrollSpeed(enemyScrollSpeed);
			enemy5.UpdateScrollSpeed(enemyScrollSpeed);
			enemy7.UpdateScrollSpeed(enemyScrollSpeed);
			enemy8.UpdateScrollSpeed(enemyScrollSpeed);
			enemy10.UpdateScrollSpeed(enemyScrollSpeed);
			enemy11.UpdateScrollSpeed(enemyScrollSpeed);
			spider1.UpdateScrollSpeed(enemyScrollSpeed);
			special1.UpdateScrollSpeed(enemyScrollSpeed);
			special2.UpdateScrollSpeed(enemyScrollSpeed);
			// Grass is switched to the enemy speed here and in addScore, so once play starts it no
			// longer runs at SCROLL_SPEED.
			frontGrass.UpdateScrollSpeed(enemyScrollSpeed);
			backGrass.UpdateScrollSpeed(enemyScrollSpeed);
	    }
		//Once an enemy is low enough on the screen, it bounces towards the side it is on.
		if(enemy1.getY() > 430.0f && enemy1.getX() <= 160.0f){
			enemy1.BounceLeft();
		}
		if(enemy2.getY() > 430.0f && enemy2.getX() <= 160.0f){
			enemy2.BounceLeft();
		}
		if(enemy4.getY() > 430.0f && enemy4.getX() <= 160.0f){
			enemy4.BounceLeft();
		}
		if(enemy5.getY() > 430.0f && enemy5.getX() <= 160.0f){
			enemy5.BounceLeft();
		}
		if(enemy7.getY() > 430.0f && enemy7.getX() <= 160.0f){
			enemy7.BounceLeft();
		}
		if(enemy8.getY() > 430.0f && enemy8.getX() <= 160.0f){
			enemy8.BounceLeft();
		}
		if(enemy10.getY() > 430.0f && enemy10.getX() <= 160.0f){
			enemy10.BounceLeft();
		}
		if(enemy11.getY() > 430.0f && enemy11.getX() <= 160.0f){
			enemy11.BounceLeft();
		}
		// These run after the left checks each frame; the order does not matter since the x
		// conditions exclude each other.
		if(enemy1.getY() > 430.0f && enemy1.getX() > 160.0f){
			enemy1.BounceRight();
		}
		if(enemy2.getY() > 430.0f && enemy2.getX() > 160.0f){
			enemy2.BounceRight();
		}
		if(enemy4.getY() > 430.0f && enemy4.getX() > 160.0f){
			enemy4.BounceRight();
		}
		if(enemy5.getY() > 430.0f && enemy5.getX() > 160.0f){
			enemy5.BounceRight();
		}
		if(enemy7.getY() > 430.0f && enemy7.getX() > 160.0f){
			enemy7.BounceRight();
		}
		if(enemy8.getY() > 430.0f && enemy8.getX() > 160.0f){
			enemy8.BounceRight();
		}
		if(enemy10.getY() > 430.0f && enemy10.getX() > 160.0f){
			enemy10.BounceRight();
		}
		if(enemy11.getY() > 430.0f && enemy11.getX() > 160.0f){
			enemy11.BounceRight();
		}
		
		//check for enemy1- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy1.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			// Moves the enemy up by the fixed gap measured from its tail, not to a fixed y, so
			// enemies keep their relative spacing across resets.
			enemy1.reset(enemy1.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy1.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy2- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy2.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy2.reset(enemy2.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy2.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy4- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy4.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy4.reset(enemy4.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy4.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy5- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy5.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy5.reset(enemy5.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy5.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy7- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy7.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy7.reset(enemy7.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy7.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy8- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy8.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy8.reset(enemy8.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy8.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy10- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy10.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy10.reset(enemy10.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy10.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for enemy11- if reached outside the gamewindow, add a hit to the branch and move it back to the top
		if (enemy11.isScrolledBottom()) {
			gameWorld.addHitToBranch(1);//add a hit to the branch
			enemy11.reset(enemy11.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy11.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for spider1- if reached outside the gamewindow, update position to top.
		if (spider1.isScrolledBottom()) {
			spider1.reset(spider1.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			spider1.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for first special item- if reached outside the gamewindow, update position to top.
		if (special1.isScrolledBottom()) {
			// Adds back the x value last drawn by any reset, so the special's drop height varies
			// by 10..270 per cycle; that value is shared and may come from another object's reset
			// this frame.
			special1.reset(special1.getTailY() - CompleteENEMY_GAPfromRow1toRow1  + randomXbetweenMinAndMax);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			special1.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check for second special item- if reached outside the gamewindow, update position to top.
		if (special2.isScrolledBottom()) {
			special2.reset(special2.getTailY() - CompleteENEMY_GAPfromRow1toRow1  + randomXbetweenMinAndMax);//reposition
			//generate new random x position between the min and max values
			r = new Random();
			randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			special2.UpdatePositionX(randomXbetweenMinAndMax);
		}
		//check grass
		if (frontGrass.isScrolledBottom()) {
			frontGrass.reset(backGrass.getTailY());//reposition
		} else if (backGrass.isScrolledBottom()) {
			backGrass.reset(frontGrass.getTailY());//reposition
		}
	}
	//Stops each scroll property
	public void stop() {
		frontGrass.stop();
		backGrass.stop();
		enemy1.stop();
		enemy2.stop();
		enemy4.stop();
		enemy5.stop();
		enemy7.stop();
		enemy8.stop();
		enemy10.stop();
		enemy11.stop();
		spider1.stop();
		special1.stop();
		special2.stop();
	}
	//Stops each scroll property
	public void stopSwimming() {
		frontGrass.stop();
		backGrass.stop();
		enemy1.stop();
		enemy2.stop();
		enemy4.stop();
		enemy5.stop();
		enemy7.stop();
		enemy8.stop();
		enemy10.stop();
		enemy11.stop();
		spider1.stop();
		special1.stop();
		special2.stop();
	}
	//Starts scrolling
	public void start() {
		frontGrass.start();
		backGrass.start();
		enemy1.start();
		enemy2.start();
		enemy4.start();
		enemy5.start();
		enemy7.start();
		enemy8.start();
		enemy10.start();
		enemy11.start();
		spider1.start();
		special1.start();
		special2.start();
	}
	//Checks to see if ship has collided with the enemy
	//If collide occurs, enemy is repositioned, and the score is increased
	//The spider and leaving the bottom of the screen can end the game
	//Special items can collide with the ship and are counted by the ship
	public boolean collides(Ship ship) {
		// A caught enemy is sent back to the top before scoring, so it cannot be counted again on
		// the next frame.
		if (enemy1.collides(ship)) {//If enemy1 collides with the ship
			enemy1.reset(enemy1.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy1.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1); // increase score by 1
			return true;
		} else if (enemy2.collides(ship)) {//If enemy2 collides with the ship
			enemy2.reset(enemy2.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy2.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1);
			return true;
		} else if (enemy4.collides(ship)) {//If enemy4 collides with the ship
			enemy4.reset(enemy4.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy4.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1);
			return true;
		}
		else if (enemy5.collides(ship)) {//If enemy5 collides with the ship
			enemy5.reset(enemy5.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy5.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1); // increase score by 1
			return true;
		} else if (enemy7.collides(ship)) {//If enemy7 collides with the ship
			enemy7.reset(enemy7.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy7.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1); // increase score by 1
			return true;
		}
		else if (enemy8.collides(ship)) {//If enemy8 collides with the ship
			enemy8.reset(enemy8.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy8.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1); // increase score by 1
			return true;
		}
		else if (enemy10.collides(ship)) {//If enemy10 collides with the ship
			enemy10.reset(enemy10.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy10.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1); // increase score by 1
			return true;
		} else if (enemy11.collides(ship)) {//If enemy11 collides with the ship
			enemy11.reset(enemy11.getTailY() - CompleteENEMY_GAPfromRow1toRow1);//reposition
			//randomise x position
			r = new Random();
		    randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
			enemy11.UpdatePositionX(randomXbetweenMinAndMax);
			addScore(1); // increase score by 1
			return true;
		}
		else if (spider1.collides(ship)) {//If spider1 collides with the ship. 
			
			// The game ends here only when ship x is over 500; otherwise only the eaten animation
			// starts and true is returned.
			ship.isEaten();//play is eaten animation
			if(ship.getX() > 500){
			gameWorld.setGameOver();//start Game over
			ship.gameOver();
			}
			return true;
		}
		else {
			//If player swims off the screen 
			if (ship.getY() > 500)
		    {
			gameWorld.setGameOver();
			ship.gameOver();
			}
			if (special1.collides(ship)) {//If special item1 collides with the ship
				if (AssetLoader.playSFX()) AssetLoader.eatMushroom.play();//eating sound
				ship.itemCollectedSpecial1();//adds to count
				// Uses the shared random value from before it is redrawn on the next lines, as in
				// update().
				special1.reset(special1.getTailY() - CompleteENEMY_GAPfromRow1toRow1  + randomXbetweenMinAndMax); //reset
				//randomise x position
				r = new Random();
		        randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
				special1.UpdatePositionX(randomXbetweenMinAndMax);
				// A special pickup returns true like a scored enemy, so callers cannot tell the
				// two apart by the result.
				return true;
			}
			else if (special2.collides(ship)) {//If special item2 collides with the ship
				if (AssetLoader.playSFX()) AssetLoader.eatMushroom.play();
				ship.itemCollectedSpecial2();//adds to count
				special2.reset(special2.getTailY() - CompleteENEMY_GAPfromRow1toRow1  + randomXbetweenMinAndMax); //reset
				//randomise x position
				r = new Random();
		        randomXbetweenMinAndMax = r.nextInt((Max - Min) + 1) + Min;
				special2.UpdatePositionX(randomXbetweenMinAndMax);
				return true;
			}
			else {//no collision
				
				return false;
			}
		}
	}
	//calling method - gets called above
	private void addScore(int increment) {
		// Score is added first so the speed below is computed from the new score.
		gameWorld.addScore(increment); // increase score
		if (AssetLoader.playSFX()) AssetLoader.eatNut.play();//sound
		// Only scores of 2 to 44 change the speed: at score 10 it is 200 + 10*3 = 230, and the top
		// value is 200 + 44*3 = 332. At 45 and above the last speed is kept.
		if(gameWorld.getScore() > 1){
			if(gameWorld.getScore() < 45)//speed only increases up to a score of 45
			{      //Also make sure the game doesn't go too fast. Making it get progressively harder
				//Multiply score to get slightly faster with each nut
				enemyScrollSpeed = startingEnemyScrollSpeed + (gameWorld.getScore() * 3);
			}
		}
		//Assigns the enemyScrollSpeed value to every scroll object.
		enemy1.UpdateScrollSpeed(enemyScrollSpeed);
		enemy2.UpdateScrollSpeed(enemyScrollSpeed);
		enemy4.UpdateScrollSpeed(enemyScrollSpeed);
		enemy5.UpdateScrollSpeed(enemyScrollSpeed);
		enemy7.UpdateScrollSpeed(enemyScrollSpeed);
		enemy8.UpdateScrollSpeed(enemyScrollSpeed);
		enemy10.UpdateScrollSpeed(enemyScrollSpeed);
		enemy11.UpdateScrollSpeed(enemyScrollSpeed);
		spider1.UpdateScrollSpeed(enemyScrollSpeed);
		special1.UpdateScrollSpeed(enemyScrollSpeed);
		special2.UpdateScrollSpeed(enemyScrollSpeed);
		frontGrass.UpdateScrollSpeed(enemyScrollSpeed);
		backGrass.UpdateScrollSpeed(enemyScrollSpeed);
	}
	/**
	 * Reads straight from the game world; nothing here stores branch hits.
	 */
	public int getBranchHit() {
	return gameWorld.getBranchHit();
	
	}
	//return front grass
	public Grass getFrontGrass() {
		return frontGrass;
	}
	//return back grass
	public Grass getBackGrass() {
		return backGrass;
	}
	/**
	 * pipe1, pipe2 and pipe3 are never assigned in this class, so these getters return null unless
	 * set elsewhere.
	 */
	public Pipe getPipe1() {
		return pipe1;
	}
	public Pipe getPipe2() {
		return pipe2;
	}
	public Pipe getPipe3() {
		return pipe3;
	}
	//return the enemies declared above
	public Enemies getEnemy1() {
		return enemy1;
	}
	public Enemies getEnemy2() {
		return enemy2;
	}
	public Enemies getEnemy4() {
		return enemy4;
	}
	public Enemies getEnemy5() {
		return enemy5;
	}
	public Enemies getEnemy7() {
		return enemy7;
	}
	public Enemies getEnemy8() {
		return enemy8;
	}
	public Enemies getEnemy10() {
		return enemy10;
	}
	public Enemies getEnemy11() {
		return enemy11;
	}
	public Enemies getSpider1() {
		return spider1;
	}
	public Enemies getSpecial1() {
		return special1;
	}
	public Enemies getSpecial2() {
		return special2;
	}
	
	//When reseting the game this handles repositioning of all the grass, enemies etc. above the screen
	public void onRestart() {
		// Front grass stays at its current y and back grass is put at its tail, so the two pieces
		// stay joined after a restart.
		frontGrass.onRestart(frontGrass.getY(), SCROLL_SPEED);
		backGrass.onRestart(frontGrass.getTailY(), SCROLL_SPEED);
		enemyScrollSpeed = startingEnemyScrollSpeed;
		//enemy1 back to its start height, and the enemies placed above it as at their start positions
		enemy1.UpdatePositionY(-70);
		enemy2.onRestart(enemy1.getY() - HALF_ENEMY_GAP, enemyScrollSpeed);
		enemy4.onRestart(enemy1.getY() - (HALF_ENEMY_GAP * 2), enemyScrollSpeed);
		enemy5.onRestart(enemy1.getY() - (HALF_ENEMY_GAP * 3), enemyScrollSpeed);
		enemy7.onRestart(enemy1.getY() - (HALF_ENEMY_GAP * 4), enemyScrollSpeed);
		enemy8.onRestart(enemy1.getY() - (HALF_ENEMY_GAP * 5), enemyScrollSpeed);
		enemy10.onRestart(enemy1.getY() - (HALF_ENEMY_GAP * 6), enemyScrollSpeed);
		enemy11.onRestart(enemy1.getY() - (HALF_ENEMY_GAP * 7), enemyScrollSpeed);
		// Uses whatever random value is current at restart time, so the spider and specials come
		// back at a new random height.
		spider1.onRestart(enemy1.getY() - (randomXbetweenMinAndMax + 150), enemyScrollSpeed);
		special1.onRestart(enemy1.getY() - ((randomXbetweenMinAndMax*2) + 150), enemyScrollSpeed);
		// Special2 uses three times the value plus 300, unlike its constructor formula, so it
		// starts further up than special1.
		special2.onRestart(enemy1.getY() - ((randomXbetweenMinAndMax*3) + 300), enemyScrollSpeed);
		//enemy1 - reset its speed, 175 above its start height like the others
		enemy1.onRestart(enemy1.getY(), enemyScrollSpeed);
	}
	
}
