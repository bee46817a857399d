/*
 * Checks CalendarUtils' month bounds and date arithmetic on fixed midday dates, including a leap
 * February and steps that cross month and year ends.
 */
package com.example.calendar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {

    private final CalendarUtils utils = CalendarUtils.INSTANCE;

    @Test
    public void monthGridBoundsFollowTheCalendar() {
        long leapFebruary = time(2024, Calendar.FEBRUARY, 10);
        // 1 Feb 2024 is a Thursday: column 4 when Sunday is column 0.
        assertEquals(4, utils.weekdayOf(utils.firstDayOfMonth(leapFebruary)));
        // 2024 is a leap year, so its February has 29 days, against 28 in 2023 on the line below.
        assertEquals(29, utils.daysInMonth(leapFebruary));
        assertEquals("2024-02-29", utils.format(utils.lastDayOfMonth(leapFebruary), "yyyy-MM-dd"));
        assertEquals(28, utils.daysInMonth(time(2023, Calendar.FEBRUARY, 10)));
    }

    @Test
    public void addingMonthsAndDaysCrossesMonthAndYearEnds() {
        // A day missing from the target month falls back to that month's last day.
        assertEquals("2024-02-29", utils.format(utils.addMonth(time(2024, Calendar.JANUARY, 31), 1), "yyyy-MM-dd"));
        // 31 January minus one month lands on 31 December of the year before, which does have a
        // 31st.
        assertEquals("2023-12-31", utils.format(utils.addMonth(time(2024, Calendar.JANUARY, 31), -1), "yyyy-MM-dd"));
        // Seven days on from 27 December crosses into January 2024.
        assertEquals("2024-01-03", utils.format(utils.addDays(time(2023, Calendar.DECEMBER, 27), 7), "yyyy-MM-dd"));
        assertEquals("2024-02-25", utils.format(utils.addDays(time(2024, Calendar.MARCH, 3), -7), "yyyy-MM-dd"));
    }

    private static long time(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the fields getInstance filled in from the current time, so each value is
        // exactly 12:00 of the given date in the default time zone.
        calendar.set(year, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }
}
