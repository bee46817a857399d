/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * A radar (spider web) chart: one spoke per entry index, the y axis along the spokes.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    protected YAxis mYAxis;
    protected XAxisRendererRadarChart mXAxisRenderer;
    protected YAxisRenderer mYAxisRenderer;
    /**
     * Both web widths start here as 2.5 and 1.5 raw pixels; the library's init sets them to 1.5 dp
     * and 0.75 dp, converted to pixels.
     */
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private int mSkipWebLineCount;
    private Paint mYLabelPaint;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        // This stub uses a plain YAxisRenderer where the library uses its radar y axis renderer,
        // and draws the y labels itself in drawYLabels.
        mYAxisRenderer = new YAxisRenderer(mViewPortHandler, mYAxis, null);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        IRadarDataSet most = mData.getMaxEntryCountSet();
        mXAxis.calculate(0, most == null ? 0 : most.getEntryCount());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum, false);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
        mOffsetsCalculated = true;
    }

    @Override
    protected float getRequiredBaseOffset() {
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.mLabelRotatedWidth
                : Utils.convertDpToPixel(10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        computeScroll(canvas);
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawWeb) {
            mRenderer.drawExtras(canvas);
        }
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        drawYLabels(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the y axis labels along the first spoke. */
    private void drawYLabels(Canvas canvas) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mYLabelPaint.setTypeface(mYAxis.getTypeface());
        mYLabelPaint.setTextSize(mYAxis.getTextSize());
        mYLabelPaint.setColor(mYAxis.getTextColor());
        MPPointF center = getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0f, 0f);
        float factor = getFactor();
        for (int j = 0; j < mYAxis.mEntryCount; j++) {
            Utils.getPosition(center, (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor, getRotationAngle(), out);
            canvas.drawText(mYAxis.getFormattedLabel(j), out.x + mYAxis.getXOffset(), out.y, mYLabelPaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(out);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getMaxEntryCountSet() == null) {
            return null;
        }
        float sliceAngle = getSliceAngle();
        float a = (getAngleForPoint(x, y) - getRotationAngle() + sliceAngle / 2f) % 360f;
        if (a < 0) {
            a += 360f;
        }
        int index = (int) (a / sliceAngle);
        float distance = distanceToCenter(x, y) / getFactor() + getYChartMin();
        Highlight best = null;
        float bestDiff = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (index >= set.getEntryCount()) {
                continue;
            }
            float value = set.getEntryForIndex(index).getY();
            if (Math.abs(value - distance) < bestDiff) {
                bestDiff = Math.abs(value - distance);
                best = new Highlight(index, value, i);
            }
        }
        return best;
    }

    /** Pixels per y unit along a spoke. */
    public float getFactor() {
        RectF content = mViewPortHandler.getContentRect();
        // When the range is zero this stub returns 0, while the library divides by the range
        // without checking it.
        return mYAxis.mAxisRange == 0f ? 0f
                : Math.min(content.width() / 2f, content.height() / 2f) / mYAxis.mAxisRange;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        // With no data, or no set, this stub returns 360, while the library divides 360 by the
        // largest set's entry count without checking for one.
        IRadarDataSet most = mData == null ? null : mData.getMaxEntryCountSet();
        int count = most == null ? 0 : most.getEntryCount();
        return count == 0 ? 360f : 360f / count;
    }

    @Override
    public float getRadius() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width() / 2f, content.height() / 2f);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    /** Width of the spokes, in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /** Width of the rings, in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    /** 0 (invisible) to 255. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    /** How many spokes are left out between two drawn ones. */
    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }
}
