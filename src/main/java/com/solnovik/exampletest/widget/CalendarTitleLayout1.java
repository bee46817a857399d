/*
 * Calendar header whose date label is wired in initLayout: tapping it calls Callback.onTitleClick,
 * and setDate writes the year and month with no zero padding, so month 7 shows as 7. The click
 * switch also maps the arrow ids to the navigation callbacks, and these fire only for views that
 * have this object as their click listener.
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

public class CalendarTitleLayout1 extends LinearLayout implements View.OnClickListener {
    private TextView tvDate;
    private Callback mCallback;

    public CalendarTitleLayout1(Context context) {
        this(context, null);
    }

    public CalendarTitleLayout1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public TextView getTvDate() {
        return tvDate;
    }

    /**
     * Replacing the label only redirects setDate. The click listener installed in initLayout stays
     * on the view that was first inflated.
     */
    public void setTvDate(TextView tvDate) {
        this.tvDate = tvDate;
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_calendar_title1, this, true);
        tvDate = findViewById(R.id.tv_date);
        tvDate.setOnClickListener(this);

    }

    public void setDate(int year, int month) {
        tvDate.setText(year + "年" + month + "月");
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setCallback supplies a callback.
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
                mCallback.onTitleClick();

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

        void onTitleClick();
    }

}
