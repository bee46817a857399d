/*
 * Shows rows of thinking-topic history. The library inflates item_thinking_topic_history for each
 * row, and the ViewHolder's constructor binds its TextViews through ButterKnife. convert then
 * fills the title, the date and the answer count from each ThinkingTopicBean.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;

public class GeneralizationHistoryAdapter extends BaseQuickAdapter<ThinkingTopicBean, GeneralizationHistoryAdapter.ViewHolder> {
    public GeneralizationHistoryAdapter() {
        super(R.layout.item_thinking_topic_history);
    }
    @Override
    protected void convert(@NonNull ViewHolder helper, ThinkingTopicBean item) {
        helper.tvTopicTitle.setText(item.getTitle());
        helper.tvTopicDate.setText(item.getDate());
        // The count fills %s ahead of a label, so a count of 12 shows as "12 回答".
        helper.tvTopicAnswer.setText(String.format("%s 回答", item.getAnswerCount()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_date)
        TextView tvTopicDate;
        @BindView(R.id.tv_topic_follow)
        TextView tvTopicFollow;
        @BindView(R.id.tv_topic_answer)
        TextView tvTopicAnswer;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets the fields before convert first runs on this holder.
            ButterKnife.bind(this, view);
        }
    }
}
