/*
 * Owns a GradientDrawable as its background and resizes its corner radius with the view, so the
 * short ends become half circles; setBackgroungColor changes the fill.
 */
package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a fully rounded background of one colour.
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Kept as a field so colour and radius changes reach the drawable the view is showing.
     */
    private final GradientDrawable background = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side rounds that side fully: a 200×60 view gets radius 30, a pill
        // shape.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }

    public void setBackgroungColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
