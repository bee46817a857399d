/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker with year, month, day, hour, minute and second wheels, of which the
 * options' type shows some. The choice is kept within the options' start and end dates. Submit
 * hands the chosen date to the options' select listener.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private WheelView wvHours;
    private WheelView wvMinutes;
    private WheelView wvSeconds;

    private Calendar start;
    private Calendar end;
    /** Value of item 0 of the month and day wheels, which start later at the range's edges. */
    private int monthMin = 1;
    private int dayMin = 1;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        LinearLayout wheels = new LinearLayout(contentContainer.getContext());
        wvYear = addWheel(wheels);
        wvMonth = addWheel(wheels);
        wvDay = addWheel(wheels);
        wvHours = addWheel(wheels);
        wvMinutes = addWheel(wheels);
        wvSeconds = addWheel(wheels);
        // As in the options picker, layoutRes and customListener are ignored here, unlike the
        // library, which inflates the caller's layout and passes it to customListener.
        contentContainer.addView(createDefaultLayout(wheels, this));

        WheelView[] columns = {wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        String[] labels = {mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds};
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < columns.length; i++) {
            columns[i].setLabel(labels[i]);
            columns[i].setVisibility(type != null && type.length > i && type[i] ? View.VISIBLE : View.GONE);
        }

        // isLunarCalendar is never read, so the wheels always show Gregorian dates. The library
        // switches to lunar year, month and day wheels when that option is set.
        initRange();
        setTime();

        wvYear.setOnItemSelectedListener(index -> {
            int month = getMonth();
            int day = getDay();
            updateMonths(month);
            updateDays(day);
            notifyTimeChanged();
        });
        wvMonth.setOnItemSelectedListener(index -> {
            updateDays(getDay());
            notifyTimeChanged();
        });
        wvDay.setOnItemSelectedListener(index -> notifyTimeChanged());
        wvHours.setOnItemSelectedListener(index -> notifyTimeChanged());
        wvMinutes.setOnItemSelectedListener(index -> notifyTimeChanged());
        wvSeconds.setOnItemSelectedListener(index -> notifyTimeChanged());
    }

    private void initRange() {
        if (mPickerOptions.startDate != null) {
            start = (Calendar) mPickerOptions.startDate.clone();
        } else {
            start = Calendar.getInstance();
            start.clear();
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        }
        if (mPickerOptions.endDate != null) {
            end = (Calendar) mPickerOptions.endDate.clone();
        } else {
            end = Calendar.getInstance();
            end.clear();
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
    }

    /**
     * Shows date on the wheels.
     */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    private void setTime() {
        Calendar date = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        wvYear.setAdapter(new NumericWheelAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        wvYear.setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        updateMonths(date.get(Calendar.MONTH) + 1);
        updateDays(date.get(Calendar.DAY_OF_MONTH));
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvHours.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinutes.setCurrentItem(date.get(Calendar.MINUTE));
        wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wvSeconds.setCurrentItem(date.get(Calendar.SECOND));
    }

    /**
     * Fills the month wheel for the chosen year and selects month (1-12), or the nearest month
     * in range.
     */
    private void updateMonths(int month) {
        int year = getYear();
        monthMin = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        wvMonth.setAdapter(new NumericWheelAdapter(monthMin, max));
        wvMonth.setCurrentItem(Math.max(monthMin, Math.min(month, max)) - monthMin);
    }

    /**
     * Fills the day wheel for the chosen year and month and selects day, or the nearest day in
     * range.
     */
    private void updateDays(int day) {
        int year = getYear();
        int month = getMonth();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayMin = 1;
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            dayMin = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            max = Math.min(max, end.get(Calendar.DAY_OF_MONTH));
        }
        wvDay.setAdapter(new NumericWheelAdapter(dayMin, max));
        wvDay.setCurrentItem(Math.max(dayMin, Math.min(day, max)) - dayMin);
    }

    private int getYear() {
        return start.get(Calendar.YEAR) + wvYear.getCurrentItem();
    }

    private int getMonth() {
        return monthMin + wvMonth.getCurrentItem();
    }

    private int getDay() {
        return dayMin + wvDay.getCurrentItem();
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, 1);
        int day = Math.min(getDay(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(getYear(), getMonth() - 1, day, wvHours.getCurrentItem(),
                wvMinutes.getCurrentItem(), wvSeconds.getCurrentItem());
        return calendar.getTime();
    }

    private void notifyTimeChanged() {
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            if (mPickerOptions.timeSelectListener != null) {
                mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
            }
        } else if (TAG_CANCEL.equals(v.getTag()) && mPickerOptions.cancelListener != null) {
            mPickerOptions.cancelListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
