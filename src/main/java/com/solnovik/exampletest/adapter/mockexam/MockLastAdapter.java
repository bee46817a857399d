/*
 * Renders past mock exams, each with a title, a hidden participant count and three actions:
 * report, practice and live replay. The report action and its arrow appear only when the item has
 * a finished task id. The replay action is greyed and made non-clickable when there is no live id.
 * All actions go to one LastActionListener that the hosting screen sets.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.click2.NoDoubleClickListener;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

public class MockLastAdapter extends BaseQuickAdapter<MockSignUpList, BaseViewHolder> {

    /**
     * Null until setOnMockLastClickListener is called; each action checks it at tap time and
     * silently does nothing while it is unset.
     */
    private  LastActionListener listener;

    public MockLastAdapter( int layoutResId, List<MockSignUpList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MockSignUpList item) {
        holder.setText(R.id.tv_title,  item.getName());
        TextView tvSignNumber = holder.getView(R.id.tv_number);
        SpannableString nameSpannableString = new SpannableString(  item.getPersonNumber() + "");
        LogUtils.logDebugTagged("", String.valueOf(item.getPersonNumber()).length() + "");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(""));
        // The colour span covers exactly the digits of personNumber, so a count of 120 colours
        // characters 0 to 3, all of the text.
        nameSpannableString.setSpan(colorSpan, 0, String.valueOf(item.getPersonNumber()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvSignNumber.setText(nameSpannableString);
        tvSignNumber.setVisibility(View.INVISIBLE);
        TextView tvLive = holder.getView(R.id.tv_parse);
        TextView tvReport = holder.getView(R.id.tv_report);
        TextView tvPractice = holder.getView(R.id.tv_practice);
        //设置一个判断 finishedTaskId 是双空的话就不显示报告

        if (!TextUtils.isEmpty(item.getFinishedTaskId())){
            tvReport.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.iv_right,true);
            // The listener checks finishedTaskId again at tap time and shows a toast instead of
            // calling back if the id is empty.
            tvReport.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener!=null){
                        if (TextUtils.isEmpty(item.getFinishedTaskId())) {
                            ToastUtils.showLongToast("");
                            return;
                        }
                        listener.onReportClick(item.getFinishedTaskId());
                    }
                }
            });
        }else {
            tvReport.setVisibility(View.GONE);
            holder.setVisible(R.id.iv_right,false);
        }
        // Practice is always wired and passes the mock id and the task id, even when either is
        // empty.
        tvPractice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (listener!=null)listener.onPracticeClick(item.getMockId(),item.getTaskId());
            }
        });
        // setClickable(false) here keeps a listener left on a recycled row from firing for an item
        // without a live id.
        if (TextUtils.isEmpty(item.getMockLiveId())){
            tvLive.setText("");
            tvLive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.base_gray));
            tvLive.setClickable(false);
        }else {
            tvLive.setText("");
            tvLive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.base_black));
            tvLive.setClickable(true);
            tvLive.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener!=null)listener.onLiveClick(item.getMockId());
                }
            });
        }



    }


    /**
     * Callbacks for the three row actions; onLiveClick receives the mock id, onReportClick the
     * finished task id, and onPracticeClick the mock id followed by the task id.
     */
    public interface LastActionListener {

        void onLiveClick(String mockList);

        void onReportClick(String diyIds);

        void onPracticeClick( String diyName,String namekey);

    }

    public LastActionListener getOnMockLastClickListener() {
        return listener;
    }

    public void setOnMockLastClickListener(LastActionListener listener) {
        this.listener = listener;
    }
}
