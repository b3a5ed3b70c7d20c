package com.me.TweenAccessors;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Tweens the single float of a Value, whatever the tween type.
 */
public class ValueAccessor implements TweenAccessor<Value> {

    @Override
    public int getValues(Value target, int tweenType, float[] returnValues) {
        // Only slot 0 is used; returning 1 tells the tween engine there is one value.
        returnValues[0] = target.getValue();
        return 1;
    }

    @Override
    public void setValues(Value target, int tweenType, float[] newValues) {
        target.setValue(newValues[0]);
    }
}
