/*
 * Collapses and expands itself by animating its own layout height between 0 and a remembered full
 * height. The full height is captured once, after the first layout pass, by the runnable that
 * applyHeight posts, and is then reused. expand and collapse animate with a ValueAnimator, while
 * setExpanded jumps straight to the target height. The animating flag is set when an animation
 * starts and cleared on its last frame, and toggle ignores calls while it is set.
 */
package com.solnovik.exampletest.widget.relativelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandLayout extends RelativeLayout {

    private long duration;
    private boolean expanded;
    /**
     * Always this view itself, so height changes apply to the whole layout.
     */
    private View content;
    private boolean animating;
    /**
     * Full height in pixels; it is read again only while it is still 0 or less, so later content
     * changes do not update it.
     */
    private int contentHeight;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        content = this;
        // Starting expanded means the first posted applyHeight records the natural height and
        // keeps the view at that height.
        expanded = true;
        duration = 300;
        applyHeight();
    }

    private void applyHeight() {
        // Posting defers the work until after a measure pass, so getMeasuredHeight returns a real
        // value instead of 0.
        content.post(new Runnable() {
            @Override
            public void run() {
                if (contentHeight <= 0) {
                    contentHeight = content.getMeasuredHeight();
                }
                setViewHeight(content, expanded ? contentHeight : 0);
            }
        });
    }

    /**
     * Needs existing layout params, so the view must already have a parent; requestLayout makes
     * the new height take effect.
     */
    public static void setViewHeight(View v, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = height;
        v.requestLayout();
    }

    public void collapse() {
        expanded = false;
        animate(duration);
    }

    public void expand() {
        expanded = true;
        animate(duration);
    }

    public void setExpanded(boolean expand) {
        // Applies the state without animation, through the same posted path used at startup.
        expanded = expand;
        applyHeight();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        // Only toggle checks this flag; direct calls to collapse or expand start a new animation
        // even while one is running.
        if (animating) return;
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    private void animate(final long duration) {
        ValueAnimator a;
        if (expanded) {
            // Animates in pixels: with contentHeight 400, expanding runs 0 to 400 and collapsing
            // runs 400 to 0.
            a = ValueAnimator.ofFloat(0, contentHeight);
        } else {
            a = ValueAnimator.ofFloat(contentHeight, 0);
        }
        // Half of the time is spent waiting, the other half animating.
        a.setDuration(duration / 2);
        // With the default duration of 300 ms, this gives a 150 ms wait followed by a 150 ms
        // height change.
        a.setStartDelay(duration / 2);

        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                int val = (int) value;
                setViewHeight(content, val);
                // The last frame has an animated fraction of exactly 1, so this is where
                // animating is cleared.
                if (animation.getAnimatedFraction() >= 1f) {
                    animating = false;
                }
            }
        });
        a.start();
        animating = true;
    }

    /**
     * Total time; half of it becomes the start delay and half the animation.
     */
    public void setAnimationDuration(long duration) {
        this.duration = duration;
    }
}
