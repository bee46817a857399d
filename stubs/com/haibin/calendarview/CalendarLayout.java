/*
 * Stand-in for CalendarView 3.x by huanghaibin (com.haibin:calendarview). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout holding a {@link CalendarView} and the content below it. Expanded, the
 * calendar shows the whole month; shrunk, only the week of the selected day, leaving more room to
 * the content. A drag upward on the layout shrinks it, a drag downward expands it.
 */
public class CalendarLayout extends LinearLayout {

    private boolean isExpand = true;
    private float downY;
    private final int touchSlop;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Shows the whole month.
     *
     * @return true if the calendar was shrunk before
     */
    public boolean expand() {
        return setExpand(true);
    }

    /**
     * Shows only the week of the selected day.
     *
     * @return true if the calendar was expanded before
     */
    public boolean shrink() {
        return setExpand(false);
    }

    private boolean setExpand(boolean expand) {
        if (isExpand == expand) {
            return false;
        }
        isExpand = expand;
        CalendarView calendarView = findCalendarView();
        if (calendarView != null) {
            calendarView.setWeekMode(!expand);
        }
        return true;
    }

    private CalendarView findCalendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (dy < -touchSlop) {
                    shrink();
                } else if (dy > touchSlop) {
                    expand();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
