/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Base of the round charts: rotation (by touch too, with fling), and offsets around a square content area.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private GestureDetector mGestureDetector;
    private float mTouchStartAngle;
    private float mStartRotation;
    private float mAngularVelocity;
    private long mLastFrame;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mAngularVelocity = 0f;
                mTouchStartAngle = getAngleForPoint(e.getX(), e.getY());
                mStartRotation = getRotationAngle();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performHighlightTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isRotationEnabled()) {
                    setRotationAngle(mStartRotation + getAngleForPoint(e2.getX(), e2.getY()) - mTouchStartAngle);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // This stub starts the spin whenever rotation is on and never checks whether drag
                // deceleration is enabled, while the library starts it only when drag deceleration
                // is enabled and takes its speed from sampled touch positions, not from the fling
                // velocity.
                if (isRotationEnabled()) {
                    MPPointF center = getCenterOffsets();
                    float dx = e2.getX() - center.x;
                    float dy = e2.getY() - center.y;
                    float radius = (float) Math.max(1.0, Math.hypot(dx, dy));
                    // The tangential part of the fling, in degrees per second.
                    mAngularVelocity = (float) Math.toDegrees((dx * velocityY - dy * velocityX) / (radius * radius));
                    MPPointF.recycleInstance(center);
                    mLastFrame = System.currentTimeMillis();
                    postInvalidateOnAnimation();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data this stub also falls back to plain View handling; the library sends touches
        // to its chart touch listener whenever touch is enabled.
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** Keeps a fling turning the chart, slowed by the drag deceleration friction each frame. */
    protected void computeScroll(Canvas canvas) {
        if (mAngularVelocity == 0f) {
            return;
        }
        long now = System.currentTimeMillis();
        float seconds = (now - mLastFrame) / 1000f;
        mLastFrame = now;
        setRotationAngle(getRotationAngle() + mAngularVelocity * seconds);
        mAngularVelocity *= mDragDecelerationFrictionCoef;
        // This stub stops the spin once it falls below 1 degree per second, while the library
        // keeps it going until the speed drops under 0.001.
        if (Math.abs(mAngularVelocity) < 1f) {
            mAngularVelocity = 0f;
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
        mOffsetsCalculated = true;
    }

    /** The space needed beside the content, e.g. for labels around it. */
    protected float getRequiredBaseOffset() {
        return 0f;
    }

    @Override
    protected void calculateOffsets() {
        float legendLeft = 0f;
        float legendRight = 0f;
        float legendTop = 0f;
        float legendBottom = 0f;
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            float[] size = legendSize();
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    legendLeft = size[0] + mLegend.getXOffset();
                } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    legendRight = size[0] + mLegend.getXOffset();
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                legendTop = size[1] + mLegend.getYOffset();
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                legendBottom = size[1] + mLegend.getYOffset();
            }
        }
        float minOffset = Math.max(Utils.convertDpToPixel(10f), getRequiredBaseOffset());
        mViewPortHandler.restrainViewPort(Math.max(minOffset, legendLeft + mExtraLeftOffset),
                Math.max(minOffset, legendTop + mExtraTopOffset),
                Math.max(minOffset, legendRight + mExtraRightOffset),
                Math.max(minOffset, legendBottom + mExtraBottomOffset));
    }

    /** The angle (degrees, clockwise from 3 o'clock) of the point x, y seen from the centre. */
    public float getAngleForPoint(float x, float y) {
        MPPointF center = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        MPPointF.recycleInstance(center);
        if (angle < 0) {
            angle += 360;
        }
        return (float) angle;
    }

    /** The distance of x, y from the centre. */
    public float distanceToCenter(float x, float y) {
        MPPointF center = getCenterOffsets();
        float distance = (float) Math.hypot(x - center.x, y - center.y);
        MPPointF.recycleInstance(center);
        return distance;
    }

    /** Where drawing starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        float normalized = angle % 360f;
        if (normalized < 0) {
            normalized += 360f;
        }
        mRotationAngle = normalized;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Whether a drag turns the chart. */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /** The radius of the chart's circle. */
    public abstract float getRadius();
}
