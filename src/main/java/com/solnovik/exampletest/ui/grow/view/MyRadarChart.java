package com.solnovik.exampletest.ui.grow.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;

/**
 * The growth summary's radar (GrowAllCountActivity): the library's RadarChart drawn with this package's web
 * (RadarWebRenderer) and x-axis label (RadarXAxisRenderer) renderers.
 */
public class MyRadarChart extends RadarChart {

    public MyRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new RadarWebRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new RadarXAxisRenderer(mViewPortHandler, mXAxis, this);
    }
}
