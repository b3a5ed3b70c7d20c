/*
 * Scrolling grass whose speed can be changed in place. onRestart also moves it to a new y and
 * clears its scrolled-past flag through reset.
 */
package com.me.GameObjects;

public class Grass extends Scrollable {

    public Grass(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);
    }

    public void onRestart(float y, float scrollSpeed) {
        velocity.y = scrollSpeed;
        reset(y);
    }

    public void UpdateScrollSpeed(float scrollSpeed) {
        velocity.y = scrollSpeed;
    }
}
