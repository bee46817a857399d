/*
 * Draws an indeterminate spinner as a single arc on a custom View and animates it with a
 * ValueAnimator. start builds an endless linear animator. Each update stores the current place in
 * the cycle in fraction and asks for a redraw. onDraw turns fraction into a start angle and a
 * sweep, then draws the arc centred in the padded area. stop, and detaching from the window,
 * cancel the animator and drop it, so start must be called again to resume.
 */
package com.example.uiplugins.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Indeterminate circular progress: an arc in the theme's accent colour that turns while it grows
 * and shrinks. It moves only between {@link #start()} and {@link #stop()}.
 */
public class ProgressBarCircularIndeterminate extends View {

    /**
     * Used only when the theme gives no colour for colorAccent.
     */
    private static final int DEFAULT_COLOR = 0xFF1E88E5;
    /**
     * One turn of the arc and one grow-and-shrink cycle, in milliseconds.
     */
    private static final long CYCLE_MS = 1400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Null until start and again after stop; start checks it so that a second call while running
     * does nothing.
     */
    private ValueAnimator animator;
    /**
     * Cycle position from 0 to 1, written by the update listener and read by onDraw; stop leaves
     * it as it is, so the arc stays drawn where it stopped.
     */
    private float fraction;

    public ProgressBarCircularIndeterminate(Context context) {
        this(context, null);
    }

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(accentColor(context));
    }

    private static int accentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, DEFAULT_COLOR);
        } finally {
            // Recycled in finally so the array is released even if getColor throws.
            a.recycle();
        }
    }

    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CYCLE_MS);
        // With endless repeats and a linear interpolator, fraction runs evenly from 0 to 1 and
        // then jumps back to 0. At both ends the start angle is the same modulo a full turn and
        // the sweep is 20, so the jump doesn't show.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops update callbacks from invalidating a view that is no longer shown.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2f, size / 10f);
        paint.setStrokeWidth(stroke);
        // Centres the square in the content area and pulls it in by half the stroke, because the
        // stroke straddles the oval's edge. For a 100 by 60 px view with no padding, size is 60,
        // stroke 6, left 20 + 3 = 23 and top 3, so the oval spans 23 to 77 across and 3 to 57
        // down.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        // The sweep grows from 20 to 280 degrees in the first half of a cycle and shrinks back in
        // the second, while the whole arc turns once.
        float wave = fraction < 0.5f ? fraction * 2 : (1 - fraction) * 2;
        float sweep = 20 + 260 * wave;
        // At fraction 0 the arc starts at -90 degrees, the top of the circle; drawArc measures
        // clockwise. At 0.25 it starts at 0 with a sweep of 20 + 260 × 0.5 = 150.
        float startAngle = 360 * fraction - 90;
        canvas.drawArc(oval, startAngle, sweep, false, paint);
    }
}
