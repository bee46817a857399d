/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: holds the data, the description, the legend and the x axis, the selection and its marker,
 * and draws the parts that every chart has.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected Description mDescription;
    protected Legend mLegend;
    protected XAxis mXAxis;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected Highlight mLastHighlighted;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled;
    protected boolean mHighLightPerTapEnabled;
    protected boolean mDrawMarkers;
    protected float mDragDecelerationFrictionCoef;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mExtraLeftOffset;
    protected boolean mOffsetsCalculated;
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected ValueFormatter mDefaultValueFormatter;
    private String mNoDataText;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Sets up the components, paints and renderers; subclasses extend it. */
    protected void init() {
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mTouchEnabled = true;
        mHighLightPerTapEnabled = true;
        mDrawMarkers = true;
        mDragDecelerationFrictionCoef = 0.9f;
        mNoDataText = "No chart data available.";
        mDefaultValueFormatter = new DefaultValueFormatter(1);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Sets the data and redraws; null clears the chart. */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        if (data == null) {
            invalidate();
            return;
        }
        // This stub only builds the default formatter and gives it to no data set, while the
        // library also sets it on each set that needs a formatter; the stub also invalidates the
        // view itself, which the library leaves to the caller.
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        notifyDataSetChanged();
        invalidate();
    }

    /** Picks the decimals of the default value formatter from the data's range. */
    protected void setupDefaultFormatter(float min, float max) {
        float reference = mData == null || mData.getEntryCount() < 2 ? Math.max(Math.abs(min), Math.abs(max))
                : Math.abs(max - min);
        int digits = Utils.getDecimals(reference);
        mDefaultValueFormatter = new DefaultValueFormatter(digits);
    }

    public T getData() {
        return mData;
    }

    /** Removes the data; the no-data text shows. */
    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    /** Removes every data set but keeps the data object. */
    public void clearValues() {
        if (mData != null) {
            mData.getDataSets().clear();
            mData.notifyDataChanged();
        }
        invalidate();
    }

    /** Recomputes everything from the data; call it after changing the data. */
    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The body is empty in this stub, so child views are never placed; the library lays out each
     * child over the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** The centre of the content area (a pooled point; give it back with MPPointF.recycleInstance). */
    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public ValueFormatter getDefaultValueFormatter() {
        return mDefaultValueFormatter;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** How much a fling keeps its speed per frame, 0 (stops at once) to below 1. */
    public void setDragDecelerationFrictionCoef(float newValue) {
        if (newValue < 0f) {
            newValue = 0f;
        }
        if (newValue >= 1f) {
            newValue = 0.999f;
        }
        // This stub only stores the value and nothing here reads it, while the library uses it to
        // slow the chart after a fling.
        mDragDecelerationFrictionCoef = newValue;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
        mOffsetsCalculated = false;
    }

    /** Extra space under the content, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
        mOffsetsCalculated = false;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillisX, easing);
        mAnimator.animateY(durationMillisY, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateX(durationMillisX, null);
        mAnimator.animateY(durationMillisY, null);
    }

    /** Selects these values without telling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        mLastHighlighted = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
        invalidate();
    }

    /** Selects one value (null clears), and tells the listener if asked. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        }
        mLastHighlighted = mIndicesToHighlight == null ? null : high;
        if (callListener && mSelectionListener != null) {
            if (mIndicesToHighlight == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** The highlight for a tap at x, y (pixels), or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // This stub always returns null here, so on a chart that does not override this method a
        // tap only clears the selection; the library asks the chart's highlighter.
        return null;
    }

    /** Selects what a tap at x, y hits; a tap on nothing or on the selection clears it. */
    protected void performHighlightTap(float x, float y) {
        if (!mHighLightPerTapEnabled || mData == null) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(mLastHighlighted)) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        float x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
        float y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        c.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) {
            return;
        }
        // Each marker is drawn at the highlight's stored draw point with no further check; the
        // library skips a marker whose point lies outside the content area or beyond the current x
        // animation phase.
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    /** Colour and label of each legend entry: one per data set, or one per slice for a pie. */
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        if (mData == null) {
            return entries;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IPieDataSet) {
                IPieDataSet pie = (IPieDataSet) set;
                for (int i = 0; i < pie.getEntryCount(); i++) {
                    entries.add(new Object[]{pie.getColor(i), pie.getEntryForIndex(i).getLabel()});
                }
            } else {
                // This stub gives each non-pie set a single entry with its getColor() colour; the
                // library's legend gives a set with several colours one form per colour and puts
                // the set's label on the last form.
                entries.add(new Object[]{set.getColor(), set.getLabel()});
            }
        }
        return entries;
    }

    private void applyLegendStyle() {
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
    }

    /** The width and height that the legend takes. */
    protected float[] legendSize() {
        if (!mLegend.isEnabled()) {
            return new float[]{0f, 0f};
        }
        applyLegendStyle();
        List<Object[]> entries = legendEntries();
        float lineHeight = legendLineHeight();
        float maxWidth = getWidth() > 0 ? getWidth() - 2 * mLegend.getXOffset() : Float.MAX_VALUE;
        float width = 0f;
        float height = entries.isEmpty() ? 0f : lineHeight;
        float lineWidth = 0f;
        for (Object[] entry : entries) {
            float w = legendEntryWidth(entry);
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                if (mLegend.isWordWrapEnabled() && lineWidth > 0f && lineWidth + w > maxWidth) {
                    height += lineHeight + mLegend.getYEntrySpace();
                    lineWidth = 0f;
                }
                lineWidth += w + mLegend.getXEntrySpace();
                width = Math.max(width, lineWidth);
            } else {
                width = Math.max(width, w);
            }
        }
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL && !entries.isEmpty()) {
            height = entries.size() * lineHeight + (entries.size() - 1) * mLegend.getYEntrySpace();
        }
        return new float[]{width, height};
    }

    private float legendLineHeight() {
        Paint.FontMetrics metrics = mLegendLabelPaint.getFontMetrics();
        return Math.max(mLegend.getFormSize(), metrics.descent - metrics.ascent);
    }

    private float legendEntryWidth(Object[] entry) {
        String label = entry[1] == null ? "" : (String) entry[1];
        return mLegend.getFormSize() + mLegend.getFormToTextSpace() + Utils.calcTextWidth(mLegendLabelPaint, label);
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        applyLegendStyle();
        List<Object[]> entries = legendEntries();
        float[] size = legendSize();
        float formSize = mLegend.getFormSize();
        float lineHeight = legendLineHeight();
        boolean inside = mLegend.isDrawInsideEnabled();
        float left = inside ? mViewPortHandler.contentLeft() : 0f;
        float right = inside ? mViewPortHandler.contentRight() : getWidth();
        float top = inside ? mViewPortHandler.contentTop() : 0f;
        float bottom = inside ? mViewPortHandler.contentBottom() : getHeight();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = right - mLegend.getXOffset() - size[0];
                break;
            case CENTER:
                x = (left + right - size[0]) / 2f;
                break;
            default:
                x = left + mLegend.getXOffset();
                break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = top + mLegend.getYOffset();
                break;
            case CENTER:
                y = (top + bottom - size[1]) / 2f;
                break;
            default:
                y = bottom - mLegend.getYOffset() - size[1];
                break;
        }
        float startX = x;
        float maxX = right - mLegend.getXOffset();
        for (Object[] entry : entries) {
            String label = entry[1] == null ? "" : (String) entry[1];
            float w = legendEntryWidth(entry);
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL && mLegend.isWordWrapEnabled()
                    && x > startX && x + w > maxX) {
                x = startX;
                y += lineHeight + mLegend.getYEntrySpace();
            }
            mLegendFormPaint.setColor((Integer) entry[0]);
            float formTop = y + (lineHeight - formSize) / 2f;
            c.drawRect(x, formTop, x + formSize, formTop + formSize, mLegendFormPaint);
            float textX = x + formSize + mLegend.getFormToTextSpace();
            Paint.FontMetrics metrics = mLegendLabelPaint.getFontMetrics();
            float baseline = y + (lineHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
            c.drawText(label, textX, baseline, mLegendLabelPaint);
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                x += w + mLegend.getXEntrySpace();
            } else {
                x = startX;
                y += lineHeight + mLegend.getYEntrySpace();
            }
        }
    }
}
