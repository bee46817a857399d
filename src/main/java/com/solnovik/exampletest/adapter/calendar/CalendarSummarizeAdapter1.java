/*
 * A simpler version of the summary-chip binder. Each entry's text goes into a RoundTextView and
 * its color string becomes the background through the view's own setBackgroungColor, with no
 * border, corner setup or click handling done here.
 */
package com.solnovik.exampletest.adapter.calendar;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarSummarize;
import com.solnovik.exampletest.widget.textview.RoundTextView;

import java.util.List;

public class CalendarSummarizeAdapter1 extends BaseQuickAdapter<CalendarSummarize, BaseViewHolder> {

    public CalendarSummarizeAdapter1(int layoutResId, @Nullable List<CalendarSummarize> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CalendarSummarize calendarSummarize) {
        RoundTextView textView = baseViewHolder.getView(R.id.tv_color);
        textView.setText(calendarSummarize.getText());
        // getColor() must be a string Color.parseColor accepts, such as #RRGGBB; any other value
        // throws during bind.
        textView.setBackgroungColor(Color.parseColor(calendarSummarize.getColor()));
    }
}
