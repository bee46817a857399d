package com.solnovik.exampletest.ui.grow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The growth lists' row chart: one horizontal bar a value, drawn one under the other in its colour, its length the
 * value's share of the row's max (GrowDetailAdapter, GrowTimeAdapter).
 */
public class HorizontalBarView extends View {

    /** One bar: its value, on the max's scale, and its colour. */
    public static class BarData {
        public int value;
        public int color;
    }

    private static final int BAR_HEIGHT_DP = 8;
    private static final int BAR_GAP_DP = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<BarData> bars = new ArrayList<>();
    private int max;

    public HorizontalBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<BarData> bars, int max) {
        this.bars = bars;
        this.max = max;
        requestLayout();
        invalidate();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = bars.size() * (dp(BAR_HEIGHT_DP) + dp(BAR_GAP_DP));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        for (BarData bar : bars) {
            float length = max <= 0 ? 0 : getWidth() * (float) bar.value / max;
            paint.setColor(bar.color);
            canvas.drawRect(0, top, length, top + dp(BAR_HEIGHT_DP), paint);
            top += dp(BAR_HEIGHT_DP) + dp(BAR_GAP_DP);
        }
    }
}
