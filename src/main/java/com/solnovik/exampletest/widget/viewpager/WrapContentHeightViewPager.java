/*
 * A ViewPager meant to sit inside a parent that also scrolls. On each gesture it records the down
 * point. On every move it compares horizontal against vertical travel, and the current page
 * against the adapter's page count, to decide who handles the gesture. The height spec from the
 * parent is ignored in favour of the pixel height captured once at construction.
 */
package com.solnovik.exampletest.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.solnovik.exampletest.utils.LogUtil;

/**
 * ViewPager that measures to the display height read in init, and on each move decides whether the
 * parent may intercept the touch. Both constructors run init.
 */
public class WrapContentHeightViewPager extends ViewPager {

    /**
     * Display height in pixels, set only by init from the constructors and not refreshed
     * afterwards.
     */
    private int height;
    private float mLastMotionX;

    public WrapContentHeightViewPager(Context context) {
        super(context);
        init(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogUtil.e("由" + height);
        // The parent's height spec is replaced by an EXACTLY spec, so on a 1080×1920 screen the
        // pager is measured 1920 px tall whatever its pages contain.
        super.onMeasure
                (widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
    private int abc = 1;

    /**
     * Down point of the current gesture, the origin for every move comparison; up and cancel reset
     * it to 0.
     */
    int downX = 0;
    int downY = 0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        // Without a parent nothing is decided, only logged, and the event is still dispatched
        // below.
        if (getParent() != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) ev.getX();
                    int moveY = (int) ev.getY();
                    // Mostly vertical travel keeps the gesture in the pager. For example, down at
                    // (100,100) and move to (110,160) gives |10| < |60|, so the parent is told not
                    // to intercept.
                    if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (moveX - downX < 0) {//向左滑
                        // Leftward swipe: on the last page the parent may take over, on earlier
                        // pages the pager keeps it. An adapter must be set before moves arrive,
                        // since its count is read here.
                        if (getCurrentItem() == (getAdapter().getCount() - 1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() < (getAdapter().getCount() - 1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {//向右滑
                        // Rightward travel, and zero horizontal with zero vertical travel, land
                        // here: on the first page the parent may take over, on later pages the
                        // pager keeps it.
                        if (getCurrentItem() == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() > 0 && getCurrentItem() <= (getAdapter().getCount() - 1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }


                    break;
                case MotionEvent.ACTION_UP:
                    downX = 0;
                    downY = 0;
                    break;
                // Unlike ACTION_UP, a cancel also lifts the disallow flag, so the parent is not
                // left blocked.
                case MotionEvent.ACTION_CANCEL:
                    downX = 0;
                    downY = 0;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } else {
            LogUtil.e("由getParent为空");
        }

        // The decision above only sets the parent's flag; paging itself still runs through the
        // normal ViewPager dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
