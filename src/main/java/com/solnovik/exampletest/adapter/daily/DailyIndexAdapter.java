/*
 * Binds each daily index item into a row: its name, a completion line "完成n/m", and a state button.
 * The count n is gray when it is zero and yellow otherwise, and m is the total number. When
 * isComplete equals "1" the button reads finished in yellow; otherwise it invites the user to
 * complete the task, with a blue background and blue shadow. Taps on tv_state are registered as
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
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.widget.shadow.ShadowLayout;

import java.util.List;

public class DailyIndexAdapter extends BaseQuickAdapter<DailyIndexBean.DataBean, BaseViewHolder> {

    public DailyIndexAdapter(int layoutResId, @Nullable List<DailyIndexBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,DailyIndexBean.DataBean data) {
        helper.setText(R.id.tv_name,data.getName());

        SpannableStringBuilder spannableString  =  new SpannableStringBuilder("完成");
        spannableString.append(data.getCompleteNumber()+"/");
        // The span starts at 2 because "完成" fills indices 0–1, and it ends after the count digits.
        // For example, a count of 0 gives a gray span from 2 to 3, and "/" stays uncolored.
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
        // Appended after the span is set and outside its range, so the total keeps the default
        // color.
        spannableString.append(data.getTotalNumber()+"");
        helper.setText(R.id.tv_desc,spannableString);


        TextView textView = helper.getView(R.id.tv_state);
        // Registered on every bind; clicks reach the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_state);
        ShadowLayout shadowLayout = helper.getView(R.id.shadowLayout);
        // Any value other than the string "1" shows the "去完成" prompt, with a blue background and
        // blue-tinted shadow, instead of a gray unfinished state.
        if(data.getIsComplete().equals("1")){
            textView.setText("已完成");
            shadowLayout.setmShadowColor(Color.parseColor("#66ffac17"));
            textView.setBackgroundResource(R.mipmap.iv_daily_yellow);
        }else{
            textView.setText("去完成");
            shadowLayout.setmShadowColor(Color.parseColor("#4d0179ff"));
            textView.setBackgroundResource(R.mipmap.iv_daily_blue);
        }

    }
}
