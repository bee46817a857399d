/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Animates the x and y phases (0 to 1) that the renderers draw with, and redraws the chart on each step.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
            }
        });
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        mPhaseX = 0f;
        animator.start();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
            }
        });
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        mPhaseY = 0f;
        animator.start();
    }
}
