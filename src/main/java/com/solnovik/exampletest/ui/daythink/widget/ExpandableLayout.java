/*
 * expand, collapse and toggle all go through setExpanded, which starts a 300 ms animator from the
 * current expansion to the target. Each frame stores the value and requests layout, and onMeasure
 * scales the measured height by it. Because the animator starts from the current value, reversing
 * mid-animation continues from there instead of jumping. The view is gone only while fully
 * collapsed and not heading open.
 */
package com.solnovik.exampletest.ui.daythink.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A vertical container that opens and closes over its children. It starts collapsed; its height
 * is the children's full height times the expansion, which animates between 0 and 1.
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * In milliseconds, as ValueAnimator.setDuration expects.
     */
    private static final int DURATION = 300;

    /** 0 collapsed, 1 expanded. */
    private float expansion = 0f;
    /**
     * The target state flips as soon as an animation starts, while expansion trails behind it.
     * isExpanded and toggle read this target, not the animated value.
     */
    private boolean expanded = false;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    private void setExpanded(boolean expand) {
        // Asking for the current target again does nothing, so a second expand during opening does
        // not restart the animation.
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (animator != null) {
            // Cancelling the running animator keeps two animators from writing expansion at once.
            animator.cancel();
        }
        // For example, collapsing at expansion 0.4 animates from 0.4 to 0 over the full 300 ms,
        // not from 1.
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        // Hidden while fully closed, so the children take no touches.
        setVisibility(expansion == 0f && !expanded ? GONE : VISIBLE);
        // requestLayout makes onMeasure run again with the new expansion, which changes the
        // reported height.
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view created collapsed is hidden when attached, before any animation has run.
        if (expansion == 0f && !expanded) {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The children are measured at full size first. With a full height of 200 px and expansion
        // 0.5 the view reports 100 px; at 0 it reports 0.
        setMeasuredDimension(width, Math.round(height * expansion));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further frames from reaching a detached view.
        if (animator != null) {
            animator.cancel();
            // A row recycled mid-animation lands on its final state.
            expansion = expanded ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }
}
