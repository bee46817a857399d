/*
 * Runs the calendar's collapse behaviours inside a CoordinatorLayout and its week pages inside a
 * ViewPager2. In the first test, a list under a 600-pixel month calendar is dragged up. Once the
 * snap settles, the list's top should equal one cell height, and the calendar should sit above its
 * parent by its movable distance. The second test marks a day in WeekCalendarCache, refreshes the
 * adapter and taps that day. It then checks that the next page is seven days later.
 */
package com.example.calendar.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.calendar.CalendarPager;
import com.example.calendar.CalendarUtils;
import com.example.calendar.week.WeekCalendarCache;
import com.example.calendar.week.WeekCalendarCard;
import com.example.calendar.week.WeekCalendarPager;
import com.example.calendar.week.WeekCalendarViewPager2Adapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The README's examples of the calendar's collapse behaviours and its ViewPager2 week pages, run as a caller uses them. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFoldTest {

    @Test
    public void listDraggedUpFoldsMonthToSelectedWeek() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        CalendarPager calendar = new CalendarPager(activity);
        // The calendar's view height and its layout height are both 600, the top the list is
        // expected to take before the drag.
        calendar.setViewHeight(600);
        CoordinatorLayout.LayoutParams calendarParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        calendarParams.setBehavior(new CalendarPagerBehavior(activity));
        parent.addView(calendar, calendarParams);
        parent.addView(new View(activity), new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listParams.setBehavior(new RecyclerViewBehavior(activity));
        parent.addView(list, listParams);
        // The parent gets 700 by 1200 pixels, which leaves 600 pixels below the calendar for the
        // list.
        activity.setContentView(parent, new ViewGroup.LayoutParams(700, 1200));
        shadowOf(Looper.getMainLooper()).idle();
        // Before any touch, the list's behaviour places it straight under the calendar, at top
        // 600.
        assertEquals(600, list.getTop());

        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 350, 900, 0));
        // Fifteen moves, 20 pixels apart, carry the finger from 880 up to 600, a drag of 300
        // pixels from the down point at 900.
        for (int y = 880; y >= 600; y -= 20) {
            parent.dispatchTouchEvent(MotionEvent.obtain(now, now += 10, MotionEvent.ACTION_MOVE, 350, y, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 350, 600, 0));
        // One second of looper time lets the snap that follows the up event run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The list snaps up to one row's height and the calendar slides up until the selected week is that row.
        assertEquals(calendar.getCellHeight(), list.getTop());
        assertEquals(-calendar.getTopMovableDistance(), calendar.getTop());
        // CalendarUtils.INSTANCE is a single shared object, so its top and its folded flag show
        // the state the behaviours settled on.
        assertEquals(calendar.getCellHeight(), CalendarUtils.INSTANCE.getTop());
        assertTrue(CalendarUtils.INSTANCE.isFolded());
    }

    @Test
    public void viewPager2ShowsOneWeekPerPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        WeekCalendarViewPager2Adapter adapter = new WeekCalendarViewPager2Adapter(activity);
        List<String> taps = new ArrayList<>();
        adapter.addOnCalendarDayClickListener((date, hasData, state) -> taps.add(date + " " + hasData + " " + state));
        pager.setAdapter(adapter);
        // CURRENT_DAY_INDEX is the adapter position the test reads as this week's page.
        int today = WeekCalendarPager.Companion.getCURRENT_DAY_INDEX();
        pager.setCurrentItem(today, false);
        activity.setContentView(pager, new ViewGroup.LayoutParams(700, 100));
        shadowOf(Looper.getMainLooper()).idle();

        // The page at CURRENT_DAY_INDEX is this week; once the next column's day has data and the pages are
        // refreshed, tapping that column reports the day with its data.
        WeekCalendarCard card = card(pager, today);
        Calendar day = Calendar.getInstance();
        // DAY_OF_WEEK % 7 turns Saturday (7) into column 0 and any other day into the column after
        // today's. The day then moves one ahead, or six back from Saturday to Sunday, so it stays
        // in the same Sunday-first week.
        int column = day.get(Calendar.DAY_OF_WEEK) % 7;
        day.add(Calendar.DAY_OF_MONTH, column == 0 ? -6 : 1);
        String tapped = CalendarUtils.INSTANCE.format(day.getTimeInMillis(), "yyyy-MM-dd");
        // The day is marked as having data before the refresh, so the redrawn card reports hasData
        // true for it.
        WeekCalendarCache.INSTANCE.addDay(tapped, true);
        adapter.refresh();
        tap(card, column, card.getAttr().getCellWidth());
        // The cache is a shared object, so it is cleared here, before the assertion can fail, to
        // keep the marked day from carrying over into other tests.
        WeekCalendarCache.INSTANCE.clear();
        assertEquals("[" + tapped + " true CURRENT_MONTH_DAY]", taps.toString());

        // The next page is the same day a week later.
        pager.setCurrentItem(today + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The first page's current time plus seven days, formatted as a date, must equal the next
        // page's date.
        assertEquals(CalendarUtils.INSTANCE.format(CalendarUtils.INSTANCE.addDays(card.getAttr().getCurrentTime(), 7), "yyyy-MM-dd"),
                CalendarUtils.INSTANCE.format(card(pager, today + 1).getAttr().getCurrentTime(), "yyyy-MM-dd"));
    }

    private static WeekCalendarCard card(ViewPager2 pager, int position) {
        // ViewPager2 holds its pages in a RecyclerView, its first child. The holder for the
        // position is looked up there, so the page must already be bound, or the lookup gives
        // null.
        return (WeekCalendarCard) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view, int column, int cellWidth) {
        float x = column * cellWidth + cellWidth / 2f;
        long now = SystemClock.uptimeMillis();
        // A y of 50 is half the pager's 100-pixel height, so the tap lands in the card's single
        // row.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 50, 0));
    }
}
