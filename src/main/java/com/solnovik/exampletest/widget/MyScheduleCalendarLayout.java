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
    // The state CalendarLayout last moved to through expand() or shrink().
    private boolean target = true;
    private MyScheduleCalendarLayout.ShowWeekListener showWeekListener;

    public MyScheduleCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean expand() {
        Log.i("aaaa", "显示");
        target = true;
        return super.expand();
    }

    @Override
    public boolean shrink() {
        Log.i("aaaa", "隐藏");
        target = false;
        return super.shrink();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event goes to CalendarLayout first, so its own expand and shrink handling decides
        // the state before it is reported.
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            // ACTION_UP reports the week state only when the layout moved to the other state.
            // Without a listener the flag never flips.
            case MotionEvent.ACTION_UP:
                if (expand && !target) {
                    if (showWeekListener != null) {
                        showWeekListener.showWeek(false);
                        expand = false;
                    }
                } else if (!expand && target) {
                    if (showWeekListener != null) {
                        showWeekListener.showWeek(true);
                        expand = true;
                    }
                }
                break;
        }
        return handled;
    }

    public void setShowWeekListener(MyScheduleCalendarLayout.ShowWeekListener showTitleListener) {
        this.showWeekListener = showTitleListener;
    }

    public interface ShowWeekListener {
        void showWeek(boolean show);
    }
}
