/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the line data sets of a chart: the line, its fill, the point circles and the value labels.
 */
public class LineChartRenderer extends DataRenderer {
    protected BarLineChartBase<?> mChart;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /** The drawn points of a set, x and y pairs in pixels. */
    private float[] points(ILineDataSet set) {
        int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        ChartData<?> data = mChart.getData();
        for (IDataSet<?> set : data.getDataSets()) {
            if (set instanceof ILineDataSet && set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, (ILineDataSet) set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = points(set);
        if (pts.length < 2) {
            return;
        }
        mPath.reset();
        mPath.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            float px = pts[i - 2];
            float py = pts[i - 1];
            float x = pts[i];
            float y = pts[i + 1];
            switch (set.getMode()) {
                case STEPPED:
                    mPath.lineTo(x, py);
                    mPath.lineTo(x, y);
                    break;
                // Both bezier modes draw the horizontal-bezier curve, with control points at the
                // middle x. The library's CUBIC_BEZIER mode instead shapes the curve from the
                // neighbouring points and the set's cubic intensity.
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    float mid = (px + x) / 2f;
                    mPath.cubicTo(mid, py, mid, y, x, y);
                    break;
                default:
                    mPath.lineTo(x, y);
                    break;
            }
        }
        if (set.isDrawFilledEnabled()) {
            // The fill base comes from the axis range here, while the library asks the set's fill
            // formatter for it.
            float[] base = {0f, fillLineValue(set)};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(base);
            Path fill = new Path(mPath);
            fill.lineTo(pts[pts.length - 2], base[1]);
            fill.lineTo(pts[0], base[1]);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        // The whole line takes the set's main colour. In linear mode the library colours each
        // segment by its entry when the set has several colours.
        mRenderPaint.setColor(set.getColor());
        c.drawPath(mPath, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** The value the fill reaches down (or up) to: zero when it is on the axis, else the nearer axis end. */
    private float fillLineValue(ILineDataSet set) {
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mChart.getAxisLeft()
                : mChart.getAxisRight();
        if (axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
            return 0f;
        }
        return axis.getAxisMinimum() > 0f ? axis.getAxisMinimum() : axis.getAxisMaximum();
    }

    @Override
    public void drawValues(Canvas c) {
        if (!mChart.isDrawingValuesAllowed()) {
            return;
        }
        for (IDataSet<?> item : mChart.getData().getDataSets()) {
            if (!(item instanceof ILineDataSet) || !item.isDrawValuesEnabled() || item.getEntryCount() == 0) {
                continue;
            }
            ILineDataSet set = (ILineDataSet) item;
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : mChart.getDefaultValueFormatter();
            // Labels rise by the circle radius plus 5 dp. The library lifts them by 1.75 times the
            // circle radius, and halves that when circles are off.
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(5f);
            float[] pts = points(set);
            for (int i = 0; i < pts.length; i += 2) {
                float x = pts[i];
                float y = pts[i + 1];
                if (!mViewPortHandler.isInBoundsX(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }
                drawValue(c, formatter.getPointLabel(set.getEntryForIndex(i / 2)), x, y - offset,
                        set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (IDataSet<?> item : mChart.getData().getDataSets()) {
            if (!(item instanceof ILineDataSet) || !item.isVisible()) {
                continue;
            }
            ILineDataSet set = (ILineDataSet) item;
            if (!set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = points(set);
            for (int i = 0; i < pts.length; i += 2) {
                float x = pts[i];
                float y = pts[i + 1];
                if (!mViewPortHandler.isInBoundsX(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }
                mCirclePaint.setColor(set.getCircleColor(i / 2));
                c.drawCircle(x, y, set.getCircleRadius(), mCirclePaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mCirclePaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(x, y, set.getCircleHoleRadius(), mCirclePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ChartData<?> data = mChart.getData();
        for (Highlight high : indices) {
            IDataSet<?> item = data.getDataSetByIndex(high.getDataSetIndex());
            if (!(item instanceof ILineDataSet) || !item.isHighlightEnabled()) {
                continue;
            }
            ILineDataSet set = (ILineDataSet) item;
            Entry e = data.getEntryForHighlight(high);
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(pt);
            high.setDraw(pt[0], pt[1]);
            // Highlight lines keep the renderer's 2-pixel stroke, while the library uses the set's
            // highlight line width and dash effect.
            mHighlightPaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(),
                        mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1],
                        mHighlightPaint);
            }
        }
    }
}
