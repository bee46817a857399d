/*
 * Horizontal calendar header that shows a year-month label between four navigation views and sends
 * every tap to a single Callback. The view never changes the date by itself. Taps only notify the
 * callback, and the owner is expected to call setDate and extend so the label and arrows show the
 * new state. The date label's selected flag holds the expanded state: extend sets it, and a tap on
 * the label reads it to ask for the opposite state.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class CalendarTitleLayout extends LinearLayout implements View.OnClickListener {
    private View lastYear, lastMonth, nextMonth, nextYear;
    private TextView tvDate;
    private Callback mCallback;

    public CalendarTitleLayout(Context context) {
        this(context, null);
    }

    public CalendarTitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Inflating with attachToRoot true adds the layout's children directly into this
        // LinearLayout, so the findViewById calls below search those children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_calendar_title, this, true);
        setOrientation(HORIZONTAL);

        lastYear = findViewById(R.id.iv_last_year);
        lastMonth = findViewById(R.id.iv_last_month);
        nextMonth = findViewById(R.id.iv_next_month);
        nextYear = findViewById(R.id.iv_next_year);
        tvDate = findViewById(R.id.tv_date);

        lastYear.setOnClickListener(this);
        lastMonth.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        nextYear.setOnClickListener(this);
        tvDate.setOnClickListener(this);
    }

    public void extend(boolean isExtend){
        // The arrows show only while expanded; GONE takes them out of the layout instead of
        // leaving blank gaps.
        lastYear.setVisibility(isExtend?VISIBLE:GONE);
        lastMonth.setVisibility(isExtend?VISIBLE:GONE);
        nextMonth.setVisibility(isExtend?VISIBLE:GONE);
        nextYear.setVisibility(isExtend?VISIBLE:GONE);

        tvDate.setSelected(isExtend);
    }
    public void setDate(int year, int month) {
        // Months below 10 get a leading zero, so month 7 is written as 07 and month 12 stays 12.
        tvDate.setText(year + "年" + ((month < 10) ? ("0" + month) : month) + "月");
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no callback is registered.
        if (mCallback == null) return;
        switch (v.getId()) {
            case R.id.iv_last_year:
                mCallback.toLastYear();
                break;
            case R.id.iv_next_year:
                mCallback.toNextYear();

                break;
            case R.id.iv_last_month:
                mCallback.toLastMonth();

                break;
            case R.id.iv_next_month:
                mCallback.toNextMonth();

                break;
            case R.id.tv_date:
                // Asks for the opposite of the label's current selected state, so a selected
                // (expanded) label sends false; nothing changes visually until the owner calls
                // extend.
                mCallback.toExtend(!v.isSelected());

                break;
        }
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public interface Callback {
        void toNextYear();
        void toLastYear();
        void toNextMonth();
        void toLastMonth();
        void toExtend(boolean isExpend);
    }

}
