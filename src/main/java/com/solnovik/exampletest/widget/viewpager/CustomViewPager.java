/*
 * Sizes a ViewPager to the height of one registered page instead of its parent, and can switch off
 * swipe paging. Callers register page views by position with addPageView, then call
 * updateLayoutHeight with the shown page. That stores the index and re-applies layout params,
 * which requests a new layout, and onMeasure then measures that page and forces the pager's height
 * to match.
 */
package com.solnovik.exampletest.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {

    private int currentPage;
    private int pageHeight = 0;
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    private boolean scrollable = true;
    public boolean isScrollable() {
        return scrollable;
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateLayoutHeight(int currentPage) {
        this.currentPage = currentPage;

        // The guard checks map size, not key presence: pages 0, 1 and 2 give size 3, so index 2
        // passes and index 3 is skipped.
        if (this.pageViews.size() > currentPage) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                params.height = pageHeight;
            }

            this.setLayoutParams(params);
        }
    }

    public void addPageView(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.pageViews.size() > currentPage) {

            View view = this.pageViews.get(currentPage);

            if (view != null) {
                // The page gets the pager's own width spec but an unspecified height, so it
                // reports its natural height rather than one clamped by the parent.
                int wMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(widthMeasureSpec, wMeasureSpec);

                pageHeight = view.getMeasuredHeight();
            }
        }

        // With no matching page the last stored height is reused, which is 0 before any page has
        // been measured.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true without calling super swallows the touch, so no drag starts while paging
        // is off.
        if (!scrollable) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollable = scrollble;
    }
}
