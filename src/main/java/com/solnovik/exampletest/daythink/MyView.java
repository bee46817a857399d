/*
 * Draws a solid blue circle of radius 80 centred in the view's content area, the part left after
 * padding. onDraw works out that area, moves the canvas origin to its centre and draws the circle
 * at the origin, so padding shifts the circle. Measurement is left to View's default.
 */
package com.solnovik.exampletest.daythink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MyView extends View {
    private int mWidth, mHeight;
    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //去除内边距后的可绘制区域
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The content area's left edge plus half its width; with the numbers above, 20 + 180 =
        // 200, the view's middle when padding is even.
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        //坐标中心点移至View中央
        canvas.translate(centerX, centerY);
        // A new anti-aliased paint is built on every draw, so the fill colour cannot be changed
        // from outside the view.
        Paint mBasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBasePaint.setStyle(Paint.Style.FILL);
        mBasePaint.setColor(Color.BLUE);
        // The radius is 80 canvas units, not scaled by screen density, and it does not depend on
        // the view's size, so a content area smaller than 160 clips the circle.
        canvas.drawCircle(0, 0, 80, mBasePaint);
    }
}
