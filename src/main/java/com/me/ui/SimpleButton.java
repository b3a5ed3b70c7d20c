package com.me.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A press inside the bounds arms the button; a release inside an armed button is a click. Any
 * other release disarms it.
 */
public class SimpleButton {

    private float x, y, width, height;
    private TextureRegion buttonUp;
    private TextureRegion buttonDown;
    private Rectangle bounds;
    private boolean isPressed = false;

    public SimpleButton(float x, float y, float width, float height,
                        TextureRegion buttonUp, TextureRegion buttonDown) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;
        // bounds are fixed at construction, so touches must come in the same units as x and y.
        bounds = new Rectangle(x, y, width, height);
    }

    public void draw(SpriteBatch batcher) {
        if (isPressed) {
            batcher.draw(buttonDown, x, y, width, height);
        } else {
            batcher.draw(buttonUp, x, y, width, height);
        }
    }

    /**
     * A press outside leaves an armed button armed; only a release disarms it.
     */
    public boolean isTouchDown(int screenX, int screenY) {
        if (bounds.contains(screenX, screenY)) {
            isPressed = true;
            return true;
        }
        return false;
    }

    /**
     * Every release disarms, so a second release without a new press is no click.
     */
    public boolean isTouchUp(int screenX, int screenY) {
        // It only counts as a click if the button was pressed
        if (bounds.contains(screenX, screenY) && isPressed) {
            isPressed = false;
            return true;
        }
        isPressed = false;
        return false;
    }
}
