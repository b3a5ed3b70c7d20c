package com.me.GameObjects;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.me.GameWorld.GameWorld;
import com.me.SSHelpers.AssetLoader;

/**
 * Player character moved each frame by update(); x is kept in 0..300 and y grows downward under
 * gravity until it returns to originalY.
 */
public class Ship {
	private float rotation, positionOnScreenTouched = 50, originalY, originalX;
	private Vector2 position, velocity, acceleration;
	private int width, runningSpeed = 5;
	private float height;
	private Circle boundingCircle;
	private boolean isAlive, isEaten, isSitting, directionSquirrelLastFaced = true;  // true = facing right, false = facing left
	private int itemCollected = 0;

	public Ship(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		this.originalY = y;
		this.originalX = x;
		position = new Vector2(x, y);
		velocity = new Vector2(0, 0);
		acceleration = new Vector2(0, 120);
		boundingCircle = new Circle();
		isAlive = true;
		isEaten = false;			
	}
	
	public void update(float delta) {
		//position.x changes for the shark eating the middle of the "squirrel"
		if(isEaten == true && isAlive == false)
			position.x += 3;
		
		// Keep the "squirrel" from walking/running too far to the right of the screen
		if(position.x > 300 && isAlive == true)
			position.x = 300;
		
		// Keep the "squirrel" from walking/running too far to the left of the screen
		if(position.x < 0)
			position.x = 0;
		
		// Item 1 raises the step to 7 pixels per frame; any other value, including 2, keeps 5.
		if(itemCollected == 1)
			runningSpeed = 7;
		else
			runningSpeed = 5;
		
		// Airborne while above the start height, or always once the scroller reports more than 10
		// branch hits, so the character keeps falling.
		if (position.y < originalY || GameWorld.scroller.getBranchHit() > 10) {
			// Falling speed is capped at 200 before it is applied.
			if(velocity.y > 200)
				velocity.y = 200;

			//squirrel faces to the left or right after jumping depending on where it was when on a branch			
			if(directionSquirrelLastFaced == true) {
				// Tilts 50 degrees per second toward the last faced side, capped at 30 degrees
				// either way.
				rotation += 50 * delta;	
				if (rotation > 30) 
					rotation = 30;	
			}
			
			if(directionSquirrelLastFaced == false) {
				rotation -= 50 * delta;	
				if (rotation < -30) 
					rotation = -30;		
			}
			
			// Both steps are scaled by twice delta; gravity is 120, so with delta 0.1 velocity
			// gains 24 and the position moves by 0.2 times the new velocity.
			velocity.add(acceleration.cpy().scl(delta * 2));
			position.add(velocity.cpy().scl(delta * 2));
		} 
		
		// Back at or below the start height the tilt is cleared, so landing always faces level;
		// on a whole branch the landing puts the squirrel back at rest on it.
		if (position.y >= originalY)
			rotation = 0;
		if (position.y > originalY && GameWorld.scroller.getBranchHit() <= 10) {
			position.y = originalY;
			velocity.y = 0;
		}
		
		// Move to the left if the "squirrel's" x coordinate is more than the x coordinate on the screen that was touched
		// Can't move if "squirrel" is on branch or if the "squirrel" is too far to the left
		if(position.x >= positionOnScreenTouched && isSitting == false && position.x > 0.0f && isAlive == true)
			position.x -= runningSpeed;
		
		// Move to the right if the "squirrel's" x coordinate is less than the x coordinate on the screen that was touched 
		// Can't move if "squirrel" is on branch or if the "squirrel" is too far to the right
		if(position.x < positionOnScreenTouched && isSitting == false && position.x < 300.0f && isAlive == true)
			position.x += runningSpeed;
		
		// Update circle for collisions
		boundingCircle.set(position.x + 17, position.y + 8, 6.5f);
	}

	public void updateReady(float runTime) {

	}
	
	public boolean isFalling() {
		return velocity.y > 20;	
	}
	
	public boolean shouldntRun() {
		return !isAlive;
	}	
	
	/**
	 * Stores the touched x as the target the character walks toward in update().
	 */
	public void onClick(int xofScreenTouched) {
		positionOnScreenTouched = xofScreenTouched;
	}
	
	public float originalY() {
		return originalY;
	}
	
	public void fly() {
		double jumpHeight = 1;
		
		//if you jump too close to a position close to the middle of the "squirrel"
		//it should not allow that jump to happen
			if(Math.abs((positionOnScreenTouched) - (position.x + width / 2.0f)) >= 45 && isAlive == true && position.y > 70) {
				// Negative velocity moves up; the 1 pixel lift puts y below originalY so update()
				// starts the airborne branch.
				velocity.y = -30;
				rotation = 0;
				position.y -= jumpHeight;
			}
	}
	
	public boolean directionSquirrelLastFaced() {
		return directionSquirrelLastFaced;
	}
	
	public void directionSquirrelLastFacedRight() {
		directionSquirrelLastFaced = true;
	}
	
	public void directionSquirrelLastFacedLeft() {
		directionSquirrelLastFaced = false;
	}
	
	public float getPositionOnScreenTouched() {
		return positionOnScreenTouched;
	}
	
	public int getItemCollected() {
		return itemCollected;
	}
	
	public void itemCollectedSpecial1() {
		itemCollected = 1;
	}
	
	public void itemCollectedSpecial2() {
		itemCollected = 2;
	}
	
	public void decelerate() {
		
	}
	
	//squirrel died, can't fall further past the bottom of the screen
	public void die() {
		isAlive = false;
	}
	
	public void isSitting() {
		isSitting = true;
	}
	
	public void isNotSitting() {
		isSitting = false;
	}
	
	//squirrel eaten partially by shark, should stop falling and stop moving to either side of the screen
	public void isEaten() {
		// Sound plays only on the first call, because isEaten is still false then.
		if(AssetLoader.playSFX() && isEaten == false)
			AssetLoader.eaten.play();
	
		// Target set to 500, beyond the 300 clamp, so the walk step cannot pull the body back
		// while it drifts right 3 pixels per frame.
		positionOnScreenTouched = 500.0f;
		isEaten = true;
		isAlive = false;
	}
	
	public void gameOver() {
		isAlive = false;
	}
	
	public boolean eaten() {
		return isEaten;
	}
	
	/**
	 * Resets motion, position and item, but leaves isSitting, the facing direction and the touch
	 * target unchanged.
	 */
	public void onRestart() {
		rotation = 0;
		itemCollected = 0;
		position.y = originalY;
		position.x = originalX;
		velocity.x = 0;
		velocity.y = 0;
		acceleration.x =  0;
		acceleration.y = 120;		
		isAlive = true;
		isEaten = false;
	}
	
	public float getX() {
		return position.x;
	}
	
	public float getY() {
		return position.y;
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHeight() {
		return height;
	}
	
	public float getRotation() {
		return rotation;
	}

	public Circle getBoundingCircle() {
		return boundingCircle;
	}
	
	public boolean isAlive() {
		return isAlive;
	}




}
