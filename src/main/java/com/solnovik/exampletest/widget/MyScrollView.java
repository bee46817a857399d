/*
 * Keeps touch gestures from its parent, limits its height to a third of the screen and forwards
 * scroll changes to an optional listener. The intercept flag controls the first of these. The
 * context kept by the constructor is cast to an Activity in onMeasure to read the display size.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 滚动监听器
 *
 */

public class MyScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener = null;
    private Context mContext;
    private boolean intercept = true;

    public MyScrollView(Context context) {
        this(context,null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While intercept is true, each intercept pass asks the ancestors not to take the gesture.
        // The super call still decides this view's own interception.
        if (intercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Display display = ((Activity) this.mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Replaces the parent's height spec with AT_MOST a third of the display height, for
            // example at most 640 px on a 1920 px display. A non-Activity context throws
            // ClassCastException, which is caught, so the parent's spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dm.heightPixels/3, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface ScrollViewListener{
        void onScrollChanged(ScrollView scrollView,int x,int y,int oldX,int oldY);
    }

    public void setScrollViewListener(ScrollViewListener listener){
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener!=null)
        scrollViewListener.onScrollChanged(this,x,y,oldX,oldY);
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
