/*
 * Lays out and draws the category labels around a radar chart. Recomputing the axis values
 * triggers computeSize, which measures the longest label with measureLabel and stores its plain
 * and rotated size on the XAxis. renderAxisLabels then places each label just beyond the outer
 * web, using that rotated width, and passes it to drawLabel. drawLabel splits a label on newlines
 * and stacks the lines. When the label is unrotated, its second line is drawn as two
 * comma-separated parts, each preceded by a colored dot. Static bounds and font-metrics objects
 * serve as scratch space for every instance.
 */
package com.solnovik.exampletest.ui.grow.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Radar chart X-axis renderer that draws multi-line labels, the second line split
 * into two parts with colored dots in front of them.
 */
public class RadarXAxisRenderer extends XAxisRendererRadarChart {
    /**
     * Scratch objects shared by all instances; drawLabel overwrites them for each line it
     * measures.
     */
    private static Rect textBounds = new Rect();
    private static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * Built from the raw bit pattern 1, these equal Double.MIN_VALUE and Float.MIN_VALUE, the
     * smallest positive values of each type.
     */
    public static final double minDoubleValue = Double.longBitsToDouble(1);
    public static final float minFloatValue = Float.intBitsToFloat(1);
    private MyRadarChart chart;
    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, MyRadarChart chart) {
        super(viewPortHandler, xAxis, chart);
        this.chart = chart;
    }

    /**
     * Measures a label whose first 7 characters form the first part and the rest the second part:
     * the width is the wider of the first part and the second part plus the room for its dot,
     * the height is that of the first part.
     */
    public static FSize measureLabel(Paint paint, String label) {
        // The result comes from the FSize pool, so the caller owns it and should hand it back with
        // FSize.recycleInstance, as computeSize does.
        FSize result = FSize.getInstance(0, 0);
        measureLabelInto(paint, label, result);
        return result;
    }

    /**
     * Same as {@link #measureLabel(Paint, String)}, writing the size into outputResult.
     */
    public static void measureLabelInto(Paint paint, String label, FSize outputResult) {
        Rect firstPartBounds = new Rect();
        // The label must have at least 7 characters, or substring throws; the label "ABCDEFGHIJ"
        // splits into "ABCDEFG" and "HIJ".
        paint.getTextBounds(label.substring(0, 7), 0, label.substring(0, 7).length(), firstPartBounds);
        Rect secondPartBounds = new Rect();
        paint.getTextBounds(label.substring(7), 0, label.substring(7).length(), secondPartBounds);

        LogUtils.logDebugTagged("rrrrr",firstPartBounds.width()+"---"+secondPartBounds.width());
        // The second part gets extra room of dipToPxInt(11), the same offset drawLabel uses before
        // its second text. For example, widths of 120 and 80 with an extra 33 give max(120, 113) =
        // 120.
        outputResult.width = Math.max(firstPartBounds.width(),secondPartBounds.width()+MediaViewUtils.dipToPxInt(11));
        outputResult.height = firstPartBounds.height();
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        // computeSize follows the base computation, so the label sizes that renderAxisLabels reads
        // are refreshed whenever the axis values change.
        super.computeAxisValues(min, max);
        computeSize();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
            return;

        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        // The anchor (0.5, 0.25) is passed to drawLabel for every label. In the unrotated case it
        // shifts text left by half its width and up by a quarter of the line height.
        MPPointF p = MPPointF.getInstance(0.5f, 0.25f);

        // Paint settings are reapplied on every render because drawLabel changes the paint's color
        // for its lines.
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        RectF rf = mViewPortHandler.getContentRect();
        LogUtils.logDebugTagged("MyRadarChart", rf.width() + "");
        // With an 800 by 600 content rect and chart.getYAxis().mAxisRange of 100, factor is 375 / 100 =
        // 3.75.
        float factor = Math.min(rf.width() / 1.6f, rf.height() /1.6f)
                / chart.getYAxis().mAxisRange;

        LogUtils.logDebugTagged("MyXAxisRenderer", factor + "sss");
        MPPointF center = chart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0.0F, 0.0F);
        // One label is drawn per entry of the largest data set; the formatter turns the index i
        // into the label text.
        for (int i = 0; i < chart.getData().getMaxEntryCountSet().getEntryCount(); i++) {

            com.github.mikephil.charting.formatter.ValueFormatter formatter = mXAxis.getValueFormatter();

            String label = formatter.getAxisLabel(i, mXAxis);

            // If getSliceAngle returns 72 and the rotation angle is 270, then i = 2 gives (144 +
            // 270) % 360 = 54 and i = 3 gives 126, the two angles treated specially below.
            float angle = (i * sliceangle + chart.getRotationAngle()) % 360f;
            LogUtils.logDebugTagged("zxwwww33333",label+"角度"+angle);

            // Exact float comparison: only labels at exactly 54 or 126 degrees are placed closer,
            // at mLabelRotatedWidth / 4 beyond the web instead of / 1.6. It is set from the rotated label width in
            // computeSize.
            if(angle == 54||angle == 126){
                Utils.getPosition(center,
                        chart.getYRange() * factor + mXAxis.mLabelRotatedWidth / 4f,
                        angle, pOut);
            }else {
                // All other labels sit at the web radius plus the rotated label width divided by
                // 1.6.
                Utils.getPosition(center,
                        chart.getYRange() * factor + mXAxis.mLabelRotatedWidth /1.6f,
                        angle, pOut);
            }
            LogUtils.logDebugTagged("zxwwww11111", chart.getYRange()+"sss");
            LogUtils.logDebugTagged("zxwwww", factor + "sss");
            LogUtils.logDebugTagged("zxwwww", mXAxis.mLabelRotatedWidth + "sss");
            LogUtils.logDebugTagged("drawLabel1111", mXAxis.getLabelRotationAngle() + "sss");
            // The rotation comes from the axis setting, so drawLabel takes its rotated branch
            // whenever that angle is nonzero.
            drawLabel(c, label, pOut.x, pOut.y, p, labelRotationAngleDegrees);
        }

        // The center point is returned to the pool along with the two points allocated here.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
        MPPointF.recycleInstance(p);
    }

    @Override
    protected void computeSize() {

        // measureLabel splits at index 7, so the longest label must have at least 7 characters.
        String longest = mXAxis.getLongestLabel();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());

        FSize labelSize = measureLabel(mAxisLabelPaint, longest);

        float labelWidth = labelSize.width;
        // The height is one line of text measured on "Q", independent of the label's content.
        float labelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");

        // With a rotation angle of 0, the rotated box equals the measured width and height.
        FSize labelRotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, mXAxis.getLabelRotationAngle());

        // The sizes are rounded into the axis's fields, and renderAxisLabels reads
        // mLabelRotatedWidth from there.
        mXAxis.mLabelWidth = Math.round(labelWidth);
        mXAxis.mLabelHeight = Math.round(labelHeight);

        mXAxis.mLabelRotatedWidth = Math.round(labelRotatedSize.width);
        mXAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.height);

        // Both pooled sizes are released once their values have been copied to the axis.
        FSize.recycleInstance(labelRotatedSize);
        FSize.recycleInstance(labelSize);
    }

    @Override
    protected void drawLabel(Canvas pC, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String[] arr = formattedLabel.split("\n");
        for(int i = 0; i < arr.length; i++){
            y = y + i * this.mAxisLabelPaint.getTextSize()+ MediaViewUtils.dipToPxInt(2);
            // Fills the shared fontMetrics and returns the paint's recommended line spacing, which
            // is used as the line height.
            float lineHeight = this.mAxisLabelPaint.getFontMetrics(fontMetrics);
            this.mAxisLabelPaint.getTextBounds(arr[i], 0, arr[i].length(), textBounds);
            // These offsets put the text's left bound at the origin and its top at the ascent, so
            // the anchor math below works from the text's top-left corner.
            float bounds_0_ascent = 0 - textBounds.left;
            float bounds_0_ascent_y = -fontMetrics.ascent + 0;
            Paint.Align originAlign = this.mAxisLabelPaint.getTextAlign();
            // The offsets assume left alignment, so the paint's alignment is switched here and
            // restored at the end of each line.
            this.mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            if (angleDegrees != 0.0F) {
                // Drawing at minus half the width and minus half the line height centers the text
                // on the translated, rotated origin.
                float x0_lineHeightcenter = bounds_0_ascent - (float) textBounds.width() * 0.5F;
                float y0_lineHeightcenter = bounds_0_ascent_y - lineHeight * 0.5F;
                float tmpx;
                float tmpy;
                // With a centered anchor the text rotates about (x, y) itself; otherwise the
                // origin is moved by the rotated box's size times the anchor's distance from the
                // center.
                if (anchor.x == 0.5F && anchor.y == 0.5F) {
                    tmpx = x;
                    tmpy = y;
                } else {
                    FSize rotatedSize = Utils.getSizeOfRotatedRectangleByDegrees((float) textBounds.width(), lineHeight,angleDegrees);
                    tmpx = x - rotatedSize.width * (anchor.x - 0.5F);
                    tmpy = y - rotatedSize.height * (anchor.y - 0.5F);
                    FSize.recycleInstance(rotatedSize);
                }
                // Saving and restoring keeps the translate and rotate from affecting later drawing
                // on the canvas.
                pC.save();
                pC.translate(tmpx, tmpy);
                pC.rotate(angleDegrees);
                pC.drawText(arr[i], x0_lineHeightcenter, y0_lineHeightcenter, this.mAxisLabelPaint);
                pC.restore();
            } else {
                // Unrotated text is shifted left by anchor.x of its width and up by anchor.y of
                // the line height; a width of 90 with anchor.x 0.5 moves it 45 px.
                if (anchor.x != 0.0F || anchor.y != 0.0F) {
                    bounds_0_ascent -= (float) textBounds.width() * anchor.x;
                    bounds_0_ascent_y -= lineHeight * anchor.y;
                }
                bounds_0_ascent += x;
                bounds_0_ascent_y += y;
                // Only the second line of an unrotated label gets the two-part layout; rotated
                // labels draw it as plain text, commas included.
                if(i == 1){
                    // The line must contain a comma, or push_arr[1] throws; text after a second
                    // comma is not drawn.
                    String[] push_arr = arr[i].split(",");
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#0078FF"));
                    //设置画笔的颜色
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeWidth(MediaViewUtils.dipToPxInt(4));        //设置圆点的直径
                    paint.setStrokeCap(Paint.Cap.ROUND); //圆形端点

                    mAxisLabelPaint.setColor(Color.parseColor("#252C35"));
                    pC.drawText(push_arr[0], bounds_0_ascent, bounds_0_ascent_y, this.mAxisLabelPaint);
                    // The first dot sits dipToPxInt(3) left of the text start, vertically near the
                    // middle of the text size; the round cap makes the stroke width its diameter.
                    pC.drawPoint(bounds_0_ascent - MediaViewUtils.dipToPxInt(3), bounds_0_ascent_y - mAxisLabelPaint.getTextSize()/2 + MediaViewUtils.dipToPxInt(2), paint);
                    //绘制第二段文字
                    mAxisLabelPaint.getTextBounds(push_arr[0], 0, push_arr[0].length(), textBounds);
                    float x2 = bounds_0_ascent + (float) textBounds.width();
                    paint.setColor(Color.parseColor("#FFC934"));
                    pC.drawPoint(x2+MediaViewUtils.dipToPxInt(8), bounds_0_ascent_y - mAxisLabelPaint.getTextSize()/2 + MediaViewUtils.dipToPxInt(2), paint);

                    mAxisLabelPaint.setColor(Color.parseColor("#252C35"));
                    // The second part starts dipToPxInt(11) past the first part, matching the
                    // extra room that measureLabelInto reserves.
                    pC.drawText(push_arr[1], x2+MediaViewUtils.dipToPxInt(11), bounds_0_ascent_y, this.mAxisLabelPaint);
                }else{
                    // Lines other than the second are drawn whole, in a single color.
                    mAxisLabelPaint.setColor(Color.parseColor("#666666"));
                    pC.drawText(arr[i], bounds_0_ascent, bounds_0_ascent_y, this.mAxisLabelPaint);
                }
            }
            this.mAxisLabelPaint.setTextAlign(originAlign);
        }

    }
}
