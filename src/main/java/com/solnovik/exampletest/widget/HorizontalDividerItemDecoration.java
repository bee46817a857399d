/*
 * Draws a one-pixel line under every list item. getItemOffsets reserves one pixel below each item,
 * and onDraw paints a rectangle in that gap. The rectangle runs from the list's left padding plus
 * the left margin to its right edge less the right padding and the right margin. The Builder
 * collects the colour and the margins, in pixels, and build passes them to the constructor.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider under each item of a vertical list (the growth screens' lists): a one-pixel line in the
 * Builder's colour, inset by its left and right margins.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int leftMargin;
    private final int rightMargin;

    protected HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        // Example: width 1080, no padding and margins of 30 and 30 give a line from 30 to 1050.
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps each line under its item while an animation moves the
            // item.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + 1, paint);
        }
    }

    public static class Builder {
        /**
         * Colour used unless color() is called.
         */
        private int color = 0xFFE0E0E0;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
