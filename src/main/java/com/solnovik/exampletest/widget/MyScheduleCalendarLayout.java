package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.haibin.calendarview.CalendarLayout;

public class MyScheduleCalendarLayout extends CalendarLayout {

    /**
     * This is the state last reported to the listener; it starts expanded.
     */
    private boolean expand = true;
    private MyScheduleCalendarLayout.ShowWeekListener showWeekListener;

    public MyScheduleCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean expand() {
        Log.i("aaaa", "显示");
        return super.expand();
    }

    @Override
    public boolean shrink() {
        Log.i("aaaa", "隐藏");
        return super.shrink();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            // Every ACTION_UP toggles the reported week state, tap or drag alike. Without a
            // listener the flag never flips.
            case MotionEvent.ACTION_UP:
                if (expand) {
                    if (showWeekListener != null) {
                        showWeekListener.showWeek(false);
                        expand = false;
                    }
                } else {
                    if (showWeekListener != null) {
                        showWeekListener.showWeek(true);
                        expand = true;
                    }
                }
                break;
        }
        // The event still goes to CalendarLayout, so its own expand and shrink handling keeps
        // working.
        return super.onTouchEvent(event);
    }

    public void setShowWeekListener(MyScheduleCalendarLayout.ShowWeekListener showTitleListener) {
        this.showWeekListener = showTitleListener;
    }

    public interface ShowWeekListener {
        void showWeek(boolean show);
    }
}
