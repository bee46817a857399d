/*
 * A finger-drawing pad that records each touch, from down to up, as a stroke made of a path plus
 * the paint chosen at that moment. mList holds the strokes that are shown, and forwardList holds
 * strokes removed by goBack so forward can restore them. drawPath redraws every stroke in mList
 * onto a fresh bitmap, and onDraw copies that bitmap to the view.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;

public class WordPad extends View {

    private Canvas mCanvas;
    private Bitmap mBitmap;
    private int screenWidth;
    private int screenHeight;
    private Paint mPaint;
    /**
     * When true, new strokes use the eraser paint instead of the black pen.
     */
    private boolean isClear = false;

    private Paint mEraserPaint;
    LinkedList<Strokes> mList = new LinkedList<>();
    LinkedList<Strokes> forwardList = new LinkedList<>();
    private Path path = null;

    public WordPad(Context context) {
        this(context, null);
    }


    public WordPad(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordPad(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenWH();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(5f);

        mEraserPaint = new Paint();
        // The CLEAR transfer mode makes this paint wipe bitmap pixels to transparent along its 30
        // px path rather than add colour.
        mEraserPaint.setAlpha(0);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setDither(true);
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeCap(Paint.Cap.ROUND);
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);
        mEraserPaint.setStrokeWidth(30f);
    }

    private void initScreenWH() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is shown until drawPath has created the bitmap at least once.
        if (mCanvas != null) {
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The Path is shared with the stroke just added, so later lineTo calls in
                // ACTION_MOVE extend that stored stroke.
                path = new Path();
                path.moveTo(eventX, eventY);
                mList.add(new Strokes(path, isClear ? mEraserPaint : mPaint));
                // Starting a stroke discards any undone strokes, so forward can no longer restore
                // them.
                forwardList.clear();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    path.lineTo(eventX, eventY);
                }
                // Each move redraws the whole list from scratch into a new bitmap.
                drawPath();
                return true;
            case MotionEvent.ACTION_UP:
                // Clearing path ends the stroke, so moves that arrive without a new down are not
                // added to it.
                path = null;
                break;
        }
        return super.onTouchEvent(event);
    }

    private void drawPath() {
        try {
            if (mBitmap != null) {
                mBitmap.recycle();
            }
            // The bitmap is sized to the display, from initScreenWH, rather than to this view.
            mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            for (Strokes strokes : mList) {
                if (null != strokes)
                    mCanvas.drawPath(strokes.path, strokes.paint);
            }
            // postInvalidate schedules onDraw so the new bitmap is shown.
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redo takes the most recently undone stroke from the front of forwardList; with none left, it
     * only redraws.
     */
    public void forward() {
        Strokes forward = forwardList.pollFirst();
        if (forward != null)
            mList.add(forward);
        drawPath();
    }

    /**
     * Undo moves the newest stroke to the front of forwardList, e.g. mList [A, B] becomes [A] with
     * forwardList [B], then [] with [A, B], and forward restores A first.
     */
    public void goBack() {
        Strokes back = mList.pollLast();
        if (back != null)
            forwardList.addFirst(back);
        drawPath();
    }

    /**
     * Toggles between pen and eraser; only strokes begun afterwards use the new mode.
     */
    public void erase() {
        isClear = !isClear;
    }

    /**
     * Empties both lists, so a clear cannot be undone.
     */
    public void clear() {
        forwardList.clear();
        mList.clear();
        drawPath();
    }

    public class Strokes {
        final Path path;
        final Paint paint;

        public Strokes(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

}
