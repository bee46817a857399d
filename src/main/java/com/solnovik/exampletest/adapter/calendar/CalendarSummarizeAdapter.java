/*
 * Renders each summary entry as a text chip with a background built in code: a GradientDrawable
 * with 10px corners, a 1px #EEEEEE border and a fill taken from the entry's color string. Tapping
 * a chip reports only its current adapter position to the optional ItemClickListener, so the
 * caller must look up the entry itself.
 */
package com.solnovik.exampletest.adapter.calendar;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarSummarize;

import java.util.List;

public class CalendarSummarizeAdapter extends BaseQuickAdapter<CalendarSummarize, BaseViewHolder> {

    private ItemClickListener listener;

    public CalendarSummarizeAdapter(int layoutResId, @Nullable List<CalendarSummarize> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CalendarSummarize calendarSummarize) {
        TextView textView = baseViewHolder.getView(R.id.tv_edit);
        textView.setText(calendarSummarize.getText());
        // Built fresh on each bind so every chip carries its own fill color.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(10);
        shape.setStroke(1, Color.parseColor("#EEEEEE"));
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else, so getColor() must hold one of those forms.
        shape.setColor(Color.parseColor(calendarSummarize.getColor()));
        textView.setBackground(shape);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when tapped, so it follows later changes to the list.
                    listener.onItemClick(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
