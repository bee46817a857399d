/*
 * Replaces the radar chart's web drawing with two passes on the same web paint. The first pass
 * draws spokes from the center out to a radius of the chart's Y range times its factor. The second
 * pass draws one closed ring of straight segments per Y-axis entry, at a radius measured from the
 * chart's Y minimum. All geometry comes from the chart's getters, so the chart must already hold
 * data and computed Y-axis entries when this runs.
 */
package com.solnovik.exampletest.ui.grow.view;

import android.graphics.Canvas;

import com.solnovik.exampletest.utils.LogUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Radar chart renderer with a custom web: the spokes span the chart's Y range
 * and the inner lines follow the Y-axis entries.
 */
public class RadarWebRenderer extends RadarChartRenderer{
    /**
     * Typed reference to the chart, kept so drawWeb can call its getters for colors, widths,
     * factor and axis values.
     */
    protected MyRadarChart chart;

    public RadarWebRenderer(MyRadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    protected void drawWeb(Canvas c) {
        float sliceangle = this.chart.getSliceAngle();
        float factor = this.chart.getFactor();
        LogUtils.logDebugTagged("drawWeb",factor+"sss");
        float rotationangle = this.chart.getRotationAngle();
        MPPointF center = this.chart.getCenterOffsets();
        this.mWebPaint.setStrokeWidth(this.chart.getWebLineWidth());
        this.mWebPaint.setColor(this.chart.getWebColor());
        this.mWebPaint.setAlpha(this.chart.getWebAlpha());
        // The step between spokes; with a skip count of 1 the step is 2, so spokes are drawn at
        // indices 0, 2, 4 and so on.
        int xIncrements = 1 + this.chart.getSkipWebLineCount();
        // The spoke count follows the data set with the most entries, so shorter sets do not
        // reduce it.
        int maxEntryCount = this.chart.getData().getMaxEntryCountSet().getEntryCount();
        MPPointF p = MPPointF.getInstance(0.0F, 0.0F);

        for (int i = 0; i < maxEntryCount; i += xIncrements) {
            // Every spoke has the same length, the Y range times the factor, and each spoke i
            // points at i times the slice angle plus the rotation angle.
            Utils.getPosition(center, this.chart.getYRange() * factor, (float) i * sliceangle + rotationangle, p);
            c.drawLine(center.x, center.y, p.x, p.y, this.mWebPaint);
        }

        // The pooled point is returned to the pool before the inner pass takes two new ones.
        MPPointF.recycleInstance(p);
        // The inner rings use their own width and color but keep the same alpha as the spokes.
        this.mWebPaint.setStrokeWidth(this.chart.getWebLineWidthInner());
        this.mWebPaint.setColor(this.chart.getWebColorInner());
        this.mWebPaint.setAlpha(this.chart.getWebAlpha());
        int labelCount = this.chart.getYAxis().mEntryCount;
        MPPointF p1 = MPPointF.getInstance(0.0F, 0.0F);
        MPPointF p2 = MPPointF.getInstance(0.0F, 0.0F);
        //同心圆圈
        for (int j = 0; j < labelCount; ++j) {
            for (int i = 0; i < this.chart.getData().getEntryCount(); ++i) {
                // The ring radius is the axis entry's distance above the chart's Y minimum. With a
                // minimum of 0 and a factor of 3.75, the entry 20 gives a radius of 75 px.
                float r = (this.chart.getYAxis().mEntries[j] - this.chart.getYChartMin()) * factor;
                Utils.getPosition(center, r, (float) i * sliceangle + rotationangle, p1);
                // Each segment joins slice i to slice i + 1, so the last segment reaches back to
                // the first angle plus one full turn and closes the ring.
                Utils.getPosition(center, r, (float) (i + 1) * sliceangle + rotationangle, p2);
                c.drawLine(p1.x, p1.y, p2.x, p2.y, this.mWebPaint);
            }
        }

        MPPointF.recycleInstance(p1);
        MPPointF.recycleInstance(p2);
    }

}
