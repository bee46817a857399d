/*
 * Binds each CalendarSummarize to a text label with a rounded background filled with the item's
 * own color, through BaseQuickAdapter's convert callback. A tap on the label reports the holder's
 * current adapter position to an optional onMyItemClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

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

/**
 *日历总结列表适配器
 */
public class CalendarSummarizeAdapter extends BaseQuickAdapter<CalendarSummarize, BaseViewHolder> {
    private onMyItemClickListener onMyItemClickListener;
    /**
     * The int goes to BaseQuickAdapter as the item layout resource, which must contain a tv_edit
     * TextView.
     */
    public CalendarSummarizeAdapter(int i, @Nullable List<CalendarSummarize> list) {
        super(i, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CalendarSummarize item) {
        final TextView textView = helper.getView(R.id.tv_edit);
        textView.setText(item.getText());
        // A new drawable is made on each bind so that rows do not share one background; the radius
        // 10 and stroke width 1 are in pixels.
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setCornerRadius(10);
        myGrad.setStroke(1, Color.parseColor("#EEEEEE"));
        // getColor must return a string Color.parseColor accepts, such as "#RRGGBB", or parseColor
        // throws IllegalArgumentException.
        myGrad.setColor(Color.parseColor(item.getColor()));
        textView.setBackground(myGrad);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMyItemClickListener!=null){
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows later inserts and removals; it is NO_POSITION (-1) while the row is
                    // being removed.
                    onMyItemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public CalendarSummarizeAdapter.onMyItemClickListener getOnMyItemClickListener() {
        return onMyItemClickListener;
    }

    public void setOnMyItemClickListener(CalendarSummarizeAdapter.onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }
    public interface onMyItemClickListener{
        void onItemClick(int position);
    }
}
