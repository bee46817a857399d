/*
 * Lays out a month CalendarPager and a WeekCalendarPager in an activity and drives them with
 * synthetic touches. Each should open on the current date and report taps and page changes to the
 * listeners added here. A month cell is found from its index in the grid, which starts at the
 * weekday of the 1st with Sunday as column 0. The touch lands at the cell's centre, worked out
 * from the card's cell size. Paging the month pager forward should report the new page index and
 * then a SELECT of the next month's 1st.
 */
package com.example.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.example.calendar.listener.OnCalendarPageChangeListener;
import com.example.calendar.week.WeekCalendarCard;
import com.example.calendar.week.WeekCalendarPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarPagerTest {

    @Test
    public void pagersShowTodayAndReportPageChangesAndDayTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        CalendarPager month = new CalendarPager(activity);
        WeekCalendarPager week = new WeekCalendarPager(activity);
        // Both pagers get fixed pixel sizes, and idling the main looper below runs the pending
        // layout before any card or cell size is read.
        root.addView(month, new LinearLayout.LayoutParams(700, 600));
        root.addView(week, new LinearLayout.LayoutParams(700, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> monthEvents = new ArrayList<>();
        List<String> weekTaps = new ArrayList<>();
        month.addOnCalendarDayClickListener((date, hasData, state) -> monthEvents.add("day " + date + " " + state));
        month.addOnCalendarPageChangeListener(new OnCalendarPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageSelected(int position) { monthEvents.add("page " + position); }
            @Override public void onPageScrollStateChanged(int state) { }
        });
        week.addOnCalendarDayClickListener((date, hasData, state) -> weekTaps.add(date + " " + state));

        // The month card on screen shows this month; tapping the 15th (16th when today is the 15th) reports it.
        Calendar day = Calendar.getInstance();
        // The adapter keeps three pages that it reuses in turn, so the card for the current item
        // sits at index current item modulo 3.
        CalendarCard card = month.getCalendarAdapter().getPages().get(month.getCurrentItem() % 3);
        assertEquals(String.format("%d年%02d月", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1),
                card.getCurrentYearAndMonth());
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15;
        day.set(Calendar.DAY_OF_MONTH, 1);
        // The index counts from the grid's first cell, where the 1st stands in its weekday's
        // column. For example, if the 1st is a Wednesday (DAY_OF_WEEK 4), the 15th is at 3 + 14 =
        // 17, which is column 17 % 7 = 3 and row 17 / 7 = 2.
        int position = day.get(Calendar.DAY_OF_WEEK) - 1 + dayOfMonth - 1;
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        tap(card, position % 7, position / 7, card.getAttr().getCellWidth(), card.getAttr().getCellHeight());
        assertEquals("day " + format(day) + " CURRENT_MONTH_DAY", monthEvents.remove(0));

        // Paging forward selects the next month's page, which shows the next month with its 1st selected.
        ((ViewPager) month.findViewById(R.id.vp_calendar)).setCurrentItem(month.getCurrentItem() + 1, false);
        // Idling delivers the page change, and the expected "page 1001" means the pager was on
        // item 1000 before the +1.
        shadowOf(Looper.getMainLooper()).idle();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Both events arrive in this order: the page selection first, then the SELECT of the new
        // month's 1st.
        assertEquals("[page 1001, day " + format(day) + " SELECT]", monthEvents.toString());
        card = month.getCalendarAdapter().getPages().get(month.getCurrentItem() % 3);
        assertEquals(String.format("%d年%02d月", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1),
                card.getCurrentYearAndMonth());

        // The week card shows the week (Sunday first) that holds today; tapping another day of it reports that day.
        WeekCalendarCard weekCard = week.getCalendarAdapter().getPages().get(week.getCurrentItem() % 3);
        Calendar today = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives the
        // Sunday-first column, 0 to 6.
        int todayColumn = today.get(Calendar.DAY_OF_WEEK) - 1;
        // The next column wraps Saturday (6) round to Sunday (0). Today is then moved by the
        // column difference, so on a Saturday it goes six days back, to that week's Sunday.
        int column = (todayColumn + 1) % 7;
        today.add(Calendar.DAY_OF_MONTH, column - todayColumn);
        tap(weekCard, column, 0, weekCard.getAttr().getCellWidth(), weekCard.getAttr().getCellHeight());
        assertEquals("[" + format(today) + " CURRENT_MONTH_DAY]", weekTaps.toString());
    }

    private static void tap(View view, int column, int row, int cellWidth, int cellHeight) {
        // The touch lands at the centre of the cell; with 100-pixel cells, column 3 and row 2 give
        // x 350 and y 250.
        float x = column * cellWidth + cellWidth / 2f;
        float y = row * cellHeight + cellHeight / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String format(Calendar day) {
        // Formats the date as year-month-day with the month and day padded to two digits, the form
        // the listeners' dates are compared in.
        return String.format("%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH));
    }
}
