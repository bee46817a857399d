/*
 * A ViewPager that still runs its own touch handling but reports a touch as unconsumed once a drag
 * is more vertical than horizontal. It records the ACTION_DOWN point and compares each ACTION_MOVE
 * against it.
 */
package com.solnovik.exampletest.ui.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private float touchStartY;
    private float touchStartX;


    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean intercept = super.onTouchEvent(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //获取当前的坐标
                touchStartY = ev.getY();
                touchStartX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //判断是不是竖直滑动
                if ((Math.abs(ev.getY() - touchStartY) - Math.abs(ev.getX() - touchStartX)) > 0) {
                    return false;
                }
                break;
        }
        return intercept;
    }
}
