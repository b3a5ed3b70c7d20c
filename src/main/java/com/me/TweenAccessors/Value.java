package com.me.TweenAccessors;

/**
 * One float that a tween can animate, such as the alpha of the white flash.
 */
public class Value {

    /**
     * Starts at 1 until a tween or setValue changes it.
     */
    private float val = 1;

    public float getValue() {
        return val;
    }

    public void setValue(float newVal) {
        val = newVal;
    }
}
