/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bars of a bar chart, their shadows, value labels and selection.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarChart mChart;
    private final Paint mShadowPaint = new Paint();
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setAlpha(120);
    }

    @Override
    public void initBuffers() {
    }

    /** The pixel rectangle of a bar, scaled by the y phase. */
    private RectF barRect(BarEntry e, float barWidth, Transformer trans) {
        // Each entry becomes one rectangle from zero to its y. The library instead draws a stacked
        // entry as one segment per stack value, each in its own colour.
        float y = e.getY() * mAnimator.getPhaseY();
        float[] pts = {e.getX() - barWidth / 2f, Math.max(y, 0f), e.getX() + barWidth / 2f, Math.min(y, 0f)};
        trans.pointValuesToPixel(pts);
        mBarRect.set(pts[0], pts[1], pts[2], pts[3]);
        return mBarRect;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        float barWidth = data.getBarWidth();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(e, barWidth, trans);
                if (rect.right < mViewPortHandler.contentLeft() || rect.left > mViewPortHandler.contentRight()) {
                    continue;
                }
                if (mChart.isDrawBarShadowEnabled()) {
                    mShadowPaint.setColor(set.getBarShadowColor());
                    c.drawRect(rect.left, mViewPortHandler.contentTop(), rect.right,
                            mViewPortHandler.contentBottom(), mShadowPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(rect, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!mChart.isDrawingValuesAllowed()) {
            return;
        }
        BarData data = mChart.getData();
        float offset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : mChart.getDefaultValueFormatter();
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(e, data.getBarWidth(), trans);
                float x = rect.centerX();
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                // Labels always go just outside the end of the bar. The library can also place
                // them inside the bar when the chart's value-above-bar option is off.
                float y = e.getY() >= 0 ? rect.top - offset : rect.bottom + offset + textHeight;
                drawValue(c, formatter.getBarLabel(e), x, y, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = data.getEntryForHighlight(high);
            if (!(e instanceof BarEntry)) {
                continue;
            }
            RectF rect = barRect((BarEntry) e, data.getBarWidth(), mChart.getTransformer(set.getAxisDependency()));
            high.setDraw(rect.centerX(), rect.top);
            mHighlightPaint.setColor(set.getHighLightColor());
            // The alpha is fixed at 120 here, while the library takes it from the set's highlight
            // alpha.
            mHighlightPaint.setAlpha(120);
            c.drawRect(rect, mHighlightPaint);
        }
    }
}
