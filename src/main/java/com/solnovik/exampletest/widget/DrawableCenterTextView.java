/*
 * A TextView that centers its left compound drawable and its text together as one block. It
 * measures the combined width and shifts the canvas before the default drawing runs.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    /**
     * TextView 居中显示 drawableLeft图片
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            // Measures the whole text as one line, so the centering assumes single-line content.
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
            // For a width of 300, text width 100, drawable width 24 and padding 8, the block is
            // 132 wide and the canvas shifts right by 84.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }

        super.onDraw(canvas);
    }
}
