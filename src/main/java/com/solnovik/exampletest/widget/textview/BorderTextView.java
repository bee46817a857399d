/*
 * Draws the normal text, then strokes four black lines around the view's edges, with the right and
 * bottom lines pulled in by borderPixels. The border width comes from an attribute in pixels and
 * is passed through MediaViewUtils.pxToDp to get that inset.
 */
package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class BorderTextView extends AppCompatTextView {

    private boolean borderEnabled;
    private int borderPixels;
    private boolean fillEnabled;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new default Paint has stroke width 0, which draws one-pixel hairlines.
        Paint mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#000000"));

        LogUtils.logDebugTagged("this.getHeight", getHeight() + "ssssss");
        LogUtils.logDebugTagged("this.getWidth", getWidth() + "ssssss");

        // With a 100 x 40 view and borderPixels 2, the top line runs to x 98, the bottom sits at y
        // 38 and the right at x 98.
        canvas.drawLine(0, 0, getWidth() - borderPixels, 0, mPaint); //top
        canvas.drawLine(0, 0, 0, getHeight() - borderPixels, mPaint);//left
        canvas.drawLine(0, getHeight() - borderPixels, getWidth() - borderPixels, getHeight() - borderPixels, mPaint);//bottom
        canvas.drawLine(getWidth() - borderPixels, 0, getWidth() - borderPixels, getHeight() - borderPixels, mPaint);//right
    }

    public BorderTextView(Context context) {
        super(context);

        // borderWidth has not been assigned when this runs, so it is 0 here.
        borderPixels = MediaViewUtils.pxToDp(AppApplication.getAppContext(), borderWidth);
    }

    private int borderWidth;

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        borderEnabled = a.getBoolean(2, false);
        fillEnabled = a.getBoolean(1, false);
        borderWidth = a.getDimensionPixelSize(0, 1);
        borderPixels = MediaViewUtils.pxToDp(AppApplication.getAppContext(), borderWidth);
        a.recycle();
    }
}
