/*
 * Tracks a scrolling pearl that the ship can collect, along with a flag saying whether it has been
 * scored. Update advances the pearl through the superclass and refreshes the rectangle that
 * collides tests against the ship's bounding circle. Reset clears the scored flag, so a recycled
 * pearl can count again.
 */
package com.me.GameObjects;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class Pearl extends Scrollable {

    private boolean pearlScored = false;

    private Random r = new Random();

    private Rectangle pearl = new Rectangle();

    private float groundY;
    public Pearl(float x, float y, int width, int height,
                        float scrollSpeed, float groundY) {
        super(x, y, width, height, scrollSpeed);
        this.groundY = groundY;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        pearl.set(position.x, position.y, width ,height);

    }

    @Override
    public void reset(float newX) {
        super.reset(newX);
        pearlScored = false;

    }

    public void onRestart(float x, float scrollSpeed) {

        velocity.y = scrollSpeed;
        // The speed is set before reset, so the pearl restarts at the new x with its scored flag
        // cleared.
        reset(x);
    }

    public void UpdateScrollSpeed(float scrollSpeed) {
        velocity.y = scrollSpeed;
    }

    public Rectangle getPearl() {
        return pearl;
    }

    public boolean collides(Ship ship) {


        // Only the pearl's left edge is checked against the ship's right edge. After that, the
        // exact circle-rectangle overlap decides the result.
        if (position.x < ship.getX() + ship.getWidth()) {
            return (Intersector.overlaps(ship.getBoundingCircle(),
                    pearl));
        }
        return false;
    }

    public boolean pearlScored() {
        return pearlScored;
    }

    public void setScored(boolean b) {
        pearlScored = b;
    }


}
