/*
 * Draws its own content instead of calling super.onDraw: a 1-pixel outline rendered into a bitmap
 * of the measured size, then the text at half the normal size, centred. The shape attribute picks
 * a rectangle, a rounded rectangle or an oval, and a new bitmap is built on every draw.
 */
package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class BorderTextView1 extends TextView {
    private int strokeColor;
    private String shape;
    private Bitmap maskBitmap;
    private Paint borderPaint;

    public BorderTextView1(Context context) {
        this(context, null);
    }

    public BorderTextView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only attributes set in XML are visited; index 0 gives the stroke colour and index 1 the
        // shape, so with no colour set strokeColor stays 0.
        TypedArray tArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BorderTextView1, defStyleAttr, 0);
        int n = tArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = tArray.getIndex(i);
            if (attr == 0) {
                strokeColor = tArray.getColor(attr, Color.BLACK);
            } else if (attr == 1) {
                shape = tArray.getString(attr);
            }
        }
        tArray.recycle();

        // A missing shape falls back to rect, and onDraw also treats any unknown name as rect.
        if (shape == null) {
            shape = "rect";
        }

        borderPaint = new Paint();
        borderPaint.setColor(strokeColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);

    }

    private void createOvalBitmap() {
        // The oval is inset by 10 px on each side of the measured size.
        RectF rect = new RectF(10f, 10f, this.getMeasuredWidth() - 10, this.getMeasuredHeight() - 10);
        // Bitmap.createBitmap throws if the measured width or height is 0, so these builders need
        // a measured, non-empty view.
        maskBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        canvas.drawOval(rect, borderPaint);
    }

    private void createRectBitmap() {
        maskBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), borderPaint);
    }

    private void createRoundRectBitmap() {
        maskBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        RectF rect = new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        // Corners use a fixed 30 px radius in both directions.
        canvas.drawRoundRect(rect, 30, 30, borderPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int tv_width;
        int tv_height;
        // A copy of the view's paint, so halving the size here leaves the view's own paint
        // unchanged.
        Paint paint = new Paint(getPaint());
        paint.setTextSize(paint.getTextSize() / 2);

        Rect bounds = new Rect();
        paint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);

        // Centres the text: with width 200, height 50 and text bounds 60 x 20, x is 70 and the
        // baseline y is 35.
        tv_width = getMeasuredWidth() / 2 - bounds.width() / 2;
        tv_height = getMeasuredHeight() / 2 + bounds.height() / 2;

        if (shape.equals("rect")) {
            createRectBitmap();
        } else if (shape.equals("roundrect")) {
            createRoundRectBitmap();
        } else if (shape.equals("oval")) {
            createOvalBitmap();
        } else {
            createRectBitmap();
        }

        canvas.drawBitmap(maskBitmap, 0, 0, null);
        canvas.save();
        canvas.drawText(getText().toString(), tv_width, tv_height, paint);
        canvas.restore();
    }
}
