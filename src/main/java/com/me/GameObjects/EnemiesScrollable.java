package com.me.GameObjects;

/**
 * The scrolling base of the nuts, the spider and the mushrooms.
 */
public class EnemiesScrollable extends Scrollable {

    /**
     * Adds nothing to Scrollable; it only gives the enemies a shared type.
     */
    public EnemiesScrollable(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);
    }
}
