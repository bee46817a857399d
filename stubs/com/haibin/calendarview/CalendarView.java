/*
 * Stand-in for CalendarView 3.x by huanghaibin (com.haibin:calendarview). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a bar of weekday names (Sunday first) above a grid of six weeks. One day is
 * always selected; tapping a day selects it, and paging to another month selects its first day,
 * or today in today's month. Each selection is reported to the {@link OnCalendarSelectListener}.
 * Days in the scheme map get a coloured mark.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final MonthView monthView;
    private final Calendar today;
    private Calendar selectedCalendar;
    /** The month shown; 1-12. */
    private int showYear;
    private int showMonth;
    private boolean weekMode;
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView textView = new TextView(context);
            textView.setText(name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFF333333);
            weekBar.addView(textView, new LayoutParams(0, dp(40), 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        java.util.Calendar now = java.util.Calendar.getInstance();
        today = create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selectedCalendar = today;
        showYear = today.getYear();
        showMonth = today.getMonth();
    }

    /**
     * @return today's year
     */
    public int getCurYear() {
        return today.getYear();
    }

    /**
     * @return today's month, 1-12
     */
    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    /**
     * Selects in the default way described above, the only way this calendar has: if the
     * selected day is not in the month shown, the month's first day (today in today's month)
     * becomes selected.
     */
    public void setSelectDefaultMode() {
        if (selectedCalendar.getYear() != showYear || selectedCalendar.getMonth() != showMonth) {
            selectedCalendar = defaultSelection(showYear, showMonth);
        }
        monthView.invalidate();
    }

    /**
     * Shows today's month and selects today.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        showYear = today.getYear();
        showMonth = today.getMonth();
        select(today, false);
    }

    /**
     * Shows the month before.
     */
    public void scrollToPre() {
        if (showMonth == 1) {
            showMonth(showYear - 1, 12);
        } else {
            showMonth(showYear, showMonth - 1);
        }
    }

    /**
     * Shows the month after.
     */
    public void scrollToNext() {
        if (showMonth == 12) {
            showMonth(showYear + 1, 1);
        } else {
            showMonth(showYear, showMonth + 1);
        }
    }

    /**
     * Shows the same month of year.
     */
    public void scrollToYear(int year) {
        showMonth(year, showMonth);
    }

    /**
     * @param schemeDates the days to mark, keyed by their {@link Calendar#toString()}
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates == null ? new HashMap<>() : schemeDates;
        monthView.invalidate();
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        monthView.requestLayout();
        monthView.invalidate();
    }

    private void showMonth(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(create(year, month, 1));
            }
            return;
        }
        showYear = year;
        showMonth = month;
        select(defaultSelection(year, month), false);
    }

    private Calendar defaultSelection(int year, int month) {
        if (year == today.getYear() && month == today.getMonth()) {
            return today;
        }
        return create(year, month, 1);
    }

    private void select(Calendar calendar, boolean isClick) {
        selectedCalendar = calendar;
        monthView.requestLayout();
        monthView.invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Told when a day is selected, and when a month outside 1900-2099 is asked for.
     */
    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        /**
         * @param isClick true if the user tapped the day, false if it was selected by paging
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * The grid of the month shown: 6 weeks of 7 days, the days of the months around it in grey.
     * In week mode only the week of the selected day.
     */
    private class MonthView extends View {

        private static final int WEEKS = 6;

        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context) {
            super(context);
            textPaint.setTextSize(dp(15));
            textPaint.setTextAlign(Paint.Align.CENTER);
            selectedPaint.setColor(0xFF4A90E2);
        }

        /**
         * @return the day shown in cell index (0 = Sunday of the first week)
         */
        private Calendar dayAt(int index) {
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(showYear, showMonth - 1, 1);
            first.add(java.util.Calendar.DAY_OF_MONTH, index - (first.get(java.util.Calendar.DAY_OF_WEEK) - 1));
            return create(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1,
                    first.get(java.util.Calendar.DAY_OF_MONTH));
        }

        /**
         * @return the week (0-5) holding the selected day, or 0 if it is not shown
         */
        private int selectedWeek() {
            for (int i = 0; i < WEEKS * 7; i++) {
                if (dayAt(i).toString().equals(selectedCalendar.toString())) {
                    return i / 7;
                }
            }
            return 0;
        }

        private int rowHeight() {
            return dp(48);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = rowHeight() * (weekMode ? 1 : WEEKS);
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            int rowHeight = rowHeight();
            int firstWeek = weekMode ? selectedWeek() : 0;
            int weeks = weekMode ? 1 : WEEKS;
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            for (int row = 0; row < weeks; row++) {
                for (int column = 0; column < 7; column++) {
                    Calendar day = dayAt((firstWeek + row) * 7 + column);
                    float cx = column * cellWidth + cellWidth / 2;
                    float cy = row * rowHeight + rowHeight / 2f;
                    boolean selected = day.toString().equals(selectedCalendar.toString());
                    if (selected) {
                        canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) / 2.5f, selectedPaint);
                    }
                    Calendar scheme = schemeDates.get(day.toString());
                    if (scheme != null && scheme.hasScheme()) {
                        schemePaint.setColor(scheme.getMarkColor());
                        canvas.drawCircle(cx, cy + rowHeight / 3f, dp(2), schemePaint);
                    }
                    boolean inMonth = day.getMonth() == showMonth;
                    textPaint.setColor(selected ? Color.WHITE
                            : day.toString().equals(today.toString()) ? 0xFF4A90E2
                            : inMonth ? 0xFF333333 : 0xFFCCCCCC);
                    canvas.drawText(String.valueOf(day.getDay()), cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                int row = Math.min(WEEKS - 1, (int) (event.getY() / rowHeight()));
                int firstWeek = weekMode ? selectedWeek() : 0;
                Calendar day = dayAt((firstWeek + row) * 7 + column);
                showYear = day.getYear();
                showMonth = day.getMonth();
                select(day, true);
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
