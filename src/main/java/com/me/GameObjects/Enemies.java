/*
 * Moves an enemy along the vertical scroll axis and tests it against the ship. Each update lets
 * the superclass advance the position, then copies the position and size into a rectangle that
 * collides uses for an exact circle-versus-rectangle test, so collides reflects the state as of
 * the latest update call. The restart method, the speed and position setters and the bounce
 * methods change position and velocity directly.
 */
package com.me.GameObjects;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class Enemies extends EnemiesScrollable {

    public static final int SKULL_WIDTH = 24;
    public static final int SKULL_HEIGHT = 11;

    public static final int Horizontal_GAP = 45;

    private int Max = 0;
    private int Min = 0;
    private Random r = new Random();

    private Rectangle enemy = new Rectangle();

    private float groundY;

    public Enemies(float x, float y, int width, int height,
                   float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The rectangle is rebuilt after the superclass moves the enemy, so it always matches the
        // position just computed.
        enemy.set(position.x, position.y, width, height);

    }

    @Override
    public void reset(float newY) {
        super.reset(newY);

    }

    public void onRestart(float y, float scrollSpeed) {

        // The enemy restarts 175 units below the given y, and it takes on the given speed.
        position.y = y - 175;
        velocity.y = scrollSpeed;
    }

    public void UpdateScrollSpeed(float scrollSpeed) {
        velocity.y = scrollSpeed;
    }

    public void UpdatePositionX(float x) {
        position.x = x;
    }

    public void UpdatePositionY(float y) {
        position.y = y;
    }

    public void BounceLeft(){
        position.x=position.x-3;
    }
    public void BounceRight(){
        position.x=position.x+3;
    }

    @Override
    public void stop() {
        velocity.y = 0;

    }

    public Rectangle getEnemy() {
        return enemy;
    }

    public boolean collides(Ship ship) {

        // A cheap box check runs before the exact overlap test. With the ship at x 100 and width
        // 20, position.x must lie strictly between 75 and 110. The y value is bounded in the same
        // way, by the ship's y plus or minus its height, offset by 15.
        if (position.x < ship.getX() + ship.getWidth() - 10
                && position.x > ship.getX() - ship.getWidth() - 5
                && position.y < ship.getY() + ship.getHeight()-15
                && position.y > ship.getY()+15-ship.getHeight() ) {
        return (Intersector.overlaps(ship.getBoundingCircle(), enemy));
    }
        return false;
    }
    }
