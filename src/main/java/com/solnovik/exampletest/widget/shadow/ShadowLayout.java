/*
 * Draws a rounded rectangle in the shadow colour behind a FrameLayout's children. The rectangle is
 * cut to the padded area and pushed down by a fixed offset, so it shows as a shadow under the
 * content. setmShadowColor changes its colour and redraws.
 */
package com.solnovik.exampletest.widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft shadow of its colour under its content: a rounded rectangle in the shadow colour, a
 * little below the child, behind it.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final float offset;
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Offset and corner radius are 3dp and 8dp, converted to pixels once with the screen
        // density at construction.
        offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        shadowPaint.setColor(0x4dafacac);
        // A FrameLayout skips onDraw unless this flag is cleared, so without it no shadow would
        // appear.
        setWillNotDraw(false);
    }

    public void setmShadowColor(int color) {
        shadowPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw returns, so this rectangle always sits behind them.
        shadowRect.set(getPaddingLeft(), getPaddingTop() + offset, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() + offset);
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }
}
