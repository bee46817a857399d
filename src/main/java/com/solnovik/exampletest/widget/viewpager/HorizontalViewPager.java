/*
 * Makes a ViewPager exactly as tall as the tallest page it currently has attached, recomputed on
 * every measure pass. It also keeps a position-to-view map and an updateLayoutHeight method. That
 * method writes the stored pageHeight field into its layout params when the map holds more entries
 * than the given page index.
 */
package com.solnovik.exampletest.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class HorizontalViewPager extends ViewPager {
    private static final String TAG = "xujun";

    int savedPosition = -1;
    int pendingPosition = -1;

    private int currentPage;
    private int pageHeight = 0;

    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateLayoutHeight(int currentPage) {
        this.currentPage = currentPage;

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
        String s = "getChildCount()=" + getChildCount();
        int maxHeight = 0;
        // Only children the pager currently has attached are measured, so the result can change as
        // pages are added or dropped while scrolling.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets each page report its natural height. With children of 300
            // and 450 the pager becomes exactly 450; with no children it becomes 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childMeasuredHeigt = child.getMeasuredHeight();
            if (childMeasuredHeigt > maxHeight) {
                maxHeight = childMeasuredHeigt;
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
