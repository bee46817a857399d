/*
 * Draws one vertical dashed line down the horizontal centre of the view. It uses a paint prepared
 * once at construction and the view size recorded at each layout.
 */
package com.solnovik.exampletest.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.solnovik.exampletest.R;

/**
 * 自定义虚线
 */
public class VerticalDashView extends View {

    private Rect mRect;
    private Paint mDashPaint;

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    private void init() {
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        DisplayMetrics displayMetrics = this.getResources()
                .getDisplayMetrics();

        // Converts dp to pixels, so on a display with density 2 the line is 2 px wide with 6 px
        // dashes and 6 px gaps.
        float border = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics);
        float intervals = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
        float dashWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
        // 虚线画笔
        mDashPaint = new Paint();
        mDashPaint.setColor(this.getResources().getColor(R.color.grayDivider));
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(border);
        mDashPaint.setAntiAlias(true);
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth,
                intervals}, 0));
        // 控件外围矩形
        mRect = new Rect();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // These bounds are in the parent's coordinates, but onDraw uses only their differences, so
        // only the width and height matter.
        mRect.left = l;
        mRect.top = t;
        mRect.right = r;
        mRect.bottom = b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 10 px wide, 40 px tall view this gives a line from (5, 0) to (5, 40), drawn in the
        // view's own coordinates.
        float w = (mRect.right - mRect.left) / 2.0f;
        float startX = 0 + w;
        float startY = 0;
        float endX = w;
        float endY = 0 + (mRect.bottom - mRect.top);
        // 绘制虚线
        canvas.drawLine(startX, startY, endX, endY, mDashPaint);
    }

}
