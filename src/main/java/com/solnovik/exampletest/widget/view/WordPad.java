/*
 * Freehand drawing pad in which each touch gesture becomes a stroke path, recorded with either the
 * pen paint or the eraser paint. The whole stroke list is replayed into an off-screen bitmap
 * whenever it changes, and onDraw only copies that bitmap to the screen. Undo moves the newest
 * stroke onto a redo list and redo moves it back, while starting a new stroke empties the redo
 * list.
 */
package com.solnovik.exampletest.widget.view;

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

import java.util.Iterator;
import java.util.LinkedList;

public class WordPad extends View {

    //笔画轨迹类
    public class StrokeRecord {
        /**
         * Shared with currentPath while the stroke is being drawn, so later lineTo calls extend
         * the recorded stroke directly.
         */
        final Path path;    //路径
        final  Paint paint;

        public StrokeRecord(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    //画笔
    private Paint strokePaint;
    //橡皮嚓
    private Paint eraserPaint;

    //位图
    private Bitmap bitmap;
    private int screenWidth;
    private int screenHeight;
    private Canvas canvas;
    //是否启动橡皮擦
    private boolean eraserEnabled = false;

    /**
     * Strokes in drawing order, oldest first; rebuildBitmap replays them in this order, so later
     * strokes and erasures cover earlier ones.
     */
    LinkedList<StrokeRecord> strokes = new LinkedList<StrokeRecord>();
    //存储被撤销的笔画
    LinkedList<StrokeRecord> undoneStrokes = new LinkedList<StrokeRecord>();
    //当前的路径
    private Path currentPath = null;

    public WordPad(Context context) {
        this(context, null);
    }

    public WordPad(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordPad(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //更新屏幕尺寸
        updateScreenSize();
        //创建画笔
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#FFD02F"));
        strokePaint.setStrokeWidth(5);
        //橡皮嚓
        eraserPaint = new Paint();
        //设置透明色
        eraserPaint.setAlpha(0);
        // CLEAR mode makes eraser strokes wipe bitmap pixels to transparent during replay, which
        // removes the earlier strokes beneath them.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeWidth(30);
    }

    /**
     * Rebuilds from scratch: it recycles the old bitmap, allocates a new ARGB_8888 one, redraws
     * every recorded stroke and then requests a redraw with postInvalidate. Any exception, such as
     * a failed allocation, is printed and otherwise ignored.
     */
    private void rebuildBitmap() {
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Sized from the display metrics read in the constructor, not from the view's own
            // size.
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            //重新构造Canvas
            canvas = new Canvas(bitmap);
            Iterator<StrokeRecord> strokeIter = strokes.iterator();
            //遍历
            while (strokeIter != null && strokeIter.hasNext()) {
                StrokeRecord o = strokeIter.next();
                if (o != null)
                    canvas.drawPath(o.path, o.paint);
            }
            postInvalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    //清除有没收回的笔画
    public void clearAll() {
        undoneStrokes.clear();
        strokes.clear();
        rebuildBitmap();
    }

    /**
     * Affects only strokes started after this call; strokes already recorded keep the paint they
     * were created with.
     */
    public void enableEraser() {
        eraserEnabled = true;
    }

    /**
     * With strokes [A, B, C], two undos leave strokes [A] and undone [B, C]; redo then takes B,
     * giving [A, B]. With nothing undone, it still rebuilds the bitmap.
     */
    public void redo() {
        //保存并释放第一个元素
        StrokeRecord record = undoneStrokes.pollFirst();
        if (record != null)
            strokes.add(record);
        rebuildBitmap();
    }

    //撤回最后一笔
    public void undo() {
        StrokeRecord record = strokes.pollLast();
        if (record != null)
            undoneStrokes.addFirst(record);
        rebuildBitmap();
    }

    //自定义画图
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // canvas stays null until rebuildBitmap first runs, on the first move, undo, redo or
        // clearAll, so a bare tap shows nothing until then.
        if (this.canvas != null) {
            //绘制笔画
            canvas.drawBitmap(bitmap, 0, 0, strokePaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels before they are added to the path.
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                currentPath = new Path();  //获取笔触
                currentPath.moveTo(x, y);
                strokes.add(new StrokeRecord(currentPath, eraserEnabled ? eraserPaint : strokePaint));
                // Starting a new stroke discards the redo history.
                undoneStrokes.clear();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                //落笔后移动
                if (currentPath != null)
                    currentPath.lineTo(x, y);
                // Each move replays all strokes into a new bitmap, so the growing path shows at
                // once.
                rebuildBitmap();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // ACTION_UP only drops the reference to the finished path; it and any other action
                // return the View's default result.
                currentPath = null;
                break;
            }
        }
        return super.onTouchEvent(event);
    }
}
