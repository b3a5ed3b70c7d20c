package com.me.GameObjects;

import com.badlogic.gdx.math.Vector2;

/**
 * Base for everything that scrolls down the 480-high playfield. The tail is the y where the next
 * object in the same column starts, one height above this one.
 */
public class Scrollable {

    protected Vector2 position;
    protected Vector2 velocity;
    protected int width;
    protected int height;
    protected float scrollSpeed;
    protected boolean isScrolledBottom;

    public Scrollable(float x, float y, int width, int height, float scrollSpeed) {
        position = new Vector2(x, y);
        velocity = new Vector2(0, scrollSpeed);
        this.width = width;
        this.height = height;
        this.scrollSpeed = scrollSpeed;
        isScrolledBottom = false;
    }

    /**
     * y grows downward here, so a positive velocity scrolls toward the bottom at 480.
     */
    public void update(float delta) {
        // cpy keeps velocity unscaled; scaling it in place would shrink the speed every frame.
        position.add(velocity.cpy().scl(delta));

        // Gone once its top edge has passed the bottom of the playfield
        if (position.y > 480) {
            isScrolledBottom = true;
        }
    }

    /**
     * Only y moves and the flag clears; x and velocity stay as they are.
     */
    public void reset(float newY) {
        position.y = newY;
        isScrolledBottom = false;
    }

    /**
     * scrollSpeed is kept, so start() resumes at the constructor's speed.
     */
    public void stop() {
        velocity.y = 0;
    }

    public void start() {
        velocity.y = scrollSpeed;
    }

    public boolean isScrolledBottom() {
        return isScrolledBottom;
    }

    /**
     * At y 100 with height 30, the next object starts at 70.
     */
    public float getTailY() {
        return position.y - height;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
