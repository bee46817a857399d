/*
 * Feeds ThinkingTopicBean items into rows built from item_thinking_topic_history through
 * BaseQuickAdapter. The constructor supplies the layout, the library creates a ViewHolder for each
 * row, and ButterKnife fills its four fields there. convert then writes title, date and the two
 * counts for each item.
 */
package com.solnovik.exampletest.ui.thinkingTraining.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;

public class HistoryTopicAdapter extends BaseQuickAdapter<ThinkingTopicBean, HistoryTopicAdapter.ViewHolder> {

    public HistoryTopicAdapter() {
        super(R.layout.item_thinking_topic_history);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, ThinkingTopicBean item) {
        helper.tvTopicTitle.setText(item.getTitle());
        helper.tvTopicDate.setText(item.getDate());
        // %s formats the count through its string form, so any count type works; for a count of 12
        // the text is "12 " followed by the fixed suffix.
        helper.tvTopicFollow.setText(String.format("%s \u5173\u6ce8", item.getFollowCount()));
        helper.tvTopicAnswer.setText(String.format("%s \u56de\u7b54", item.getAnswerCount()));
    }

    /**
     * The fields stay package-visible because the generated binding class assigns them directly;
     * bind in the constructor runs once per row view.
     */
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
            ButterKnife.bind(this, view);
        }
    }
}
