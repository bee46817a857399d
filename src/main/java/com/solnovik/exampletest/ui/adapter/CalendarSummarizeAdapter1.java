/*
 * Binds each CalendarSummarize to a rounded text label through BaseQuickAdapter's convert
 * callback. The label is filled with the item's color only when isSelectd is true, and it is white
 * otherwise. A tap reports the holder's adapter position, read at tap time, to the
 * onMyItemClickListener1 set through setOnMyItemClickListener1.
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
public class CalendarSummarizeAdapter1 extends BaseQuickAdapter<CalendarSummarize, BaseViewHolder> {
    /**
     * Optional; when it is null, taps are ignored.
     */
    private CalendarSummarizeAdapter1.onMyItemClickListener1 onMyItemClickListener;
    public CalendarSummarizeAdapter1(int i, @Nullable List<CalendarSummarize> list) {
        super(i, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CalendarSummarize item) {
        final TextView textView = helper.getView(R.id.tv_edit);
        textView.setText(item.getText());
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setCornerRadius(10);
        // The stroke is drawn in both states, so unselected labels still show a thin border on
        // white.
        myGrad.setStroke(1, Color.parseColor("#EEEEEE"));
        // Selection lives on the item itself, so a caller that changes it must notify the adapter
        // before the fill changes.
        if (item.isSelectd()) {
            // getColor must be a string that Color.parseColor accepts, or the bind throws
            // IllegalArgumentException.
            myGrad.setColor(Color.parseColor(item.getColor()));
        }else{
            myGrad.setColor(Color.parseColor("#ffffff"));
        }
        textView.setBackground(myGrad);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMyItemClickListener!=null){
                    onMyItemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public CalendarSummarizeAdapter1.onMyItemClickListener1 getOnMyItemClickListener() {
        return onMyItemClickListener;
    }

    public void setOnMyItemClickListener1(CalendarSummarizeAdapter1.onMyItemClickListener1 onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }
    public interface onMyItemClickListener1{
        void onItemClick(int position);
    }
}
