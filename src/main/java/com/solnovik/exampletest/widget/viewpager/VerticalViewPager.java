/*
 * Turns a ViewPager into one whose pages appear to move vertically. A page transformer cancels the
 * base horizontal slide and replaces it with a vertical one, and the scroll-direction queries are
 * swapped to match. Touches are neither intercepted nor consumed, so swiping does not move this
 * pager.
 */
package com.solnovik.exampletest.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
        initPager();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollHorizontally (direction);
    }

    private void initPager() {
        setPageTransformer(true, new VerticalPageTransformer(), 0);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }


    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // 获取view的宽高
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1f) {
                view.setAlpha(0);
            } else if (position <= 1f) {
                // Pages within one step of the current one stay visible. The pager lays pages out
                // side by side, so a page at position 0.5 sits half a width to the right. A
                // translationX of -0.5 width brings it back to x 0, and a translationY of 0.5
                // height pushes it half a screen down.
                view.setAlpha(1);
                // 平移
                view.setTranslationX(pageWidth * -position);
                // 设置y方向上的偏移
                view.setTranslationY(pageHeight * position);
            } else {
                view.setAlpha(0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
