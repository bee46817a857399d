/*
 * Lists thinking-topic history rows on top of BaseQuickAdapter. BaseQuickAdapter inflates
 * item_thinking_topic_history, creates a ViewHolder for each row and calls convert with the
 * matching ThinkingTopicBean. The holder attaches its views through ButterKnife in its
 * constructor, so convert can use them directly.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;

public class DocumentHistoryAdapter extends BaseQuickAdapter<ThinkingTopicBean, DocumentHistoryAdapter.ViewHolder> {
    public DocumentHistoryAdapter() {
        // Passes the row layout id, which the base adapter inflates for every item.
        super(R.layout.item_thinking_topic_history);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, ThinkingTopicBean item) {
        helper.tvTopicTitle.setText(item.getTitle());
        helper.tvTopicDate.setText(item.getDate());
        // %s accepts whatever type getAnswerCount returns; a count of 12 is shown as "12 回答".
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
            // Binds the annotated fields before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
