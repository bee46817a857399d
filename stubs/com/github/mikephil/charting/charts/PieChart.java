/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie (or doughnut) chart.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private float[] mDrawAngles;
    private float[] mAbsoluteAngles;
    private boolean mDrawHole;
    private boolean mDrawCenterText;
    private boolean mDrawEntryLabels;
    private boolean mUsePercentValues;
    private CharSequence mCenterText;
    private float mHoleRadiusPercent;
    private float mTransparentCircleRadiusPercent;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawAngles = new float[1];
        mAbsoluteAngles = new float[1];
        mDrawHole = true;
        mDrawCenterText = true;
        mDrawEntryLabels = true;
        mCenterText = "";
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    private PieChartRenderer pieRenderer() {
        return (PieChartRenderer) mRenderer;
    }

    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        // Slice angles here always add up to the full 360 degrees, while the library scales them
        // to its max angle setting, which can be less than a full circle.
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float total = 0f;
        for (int i = 0; i < count; i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            mDrawAngles[i] = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            sum += mDrawAngles[i];
            mAbsoluteAngles[i] = sum;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        computeScroll(canvas);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    @Override
    public float getRadius() {
        // The radius here is half the shorter side of the content area; the library takes it from
        // its circle box, which it insets by the data set's selection shift, so its pie is smaller
        // by that shift.
        return Math.min(mViewPortHandler.contentWidth() / 2f, mViewPortHandler.contentHeight() / 2f);
    }

    /** The centre of the pie (a pooled point). */
    public MPPointF getCenterCircleBox() {
        return getCenterOffsets();
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    /** The slice at angle (degrees, clockwise from 3 o'clock), or -1. */
    public int getIndexForAngle(float angle) {
        float a = (angle - getRotationAngle()) % 360f;
        if (a < 0) {
            a += 360f;
        }
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        IPieDataSet set = mData.getDataSet();
        if (index < 0 || set == null || index >= set.getEntryCount()) {
            return null;
        }
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterTextTypeface(Typeface t) {
        pieRenderer().getPaintCenterText().setTypeface(t);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        pieRenderer().getPaintHole().setColor(color);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = pieRenderer().getPaintTransparentCircle().getAlpha();
        pieRenderer().getPaintTransparentCircle().setColor(color);
        pieRenderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    /** 0 (invisible) to 255. */
    public void setTransparentCircleAlpha(int alpha) {
        pieRenderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    /** Radius of the see-through rim around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** Shows values as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        pieRenderer().getPaintEntryLabels().setColor(color);
    }

    public void setEntryLabelTypeface(Typeface tf) {
        pieRenderer().getPaintEntryLabels().setTypeface(tf);
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        pieRenderer().getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(size));
    }
}
