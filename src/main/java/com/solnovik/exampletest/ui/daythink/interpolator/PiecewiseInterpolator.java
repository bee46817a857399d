/*
 * Maps animation progress from 0 to 1 onto a curve by linear interpolation between evenly spaced
 * sample values.
 */
package com.solnovik.exampletest.ui.daythink.interpolator;

import android.view.animation.Interpolator;

/**
 * 分段线性插值器
 *
 */
abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // This is the width of one segment, so the array needs at least two values.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0) {
            return 1.0f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // With five values, step is 0.25. An input of 0.6 gives position 2, diff 0.1 and weight
        // 0.4, so the result lies 40% of the way from values[2] to values[3]. The min keeps
        // position + 1 inside the array.
        final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        final float quantized = position * step;
        final float diff = input - quantized;
        final float weight = diff / step;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
