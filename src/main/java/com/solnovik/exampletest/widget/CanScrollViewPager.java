/*
 * A ViewPager whose touch handling can be switched off. While scrollEnabled is false, both touch
 * hooks return false without calling the ViewPager versions, so swipes neither get intercepted nor
 * turn pages.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CanScrollViewPager extends ViewPager {
    private boolean scrollEnabled = true;

    public CanScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CanScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuiting keeps super from seeing the event at all when scrolling is off.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public void setCanScoll(boolean canScoll){
        scrollEnabled = canScoll;
    }
}
