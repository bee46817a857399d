/*
 * Shows starCount star images in a horizontal row, with the first star of them lit. rebuild makes
 * one ImageView per star and gives each a tap handler. refresh picks the lit or unlit system star
 * image by index. Count and rating are clamped so the rating always lies between 0 and the count.
 * Overriding setClickable sets a flag that the star handlers check before they change the rating.
 */
package com.solnovik.exampletest.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of starCount stars of which the first star ones are lit. Unless made unclickable, tapping
 * a star lights it and those before it.
 */
public class RatingBar extends LinearLayout {

    private int starCount = 5;
    private int star;
    private boolean starsClickable = true;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // This runs after the field initialisers, so the row starts with five unlit stars.
        rebuild();
    }

    public void setStarCount(int starCount) {
        // A negative count becomes 0, and a rating above the new count is cut down to it: count 3
        // with rating 5 gives 3.
        this.starCount = Math.max(0, starCount);
        star = Math.min(star, this.starCount);
        rebuild();
    }

    public void setStar(int star) {
        // Values are clamped into 0..starCount: with five stars, 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(star, starCount));
        refresh();
    }

    public int getStar() {
        return star;
    }

    /**
     * Whether tapping a star changes the rating; on by default.
     */
    @Override
    public void setClickable(boolean clickable) {
        // The view's own clickability is set too; the flag then governs the star taps.
        super.setClickable(clickable);
        starsClickable = clickable;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            ImageView view = new ImageView(getContext());
            final int index = i;
            view.setOnClickListener(v -> {
                if (starsClickable) {
                    // Indexes start at 0, so tapping the third star sets the rating to 3.
                    setStar(index + 1);
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private void refresh() {
        // Star i is lit when i < star, so rating 3 lights indexes 0, 1 and 2.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < star
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
