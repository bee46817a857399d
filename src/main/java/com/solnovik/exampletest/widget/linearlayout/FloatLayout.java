package com.solnovik.exampletest.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The floating daily-task entry of the older main screen (ui/MainActivity): shows how many of the day's tasks are
 * done ("done/total") and hands a tap to its DailyClickListener, which opens the daily card.
 */
public class FloatLayout extends LinearLayout {

    public interface DailyClickListener {
        void onDailyClick();
    }

    private final TextView progressView;
    private DailyClickListener dailyClickListener;

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new TextView(context);
        progressView.setVisibility(GONE);
        addView(progressView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dailyClickListener != null) {
                    dailyClickListener.onDailyClick();
                }
            }
        });
    }

    public void setDailyClickListener(DailyClickListener dailyClickListener) {
        this.dailyClickListener = dailyClickListener;
    }

    public void setProgress(int done, int total) {
        progressView.setText(done + "/" + total);
        progressView.setVisibility(VISIBLE);
    }
}
