/*
 * Draws one dashed vertical line down the horizontal center of the view, from its top edge to its
 * bottom, in the grayDivider color with a 1dp stroke.
 */
package com.solnovik.exampletest.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.solnovik.exampletest.R;

public class VerticalDashView extends View {

    private Paint paint;
    private Rect bounds;

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    private void initPaint() {
        // Drawing happens in a software layer; the sizes below are converted from dp, so at
        // density 2 the stroke is 2px and each dash and gap is 6px.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        float lengthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
        float spaceInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.grayDivider));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(widthInPx);
        paint.setAntiAlias(true);
        // DashPathEffect takes alternating drawn and blank lengths; both are 3dp here, so dashes
        // and gaps come out equal whichever variable comes first.
        paint.setPathEffect(new DashPathEffect(new float[]{spaceInPx, lengthInPx}, 0));
        bounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // bounds holds the edges relative to the parent from onLayout, so only their differences
        // are used: for left 10 and right 30, the line sits at x 10 in the view's own coordinates.
        float centX = ((bounds.right - bounds.left)) / 2f;
        float startY = 0f;
        float stopY = bounds.bottom + 0f - bounds.top;
        canvas.drawLine(centX, startY, centX, stopY, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored so onDraw can work out width and height; before the first layout the Rect is
        // empty and the line has zero length.
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
    }
}
