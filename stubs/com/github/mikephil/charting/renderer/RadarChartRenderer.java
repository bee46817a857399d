/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a radar chart: each data set as a closed shape (filled if asked), the web behind them
 * ({@link #drawWeb(Canvas)}), the value labels and the selection.
 */
public class RadarChartRenderer extends DataRenderer {
    protected RadarChart mChart;
    /** Paint of the web's spokes and rings. */
    protected Paint mWebPaint;
    protected Paint mHighlightCirclePaint;
    private final Path mPath = new Path();

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStrokeWidth(2f);
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint getWebPaint() {
        return mWebPaint;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        RadarData data = mChart.getData();
        for (IRadarDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, IRadarDataSet set) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0f, 0f);
        mPath.reset();
        for (int j = 0; j < set.getEntryCount(); j++) {
            RadarEntry e = set.getEntryForIndex(j);
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * mAnimator.getPhaseY(),
                    sliceAngle * j * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
            if (j == 0) {
                mPath.moveTo(out.x, out.y);
            } else {
                mPath.lineTo(out.x, out.y);
            }
        }
        mPath.close();
        if (set.isDrawFilledEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(mPath, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
        // The outline is stroked whenever the line width is positive, even over an opaque fill,
        // whereas the library strokes it only when filling is off or the fill alpha is below 255.
        if (set.getLineWidth() > 0f) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mPath, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(out);
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0f, 0f);
        float offset = Utils.convertDpToPixel(5f);
        for (IRadarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : mChart.getDefaultValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry e = set.getEntryForIndex(j);
                Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * mAnimator.getPhaseY(),
                        sliceAngle * j * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
                // One text colour from getValueTextColor() serves the whole set here, while the
                // library takes each entry's colour from getValueTextColor(j); entry icons are not
                // drawn either.
                drawValue(c, formatter.getRadarLabel(e), out.x, out.y - offset, set.getValueTextColor());
            }
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(out);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /** Draws the spokes (one per entry) and one ring per y axis label. */
    protected void drawWeb(Canvas c) {
        if (mChart.getData() == null || mChart.getData().getMaxEntryCountSet() == null) {
            return;
        }
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotation = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF p1 = MPPointF.getInstance(0f, 0f);
        MPPointF p2 = MPPointF.getInstance(0f, 0f);
        int spokes = mChart.getData().getMaxEntryCountSet().getEntryCount();

        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int step = 1 + mChart.getSkipWebLineCount();
        for (int i = 0; i < spokes; i += step) {
            Utils.getPosition(center, mChart.getYRange() * factor, sliceAngle * i + rotation, p1);
            c.drawLine(center.x, center.y, p1.x, p1.y, mWebPaint);
        }

        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        for (int j = 0; j < mChart.getYAxis().mEntryCount; j++) {
            float r = (mChart.getYAxis().mEntries[j] - mChart.getYChartMin()) * factor;
            for (int i = 0; i < spokes; i++) {
                Utils.getPosition(center, r, sliceAngle * i + rotation, p1);
                Utils.getPosition(center, r, sliceAngle * (i + 1) + rotation, p2);
                c.drawLine(p1.x, p1.y, p2.x, p2.y, mWebPaint);
            }
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(p1);
        MPPointF.recycleInstance(p2);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RadarData data = mChart.getData();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0f, 0f);
        for (Highlight high : indices) {
            IRadarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            int index = (int) high.getX();
            if (set == null || !set.isHighlightEnabled() || index < 0 || index >= set.getEntryCount()) {
                continue;
            }
            RadarEntry e = set.getEntryForIndex(index);
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * mAnimator.getPhaseY(),
                    sliceAngle * index * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
            high.setDraw(out.x, out.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            // This stub draws the highlight line from the centre out to the point, while the
            // library draws its usual vertical and horizontal highlight lines across the content
            // through the point.
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(center.x, center.y, out.x, out.y, mHighlightPaint);
            }
            if (set.isDrawHighlightCircleEnabled()) {
                // The 4 dp radius, white fill, 2 dp stroke and the set's colour are fixed here,
                // while the library reads the circle's radii, fill colour, stroke colour and
                // stroke width from the data set.
                mHighlightCirclePaint.setStyle(Paint.Style.FILL);
                mHighlightCirclePaint.setColor(Color.WHITE);
                c.drawCircle(out.x, out.y, Utils.convertDpToPixel(4f), mHighlightCirclePaint);
                mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
                mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(2f));
                mHighlightCirclePaint.setColor(set.getColor());
                c.drawCircle(out.x, out.y, Utils.convertDpToPixel(4f), mHighlightCirclePaint);
            }
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(out);
    }
}
