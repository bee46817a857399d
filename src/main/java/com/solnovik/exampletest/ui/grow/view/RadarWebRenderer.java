package com.solnovik.exampletest.ui.grow.view;

import android.graphics.Canvas;

import com.solnovik.exampletest.utils.LogUtils;

import f.g.a.a.c.a;
import f.g.a.a.m.n_2;
import f.g.a.a.n.g_2;
import f.g.a.a.n.k_2;
import f.g.a.a.n.l_2;

/**
 * Radar chart renderer with a custom web: the spokes span the chart's Y range
 * and the inner lines follow the Y-axis entries.
 */
public class RadarWebRenderer extends n_2{
    protected MyRadarChart chart;

    public RadarWebRenderer(MyRadarChart chart, a animator, l_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    protected void drawWeb(Canvas c) {
        float sliceangle = this.chart.getSliceAngle();
        float factor = this.chart.getFactor();
        LogUtils.logDebugTagged("drawWeb",factor+"sss");
        float rotationangle = this.chart.getRotationAngle();
        g_2 center = this.chart.getCenterOffsets();
        this.mWebPaint.setStrokeWidth(this.chart.getWebLineWidth());
        this.mWebPaint.setColor(this.chart.getWebColor());
        // setColor also replaces the alpha, so the web alpha has to be applied after it.
        this.mWebPaint.setAlpha(this.chart.getWebAlpha());
        // A skip count of 0 draws every spoke, 1 draws every other spoke.
        int xIncrements = 1 + this.chart.getSkipWebLineCount();
        int maxEntryCount = this.chart.getData().w().h1();
        g_2 p = g_2.c(0.0F, 0.0F);

        for (int i = 0; i < maxEntryCount; i += xIncrements) {
            // Every spoke has the same length, the chart's Y range times factor.
            k_2.B(center, this.chart.getYRange() * factor, (float) i * sliceangle + rotationangle, p);
            c.drawLine(center.l, center.m, p.l, p.m, this.mWebPaint);
        }

        g_2.h(p);
        this.mWebPaint.setStrokeWidth(this.chart.getWebLineWidthInner());
        this.mWebPaint.setColor(this.chart.getWebColorInner());
        this.mWebPaint.setAlpha(this.chart.getWebAlpha());
        int labelCount = this.chart.getYAxis().n;
        g_2 p1 = g_2.c(0.0F, 0.0F);
        g_2 p2 = g_2.c(0.0F, 0.0F);
        //同心圆圈
        for (int j = 0; j < labelCount; ++j) {
            for (int i = 0; i < this.chart.getData().r(); ++i) {
                // Ring radius is the Y-axis entry measured from the chart minimum: entry 60,
                // minimum 20 and factor 3 give 120 px.
                float r = (this.chart.getYAxis().l[j] - this.chart.getYChartMin()) * factor;
                // Each segment joins spoke i to spoke i + 1 at that radius, so the rings are
                // polygons, not circles.
                k_2.B(center, r, (float) i * sliceangle + rotationangle, p1);
                k_2.B(center, r, (float) (i + 1) * sliceangle + rotationangle, p2);
                c.drawLine(p1.l, p1.m, p2.l, p2.m, this.mWebPaint);
            }
        }

        g_2.h(p1);
        g_2.h(p2);
    }

}
