/*
 * Binds each answer option of a choice question to an AnswerItemLayout row, handing it the row's
 * adapter position and the option text, with no click handling.
 */
package com.solnovik.exampletest.adapter.summary;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.widget.AnswerItemLayout;

import java.util.List;

public class SummaryItemAdapter extends BaseQuickAdapter<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean, SummaryItemAdapter.MyViewHolder> {
    public SummaryItemAdapter(int layoutResId, @Nullable List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean item) {
        // initItem receives the holder's current adapter position, so the first option is set up
        // with 0, the second with 1, and so on.
        helper.answerItemLayout.initItem(helper.getAdapterPosition(), item.getContent_());
    }

    public static class MyViewHolder extends BaseViewHolder {
        private final AnswerItemLayout answerItemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The row layout passed to the constructor must contain an AnswerItemLayout with id
            // answeritemlayout; it is looked up once per holder and reused on every bind.
            answerItemLayout = itemView.findViewById(R.id.answeritemlayout);
        }
    }
}
