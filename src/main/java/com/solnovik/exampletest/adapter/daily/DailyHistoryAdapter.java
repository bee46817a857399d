/*
 * Binds each daily history card into a row: its creation time as the title, a completion line
 * "完成n/m", and a state button. The count n is gray when it is zero and yellow otherwise, and m
 * comes from the total number. The state button shows finished or unfinished text, background and
 * shadow depending on whether the integer isComplete is 1. Taps on tv_state are registered as
 * child clicks with BaseQuickAdapter.
 */
package com.solnovik.exampletest.adapter.daily;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.widget.shadow.ShadowLayout;

import java.util.List;

public class DailyHistoryAdapter extends BaseQuickAdapter<DailyHistoryCard.DataBean, BaseViewHolder> {

    public DailyHistoryAdapter(int layoutResId, @Nullable List<DailyHistoryCard.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,DailyHistoryCard.DataBean data) {
        // The row title is the card's creation time, not a name.
        helper.setText(R.id.tv_name,data.getCreateTime());

        SpannableStringBuilder spannableString  =  new SpannableStringBuilder("完成");
        spannableString.append(data.getCompleteNumber()+"/");

        // "完成" fills indices 0–1, so the span starts at 2 and covers only the count digits. For
        // example, a count of 3 gives "完成3/" with a span from 2 to 3, which leaves "/" uncolored.
        if (data.getCompleteNumber() == 0) {
            //创建前景颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            //设置前景颜色范围
            spannableString.setSpan(foregroundColorSpan, 2, String.valueOf(data.getCompleteNumber()).length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else{
            //创建前景颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FEC63F"));
            //设置前景颜色范围
            spannableString.setSpan(foregroundColorSpan, 2, String.valueOf(data.getCompleteNumber()).length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Appended after the span is set and outside its range, so the total is never colored.
        spannableString.append(data.getTotalNumber()+"");
        helper.setText(R.id.tv_desc,spannableString);
        // Registered on every bind; the click itself is handled by the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.tv_state);
        TextView textView = helper.getView(R.id.tv_state);
        ShadowLayout shadowLayout = helper.getView(R.id.shadowLayout);
        // isComplete is an integer here; any value other than 1 shows the unfinished style.
        if(data.getIsComplete() == 1){
            textView.setText("已完成");
            textView.setBackgroundResource(R.mipmap.iv_daily_yellow);
            shadowLayout.setmShadowColor(Color.parseColor("#66ffac17"));
        }else{
            textView.setText("未完成");
            textView.setBackgroundResource(R.mipmap.iv_daily_graw);
            shadowLayout.setmShadowColor(Color.parseColor("#4dafacac"));
        }
    }
}
