/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a pie chart: the slices, the hole and its rim, the centre text, and the value and entry labels.
 */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected TextPaint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    private final RectF mOval = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void initBuffers() {
    }

    private boolean isHighlighted(int index) {
        Highlight[] highlights = mChart.getHighlighted();
        if (highlights == null) {
            return false;
        }
        for (Highlight h : highlights) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceSpaceDegrees = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            float sliceAngle = drawAngles[j] * phaseX;
            float sweep = sliceAngle * phaseY;
            if (Math.abs(set.getEntryForIndex(j).getY()) > 0f && sweep > 0f) {
                // A selected slice is moved outward along its middle angle by the selection shift.
                // The library keeps it in place and draws it in drawHighlighted with the radius
                // grown by the shift.
                float shift = isHighlighted(j) ? set.getSelectionShift() : 0f;
                double mid = Math.toRadians(angle * phaseY + sweep / 2f);
                float dx = (float) (Math.cos(mid) * shift);
                float dy = (float) (Math.sin(mid) * shift);
                mOval.set(center.x - radius + dx, center.y - radius + dy, center.x + radius + dx,
                        center.y + radius + dy);
                mRenderPaint.setColor(set.getColor(j));
                float gap = Math.min(sliceSpaceDegrees, sweep / 2f);
                // Each slice is a full wedge to the centre, and the hole is painted over it in
                // drawExtras, so a see-through hole colour shows the slice tips. The library cuts
                // the hole out of each slice's path.
                c.drawArc(mOval, angle * phaseY + gap / 2f, sweep - gap, true, mRenderPaint);
            }
            angle += sliceAngle;
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float holeRadius = radius * mChart.getHoleRadius() / 100f;
            float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
            if (transparentRadius > holeRadius && mTransparentCirclePaint.getAlpha() > 0) {
                int alpha = mTransparentCirclePaint.getAlpha();
                mTransparentCirclePaint.setAlpha((int) (alpha * mAnimator.getPhaseX() * mAnimator.getPhaseY()));
                c.drawCircle(center.x, center.y, transparentRadius, mTransparentCirclePaint);
                mTransparentCirclePaint.setAlpha(alpha);
            }
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
        CharSequence centerText = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(centerText)) {
            float innerRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : radius;
            // Centre text wraps to 90% of the inner diameter. The library wraps it to the inner
            // diameter scaled by the chart's centre-text radius percent.
            int width = Math.max(1, (int) (innerRadius * 2f * 0.9f));
            StaticLayout layout = new StaticLayout(centerText, mCenterTextPaint, width, Layout.Alignment.ALIGN_CENTER,
                    1f, 0f, false);
            c.save();
            c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
            layout.draw(c);
            c.restore();
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        boolean drawIcons = set.isDrawIconsEnabled();
        if (!drawValues && !drawLabels && !drawIcons) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float labelRadius = mChart.isDrawHoleEnabled()
                ? (radius + radius * mChart.getHoleRadius() / 100f) / 2f : radius * 0.7f;
        float[] drawAngles = mChart.getDrawAngles();
        float total = data.getYValueSum();
        float angle = mChart.getRotationAngle();
        applyValueTextStyle(set);
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                : mChart.getDefaultValueFormatter();
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            PieEntry entry = set.getEntryForIndex(j);
            float sliceAngle = drawAngles[j] * mAnimator.getPhaseX();
            double mid = Math.toRadians((angle + sliceAngle / 2f) * mAnimator.getPhaseY());
            float x = (float) (center.x + labelRadius * Math.cos(mid));
            float y = (float) (center.y + labelRadius * Math.sin(mid));
            angle += sliceAngle;
            if (entry.getY() == 0f) {
                continue;
            }
            float value = mChart.isUsePercentValuesEnabled() && total != 0f ? entry.getY() / total * 100f
                    : entry.getY();
            boolean hasLabel = drawLabels && entry.getLabel() != null;
            if (drawValues) {
                drawValue(c, formatter.getPieLabel(value, entry), x, hasLabel ? y : y + lineHeight / 2f,
                        set.getValueTextColor());
            }
            if (hasLabel) {
                c.drawText(entry.getLabel(), x, drawValues ? y + lineHeight : y + lineHeight / 2f,
                        mEntryLabelsPaint);
            }
            Drawable icon = entry.getIcon();
            if (drawIcons && icon != null) {
                MPPointF offset = set.getIconsOffset();
                int ix = (int) (x + offset.y * Math.cos(mid) + offset.x);
                int iy = (int) (y + offset.y * Math.sin(mid));
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) lineHeight;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) lineHeight;
                icon.setBounds(ix - w / 2, iy - h / 2, ix + w / 2, iy + h / 2);
                icon.draw(c);
            }
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float[] drawAngles = mChart.getDrawAngles();
        for (Highlight high : indices) {
            int index = (int) high.getX();
            if (index < 0 || index >= drawAngles.length) {
                continue;
            }
            // Only the draw position is recorded; nothing is drawn for the selection in this stub.
            double mid = Math.toRadians(mChart.getRotationAngle() + absoluteAngles[index] - drawAngles[index] / 2f);
            high.setDraw((float) (center.x + radius * 0.75f * Math.cos(mid)),
                    (float) (center.y + radius * 0.75f * Math.sin(mid)));
        }
        MPPointF.recycleInstance(center);
    }
}
