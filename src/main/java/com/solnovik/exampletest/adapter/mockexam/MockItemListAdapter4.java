/*
 * Binds the answer options of one question, like the plain option adapter, but through a custom
 * holder that looks up the answer layout once instead of on every bind. Each bind sets the
 * option's label from its row position, its selected and crossed-out state and, in
 * answer-revealing mode, its result. Picture taps inside an option are forwarded to a single
 * replaceable listener.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class MockItemListAdapter4 extends BaseQuickAdapter<TopicListBean.OptionListBean, MockItemListAdapter4.AnswerHolder> {

    /**
     * Set only by the constructor; true makes every bound option also show its correct or
     * incorrect result.
     */
    private boolean showAnswer;
    /**
     * Read when a picture is tapped rather than when a row is bound, so it can be replaced at any
     * time.
     */
    private ItemClickListener pictureClickListener;

    public MockItemListAdapter4(int layoutResId, @Nullable List<TopicListBean.OptionListBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(AnswerHolder helper, TopicListBean.OptionListBean item) {
        // The row position indexes OPTION_LABELS directly, so the option list must not be longer
        // than that array.
        helper.answerLayout.setTopicOption(ApiConstants.OPTION_LABELS[helper.getLayoutPosition()], item);

        // Selected and unselected are both applied in each mode so that a reused holder never
        // keeps the previous option's highlight or result.
        if (showAnswer) {
            if (item.isSelected()) {
                helper.answerLayout.setOptionSelected(true);
                helper.answerLayout.showTopicResult(item, true);
            } else {
                helper.answerLayout.setOptionSelected(false);
                helper.answerLayout.showTopicResult(item, false);
            }
        } else {
            if (item.isSelected()) {
                helper.answerLayout.setOptionSelected(true);
            } else {
                helper.answerLayout.setOptionSelected(false);
            }
        }
        // The crossed-out flag is written on every bind for the same reuse reason.
        if (item.isClock()) {
            helper.answerLayout.setStrikeTopicOption(item, true);
        } else {
            helper.answerLayout.setStrikeTopicOption(item, false);
        }

        // Replaces the picture listener installed by the holder's previous bind.
        helper.answerLayout.setOnPictureClickListener(new XinCe_AnswerLayout.OnPictureClickListener() {

            @Override
            public void onItemClick(String url) {
                if (pictureClickListener != null)
                    pictureClickListener.onItemClick(url);
            }
        });
    }

    public ItemClickListener getOnPictureClickListener() {
        return pictureClickListener;
    }

    public void setOnPictureClickListener(ItemClickListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }

    /**
     * Caches the view lookups at creation so that convert works on fields; it is an inner class
     * and so keeps a reference to its adapter.
     */
    public class AnswerHolder extends BaseViewHolder {
        private final XinCe_AnswerLayout answerLayout;
        private TextView answerText, indexText;

        public AnswerHolder(View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.tv_answer);
            indexText = itemView.findViewById(R.id.tv_index);
            answerLayout = itemView.findViewById(R.id.xince_answerLayout);

        }
    }


}
