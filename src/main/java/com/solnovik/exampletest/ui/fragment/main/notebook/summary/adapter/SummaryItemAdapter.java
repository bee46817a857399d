/*
 * Binds each option result of a choice question into an AnswerItemLayout, passing the option's
 * content and the row's adapter position. The custom holder looks up that layout once when it is
 * created, so the item layout given to the constructor must contain it.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.widget.AnswerItemLayout;

import java.util.List;

public class SummaryItemAdapter extends BaseQuickAdapter<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean,
        SummaryItemAdapter.MyViewHolder> {


    public SummaryItemAdapter(int layoutResId, @Nullable List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, final SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean item) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while an update is pending, and
        // that value is passed on unchanged.
        helper.answerItemLayout.initItem(helper.getAdapterPosition(), item.getContent_());
    }

    public static class MyViewHolder extends BaseViewHolder {
        private final AnswerItemLayout answerItemLayout;


        public MyViewHolder(View itemView) {
            super(itemView);
            answerItemLayout = itemView.findViewById(R.id.answeritemlayout);
        }
    }
}
